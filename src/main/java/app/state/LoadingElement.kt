/*
 * Starts and stops a loading indicator with a message; StatePresenter pairs show and stop.
 */
package app.state

interface LoadingElement {
    fun show(msg: String)
    fun stop()
}
