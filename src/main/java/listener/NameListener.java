/*
 * A callback interface passing one String name to onName.
 */
package listener;

public interface NameListener {
    void onName(String name);
}
