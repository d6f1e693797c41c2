package callback;

/**
 * A text payload answered by the printer.
 */
public interface TextCallback {
    /**
     * text is the payload read as a string.
     */
    void onText(String text);
}
