/*
 * Lets the user tune piece borders with three seek bars, posting each change as a Float to the
 * activity-scoped ShareViewModel so any observer of pieceOutPadding, pieceInnerPadding or
 * pieceRadian sees it. initViewModel must run before getDataBindingConfig, which reads the
 * lateinit shareViewModel.
 */
package com.evbelor.lib_colorprt.ui.puzzle.fragment

import android.widget.SeekBar
import com.evbelor.base.databindingbase.BaseFragment
import com.evbelor.lib_colorprt.BR
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.ui.puzzle.OnSeekBarChangeListener
import com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel
import com.evbelor.lib_colorprt.ui.puzzle.state.TypeBorderViewModel
import com.kunminx.architecture.ui.page.DataBindingConfig

class TypeBorderFragment:BaseFragment() {
    private lateinit var shareViewModel: ShareViewModel
    private lateinit var state: TypeBorderViewModel

    /**
     * The layout's vm variable is the shared model, not the fragment-scoped state; the seek bar
     * listener goes in as its own binding param.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.colorprt_fragment_type_border, BR.vm,shareViewModel)
            .addBindingParam(BR.listener,ListenerHandler())

    }

    override fun initViewModel() {
        state = getFragmentScopeViewModel(TypeBorderViewModel::class.java)
        shareViewModel = getActivityScopeViewModel(ShareViewModel::class.java)
        // Copies the current shared values into the fragment-scoped state once; nothing here keeps
        // them in sync afterwards.
        state.OutPadding.value = shareViewModel.pieceOutPadding.value
        state.innerPadding.value = shareViewModel.pieceInnerPadding.value
        state.radian.value = shareViewModel.pieceRadian.value
    }

    override fun initView() {

    }

    inner class ListenerHandler:OnSeekBarChangeListener{
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            when(seekBar.id){
                // postValue hands the value to the main thread, so several quick changes before it
                // runs can collapse into the last one; ids not listed are ignored.
                R.id.seekBar-> shareViewModel.pieceOutPadding.postValue(seekBar.progress.toFloat())
                R.id.seekBar2-> shareViewModel.pieceInnerPadding.postValue(seekBar.progress.toFloat())
                R.id.seekBar3-> shareViewModel.pieceRadian.postValue(seekBar.progress.toFloat())
            }
        }

        /**
         * Values are already posted while dragging, so nothing is needed when the touch ends.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar) {

        }
    }
}
