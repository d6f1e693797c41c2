/*
 * Holds observable filter-list state: the items, an item decoration and the selected position,
 * each null until a caller sets it.
 */
package com.evbelor.lib_colorprt.ui.puzzle.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem

class TypeFilterViewModel : ViewModel() {

    var decoration: MutableLiveData<SpaceItemDecoration> = MutableLiveData()
    var list: MutableLiveData<List<TypeFilterItem>> = MutableLiveData()
    var currentSelectPos: MutableLiveData<Int> = MutableLiveData()

}
