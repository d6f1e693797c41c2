/*
 * A callback interface reporting one integer count through onCount.
 */
package listener;

public interface IntListener {
    void onCount(int count);
}
