// Stand-in for FastBle (not served by any registry): characteristic read result, delivered on the main thread, written from this project's calls.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleReadCallback {

    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
