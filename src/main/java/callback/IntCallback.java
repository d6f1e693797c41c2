package callback;

/**
 * An integer value answered by the printer.
 */
public interface IntCallback {
    /**
     * value is the printer's integer answer as received.
     */
    void onValue(int value);
}
