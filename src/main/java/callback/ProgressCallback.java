package callback;

/**
 * Progress of a stream sent to the printer: send progress, the printer's own progress and failure.
 */
public interface ProgressCallback {
    void onProgress(int progress);
    /**
     * The printer's own progress, kept apart from the send progress given to onProgress.
     */
    void onResult(int progress);
    void onFailure(Exception e);
}
