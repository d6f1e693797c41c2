/*
 * A callback interface passing one int value to onValue.
 */
package listener;

public interface ValueListener {
    void onValue(int value);
}
