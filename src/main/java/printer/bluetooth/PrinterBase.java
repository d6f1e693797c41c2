/*
 * Abstract base holding the result, connect and data callbacks and the three mode tags that
 * printWithMode places after its header.
 */
package printer.bluetooth;

import callback.ConnectCallback;
import callback.DataCallback;
import callback.ResultCallback;

public abstract class PrinterBase implements Printer {

    public ResultCallback resultCallback;
    public ConnectCallback connectCallback;
    public DataCallback dataCallback;

    public byte[] modeTagDefault = {0x4A, 0x50, 0x47};
    public byte[] modeTagFirst = {0x47, 0x52, 0x45};
    public byte[] modeTagSecond = {0x52, 0x41, 0x57};
}
