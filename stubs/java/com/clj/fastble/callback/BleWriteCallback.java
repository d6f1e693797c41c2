// Stand-in for FastBle (not served by any registry): per-packet write results, delivered on the main thread, written from this project's calls.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    /** current is the 1-based index of the packet just written, out of total. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
