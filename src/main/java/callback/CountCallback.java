package callback;

/**
 * A 4-byte count answered by the printer (status code, counters).
 */
public interface CountCallback {
    /**
     * count is the 4-byte answer read as one int; onError gets a message instead.
     */
    void onCount(int count);
    void onError(String msg);
}
