/*
 * Empty-state element for a MultiStateView. It wires the view at state index 2 to the load
 * callback on tap, and showing a message writes the text and switches to that state.
 */
package com.evbelor.lib.mvvm.state.default_

import android.widget.TextView
import com.evbelor.lib.mvvm.R
import com.kennyc.view.MultiStateView
import app.state.EmptyElement
import state.StateElement

class DefaultEmptyElement(
    private val multiStateView: MultiStateView,
    private val onLoadCallback: () -> Unit = {}
) : StateElement<String>, EmptyElement {

    // Null if state 2 has no view or lacks defaultEmptyMsg; the text is then skipped but the state
    // still switches.
    private var messageView: TextView? = null

    init {
        // 2: empty state view
        multiStateView.getView(2)?.apply {
            messageView = findViewById(R.id.defaultEmptyMsg)
            setOnClickListener { onLoadCallback() }
        }
    }

    override fun action(msg: String) {
        messageView?.text = msg
        multiStateView.setViewState(2)
    }

    override fun show(msg: String) = action(msg)
}
