// Stand-in for FastBle (not served by any registry): scan events, delivered on the main thread, written from this project's calls.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Every advertisement received, duplicates included. */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** Each device the first time it is seen during this scan. */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
