/*
 * Holds three observable floats for OutPadding, inner padding and radian, each null until set.
 */
package com.evbelor.lib_colorprt.ui.puzzle.state

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TypeBorderViewModel : ViewModel() {
    var OutPadding: UnPeekLiveData<Float> = UnPeekLiveData()
    var innerPadding: UnPeekLiveData<Float> = UnPeekLiveData()
    var radian: UnPeekLiveData<Float> = UnPeekLiveData()

}
