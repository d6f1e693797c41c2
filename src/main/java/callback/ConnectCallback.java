package callback;

/**
 * Outcome of a connection attempt (printer link or Wi-Fi hotspot).
 */
public interface ConnectCallback {
    void onSuccess();

    void onFailure(Exception e);
}
