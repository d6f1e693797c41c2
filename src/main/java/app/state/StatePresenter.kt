/*
 * Switches a screen between loading, content, empty and error states by delegating to the four
 * elements. Every non-loading state first stops the loading element, while showLoading only starts
 * it and leaves the other elements untouched.
 */
package app.state

class StatePresenter(
    private val loadingElement: LoadingElement,
    private val contentElement: ContentElement,
    private val emptyElement: EmptyElement,
    private val errorElement: ErrorElement
) {
    fun showContent() {
        loadingElement.stop()
        contentElement.showContent()
    }

    fun showEmpty(msg: String = "") {
        loadingElement.stop()
        emptyElement.show(msg)
    }

    fun showError(msg: String) {
        loadingElement.stop()
        errorElement.show(msg)
    }

    fun showLoading(msg: String = "") {
        loadingElement.show(msg)
    }
}
