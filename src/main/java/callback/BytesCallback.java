package callback;

/**
 * A payload answered by the printer.
 */
public interface BytesCallback {
    /**
     * data is the answered payload; this interface sets no length for it.
     */
    void onResult(byte[] data);
}
