package listener;

/**
 * Link state of a printer connection.
 */
public interface ConnectionListener {
    void onConnected();

    /**
     * e gives the reason the link could not be made.
     */
    void onConnectFailed(Exception e);

    void onDisconnected();
}
