package com.evbelor.modulecp4.ui.cp4.cp4l

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import io.reactivex.schedulers.Schedulers
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubprinter.CP4LBlePeer

/** Puts the CP4000L's BLE stand-in behind Robolectric's Bluetooth: an advertising device whose GATT link reaches it. */
object CP4LTestPrinter {
    fun attach(): CP4LBlePeer {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // one BLE manager a process: a scan or link left by an earlier test goes
        BleManager.getInstance().destroy()
        // RxJava's io workers are shared by the process: one still blocked in an earlier test's task would hold these steps
        Schedulers.shutdown()
        Schedulers.start()
        val peer = CP4LBlePeer()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(CP4LBlePeer.ADDRESS)
        shadowOf(device).setName(CP4LBlePeer.NAME)
        // Runs when the app opens GATT to this device. It makes the peer's service and notify
        // characteristic discoverable and routes the callback through peer.link, so writes reach
        // the peer.
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val link = shadowOf(gatt)
            link.addDiscoverableService(peer.service)
            link.allowCharacteristicNotification(peer.notify)
            link.setGattCallback(peer.link(gatt, link.gattCallback))
            // Connecting is posted, so the connection callback fires after the app's connect call
            // has returned.
            Handler(Looper.getMainLooper()).post { gatt.connect() }
        }
        val advertisement = ScanRecord.parseFromBytes(peer.advertisement())
        // A single scan result at -60 dBm with timestamp 0 makes the device the only row.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, advertisement, -60, 0L))
        return peer
    }

    /** The phone is on the Wi-Fi network ssid. */
    fun onWifi(ssid: String) = CP4Screens.joinWifi("\"$ssid\"")

    fun RecyclerView.clickRow(position: Int) {
        // The row must exist in the adapter before layout can produce its view holder.
        CP4Screens.idleUntil(30) { adapter!!.itemCount > position }
        measure(0, 0)
        // Robolectric lays nothing out without a frame, and view holders exist only after a
        // layout.
        layout(0, 0, 1080, 1920)
        CP4Screens.idleUntil(30) { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
