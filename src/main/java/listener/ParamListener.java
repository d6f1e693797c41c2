/*
 * A callback interface passing one int value to onParam.
 */
package listener;

public interface ParamListener {
    void onParam(int value);
}
