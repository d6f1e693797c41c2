package callback;

/**
 * The auto-print status byte reported while a print runs.
 */
public interface ByteCallback {
    /**
     * value is a signed Java byte; mask it with 0xFF to read it as 0 to 255.
     */
    void onByte(byte value);
}
