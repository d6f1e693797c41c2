package app.state

/**
 * The empty part of a state view, shown with a message when loading ends with no data.
 */
interface EmptyElement {
    /**
     * msg is the text shown in place of the content.
     */
    fun show(msg: String)
}
