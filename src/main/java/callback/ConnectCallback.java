package callback;

/**
 * Outcome of a connect or flag request (printer reset answer, hotspot connection).
 */
public interface ConnectCallback {
    void onSuccess();
    /**
     * Carries the cause of a failed request; onSuccess carries no value.
     */
    void onFailure(Exception e);
}
