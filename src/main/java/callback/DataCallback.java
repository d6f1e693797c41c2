package callback;

/**
 * Raw payload of a paper-information frame.
 */
public interface DataCallback {
    /**
     * data is the frame's payload, left for the caller to parse.
     */
    void onData(byte[] data);
}
