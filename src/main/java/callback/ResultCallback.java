package callback;

/**
 * Outcome of a printer command answered with a result frame.
 */
public interface ResultCallback {
    void onSuccess();
    /**
     * Carries the cause of the failure; onSuccess carries no value.
     */
    void onFailure(Exception e);
}
