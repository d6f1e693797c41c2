package callback;

/**
 * One status byte of the printer, as decimal text.
 */
public interface StatusCallback {
    /**
     * status is decimal text, so parse it before comparing it with a number.
     */
    void onStatus(String status);
    void onError(String msg);
}
