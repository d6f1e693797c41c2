/*
 * Holds observable template-list state: items, current and last indices and an item decoration.
 */
package com.evbelor.lib_colorprt.ui.puzzle.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeTemplateItem

class TypeTemplateViewModel : ViewModel() {

    var list: MutableLiveData<List<TypeTemplateItem>> = MutableLiveData()
    var currentIdx: MutableLiveData<Int> = MutableLiveData()
    var lastIdx: MutableLiveData<Int> = MutableLiveData()
    var decoration: MutableLiveData<SpaceItemDecoration> = MutableLiveData()


    /**
     * Edits the item in place and posts nothing, so observers aren't told; throws if list is unset
     * or i is out of range.
     */
    fun changeItemToNoSelect(i: Int) {
        list.value!![i].isSelect = false
    }

}
