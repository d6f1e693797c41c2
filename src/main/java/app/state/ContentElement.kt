package app.state

/**
 * The content part of a state view, shown when loading ends with data.
 */
interface ContentElement {
    /**
     * Called when loading ends with data; the counterpart of EmptyElement.show.
     */
    fun showContent()
}
