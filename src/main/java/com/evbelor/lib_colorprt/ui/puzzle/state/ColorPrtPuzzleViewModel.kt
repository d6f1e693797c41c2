/*
 * Holds observable puzzle-screen values: a list of boolean flags, a width and a height.
 */
package com.evbelor.lib_colorprt.ui.puzzle.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ColorPrtPuzzleViewModel : ViewModel(){
    var rbList = MutableLiveData<List<Boolean>>()
    var width  = MutableLiveData<Int>()
    var height  = MutableLiveData<Int>()
}
