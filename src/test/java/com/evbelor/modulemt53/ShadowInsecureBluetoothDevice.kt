package com.evbelor.modulemt53

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothDevice
import java.util.UUID

/** Robolectric shadows only the secure RFCOMM socket; the transport opens the insecure one. */
@Implements(BluetoothDevice::class)
class ShadowInsecureBluetoothDevice : ShadowBluetoothDevice() {
    @Implementation
    fun createInsecureRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket = createRfcommSocketToServiceRecord(uuid)
}
