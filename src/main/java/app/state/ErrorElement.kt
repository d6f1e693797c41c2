/*
 * Displays an error message; StatePresenter calls show only after stopping loading.
 */
package app.state

interface ErrorElement {
    fun show(msg: String)
}
