/*
 * Switches the wrapped MultiStateView to its content state, view state 0, whenever content is
 * shown.
 */
package ui.multistate

import app.state.ContentElement
import com.kennyc.view.MultiStateView

class ContentStateView(private val multiStateView: MultiStateView) : ContentElement {
    override fun showContent() {
        // 0: content state
        multiStateView.viewState = 0
    }
}
