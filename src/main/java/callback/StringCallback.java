package callback;

/**
 * A text answer of the printer (name or version).
 */
public interface StringCallback {
    void onString(String value);
    /**
     * Gets a message in place of a value when the answer fails.
     */
    void onError(String msg);
}
