/*
 * Puts the MultiStateView into its error state, view state 1, and writes the given message into
 * that view's message text.
 */
package ui.multistate

import android.widget.TextView
import app.state.ErrorElement
import com.evbelor.lib.mvvm.R
import com.kennyc.view.MultiStateView

class ErrorStateView(private val multiStateView: MultiStateView, private val onLoadCallback: () -> Unit) :
    ErrorElement {

    private var errorMessageView: TextView? = null

    init {
        // 1: error state
        val errorView = multiStateView.getView(1)
        // The error view is looked up once, at construction. If it is absent, show still switches
        // state but drops the message, and no tap listener is set.
        if (errorView != null) {
            errorMessageView = errorView.findViewById(R.id.defaultErrorMsg)
            errorView.setOnClickListener { onLoadCallback() }
        }
    }

    override fun show(msg: String) {
        errorMessageView?.text = msg
        multiStateView.viewState = 1
    }
}
