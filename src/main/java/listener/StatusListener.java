/*
 * A callback interface reporting one int status through onStatus.
 */
package listener;

public interface StatusListener {
    void onStatus(int status);
}
