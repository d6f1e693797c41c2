/*
 * Declares what a printer connection offers: opening by address, closing, printing a bitmap or
 * stream, requests whose answers arrive later through the given callbacks, and a connection check.
 */
package printer.bluetooth;

import android.graphics.Bitmap;

import callback.ByteCallback;
import callback.ConnectCallback;
import callback.CountCallback;
import callback.ProgressCallback;
import callback.StatusCallback;
import callback.StringCallback;

import java.io.InputStream;

public interface Printer {

    boolean open(String address, String type);
    void disconnect();
    boolean printBitmap(Bitmap bitmap);
    boolean printStream(InputStream is, ProgressCallback progressCallback);
    void requestStringInfo(StringCallback stringCallback);
    void requestIntInfo(CountCallback countCallback);
    void requestFlagInfo(ConnectCallback connectCallback);
    void requestVersion(StatusCallback statusCallback);
    void setByteCallback(ByteCallback byteCallback);
    boolean isConnected();
}
