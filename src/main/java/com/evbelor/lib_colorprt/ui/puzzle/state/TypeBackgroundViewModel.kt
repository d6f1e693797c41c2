/*
 * Holds observable state for a background picker: separate lists of color and bitmap items, an
 * item decoration and a current index, each null until a caller sets it.
 */
package com.evbelor.lib_colorprt.ui.puzzle.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TypeBackgroundViewModel : ViewModel() {
    var colorList: UnPeekLiveData<List<TypeBackgroundItem>> = UnPeekLiveData()
    var bitmapList: UnPeekLiveData<List<TypeBackgroundItem>> = UnPeekLiveData()
    var decoration: MutableLiveData<SpaceItemDecoration> = MutableLiveData()
    var currentIdx: MutableLiveData<Int> = MutableLiveData()
}
