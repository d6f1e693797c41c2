// Stand-in for the Bluetooth LE side of a CP4000L photo printer (its Wi-Fi configuration service), which can't be had
// here. It offers the service the app looks for, with the SSID, password and security characteristics (the security
// one readable), a notify characteristic and the disconnect one. It answers in frames [0x7F, length (2 bytes, high
// first, counting what follows), command, payload] on the notify characteristic: 1 its serial number, 2 the Wi-Fi mode
// set, 4 its mode with SSID, password, extra and IP, 5 the network result. After the password is written it joins the
// network and sends the result (at once, or when notifications are switched on). Under Robolectric a test puts it on
// the GATT link that the Bluetooth shadows open (link(..) wraps the app's callback) and keeps what it received.
package stubprinter;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class CP4LBlePeer {
    public static final String NAME = "CP4000L-7E21";
    public static final String ADDRESS = "00:11:22:BB:7E:21";
    public static final UUID SERVICE = UUID.fromString("1B7E8251-2877-41C3-B46E-CF057C562023");
    public static final UUID SSID = UUID.fromString("aca0ef7c-eeaa-48ad-9508-19a6cef6b356");
    public static final UUID PASSWORD = UUID.fromString("40b7de33-93e4-4c8b-a876-d833b415a6ce");
    public static final UUID SECURITY = UUID.fromString("CAC2ABA4-EDBB-4C4A-BBAF-0A84A5CD93A1");
    public static final UUID NOTIFY = UUID.fromString("8ac32d3f-5cb9-4d44-bec2-ee689169f626");
    public static final UUID DISCONNECT = UUID.fromString("42b8df34-94e5-4d8c-a978-d9745645b6be");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public volatile String sn = "CP4L20260001";
    /** 1 on a router, 2 its own hotspot (direct). */
    public volatile int mode = 1;
    public volatile String ip = "127.0.0.1";
    /** Result after the password: 1 joined, 2 failed, 3 busy. */
    public volatile int result = 1;
    /** What the app wrote: the network the printer was told to join. */
    public volatile String ssid = "", password = "";
    public volatile int security = 64;

    public final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    public final BluetoothGattCharacteristic notify;

    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback app;
    private volatile boolean notifying;
    private volatile byte[] pending;

    public CP4LBlePeer() {
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE;
        int perm = BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE;
        service.addCharacteristic(new BluetoothGattCharacteristic(SSID, write, perm));
        service.addCharacteristic(new BluetoothGattCharacteristic(PASSWORD, write, perm));
        BluetoothGattCharacteristic sec = new BluetoothGattCharacteristic(SECURITY, write | BluetoothGattCharacteristic.PROPERTY_READ, perm);
        sec.setValue(new byte[]{(byte) security});
        service.addCharacteristic(sec);
        service.addCharacteristic(new BluetoothGattCharacteristic(DISCONNECT, write, perm));
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, perm);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, perm));
        service.addCharacteristic(notify);
    }

    /** What it advertises: flags, its service (128-bit, little endian) and its name. */
    public byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(17);
        out.write(0x07);
        long[] halves = {SERVICE.getLeastSignificantBits(), SERVICE.getMostSignificantBits()};
        for (long half : halves) {
            for (int i = 0; i < 8; i++) {
                out.write((int) (half >>> (8 * i)) & 0xFF);
            }
        }
        byte[] name = NAME.getBytes(StandardCharsets.US_ASCII);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        return out.toByteArray();
    }

    /** Sits between the link and the app's callback: what the app writes reaches the printer first. */
    public BluetoothGattCallback link(BluetoothGatt linkGatt, BluetoothGattCallback appCallback) {
        gatt = linkGatt;
        app = appCallback;
        notifying = false;
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                app.onCharacteristicRead(g, c, value, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(g, c, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicWrite(g, c, status);
                received(c.getUuid(), c.getValue());
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
                if (d.getCharacteristic().getUuid().equals(NOTIFY)) {
                    notifying = true;
                    byte[] frame = pending;
                    pending = null;
                    if (frame != null) {
                        send(frame);
                    }
                }
            }
        };
    }

    private void received(UUID uuid, byte[] value) {
        if (SECURITY.equals(uuid)) {
            security = value[0] & 0xFF;
            service.getCharacteristic(SECURITY).setValue(value);
        } else if (SSID.equals(uuid)) {
            ssid = new String(value, StandardCharsets.UTF_8);
        } else if (PASSWORD.equals(uuid)) {
            password = new String(value, StandardCharsets.UTF_8);
            byte[] frame = answer(5);
            if (notifying) {
                send(frame);
            } else {
                pending = frame;
            }
        }
    }

    /** Sends its answer to command 1, 2, 4 or 5 on the notify characteristic, as if the app had asked. */
    public void push(int command) {
        send(answer(command));
    }

    private byte[] answer(int command) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        if (command == 1) {
            field(payload, sn, false);
        } else if (command == 2) {
            payload.write(1);
        } else if (command == 4) {
            payload.write(mode);
            field(payload, ssid, true);
            field(payload, password, true);
            field(payload, "", true);
            field(payload, ip, true);
        } else {
            payload.write(result);
        }
        int length = payload.size() + 1;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x7F);
        frame.write(length >> 8);
        frame.write(length & 0xFF);
        frame.write(command);
        frame.write(payload.toByteArray(), 0, payload.size());
        return frame.toByteArray();
    }

    private static void field(ByteArrayOutputStream out, String text, boolean counted) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (counted) {
            out.write(bytes.length);
        }
        out.write(bytes, 0, bytes.length);
    }

    private void send(byte[] frame) {
        BluetoothGattCallback callback = app;
        if (callback != null) {
            callback.onCharacteristicChanged(gatt, notify, frame);
        }
    }
}
