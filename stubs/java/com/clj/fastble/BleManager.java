// Stand-in for FastBle (not served by any registry): BLE scanning, GATT connections, notify, write, read and MTU
// over the public android.bluetooth API, with every callback delivered on the main thread, written from this project's calls.
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One instance per process. Connections are kept by MAC address; all state changes and all callbacks run on the
 * main thread, and calls made from other threads are posted there.
 */
@SuppressLint("MissingPermission")
public class BleManager {

    private static final String TAG = "FastBle";
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Payload of one packet at the default ATT MTU of 23, used when a write is split. */
    private static final int PACKET_SIZE = 20;

    private static BleManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    /** Links by MAC address, oldest first; includes links still connecting. */
    private final Map<String, Connection> connections = Collections.synchronizedMap(new LinkedHashMap<>());

    private Context context;
    private boolean logEnabled;
    private int maxConnectCount = 7;
    private int reConnectCount;
    private long reConnectInterval = 5000;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    private BleScanCallback bleScanCallback;
    private ScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Runnable scanTimeout = this::cancelScan;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    /** When a new connection would exceed this count, the oldest link is closed first. */
    public BleManager setMaxConnectCount(int count) {
        maxConnectCount = Math.max(1, count);
        return this;
    }

    public BleManager setReConnectCount(int count) {
        return setReConnectCount(count, 5000);
    }

    /** A failed connection attempt is retried up to count times, intervalMillis apart. */
    public BleManager setReConnectCount(int count, long intervalMillis) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, intervalMillis);
        return this;
    }

    public BleManager setConnectOverTime(long millis) {
        connectOverTime = millis;
        return this;
    }

    /** Time allowed for each notify set-up, write packet, read and MTU request. */
    public BleManager setOperateTimeout(int millis) {
        operateTimeout = millis;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    @SuppressWarnings("deprecation")
    private BluetoothAdapter adapter() {
        if (context == null) {
            return BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    @SuppressWarnings("deprecation")
    public void enableBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            return;
        }
        try {
            adapter.enable();
        } catch (SecurityException e) {
            log("enableBluetooth: " + e);
        }
    }

    // ---------------------------------------------------------------- scanning

    public void scan(BleScanCallback callback) {
        onMain(() -> startScan(callback));
    }

    private void startScan(BleScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (bleScanCallback != null || scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        // Only the rule's service UUIDs filter the scan here. FastBle's scan rule can also match
        // device names and a MAC address, and those are not applied in this stub.
        UUID[] uuids = scanRule.getServiceUuids();
        if (uuids != null) {
            for (UUID uuid : uuids) {
                filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
            }
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        ScanCallback platformCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                main.post(() -> onScanResultOnMain(this, result));
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) {
                    onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                log("scan failed: " + errorCode);
                main.post(() -> {
                    if (scanCallback == this) {
                        cancelScan();
                    }
                });
            }
        };
        scanResults.clear();
        try {
            scanner.startScan(filters, settings, platformCallback);
        } catch (SecurityException e) {
            log("startScan: " + e);
            callback.onScanStarted(false);
            return;
        }
        bleScanCallback = callback;
        scanCallback = platformCallback;
        callback.onScanStarted(true);
        if (scanRule.getScanTimeOut() > 0) {
            main.postDelayed(scanTimeout, scanRule.getScanTimeOut());
        }
    }

    private void onScanResultOnMain(ScanCallback source, ScanResult result) {
        BleScanCallback callback = bleScanCallback;
        if (source != scanCallback || callback == null) {
            return;
        }
        BleDevice device = new BleDevice(result.getDevice(), result.getRssi());
        callback.onLeScan(device);
        for (BleDevice known : scanResults) {
            if (known.getMac().equals(device.getMac())) {
                return;
            }
        }
        scanResults.add(device);
        callback.onScanning(device);
    }

    /** Stops the running scan, if any, and reports the devices found through onScanFinished. */
    public void cancelScan() {
        onMain(() -> stopScan(true));
    }

    private void stopScan(boolean report) {
        main.removeCallbacks(scanTimeout);
        BleScanCallback callback = bleScanCallback;
        ScanCallback platformCallback = scanCallback;
        if (callback == null) {
            return;
        }
        bleScanCallback = null;
        scanCallback = null;
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner != null) {
            try {
                scanner.stopScan(platformCallback);
            } catch (SecurityException | IllegalStateException e) {
                log("stopScan: " + e);
            }
        }
        if (report) {
            callback.onScanFinished(new ArrayList<>(scanResults));
        }
    }

    // ---------------------------------------------------------------- connections

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        onMain(() -> startConnect(bleDevice, callback));
    }

    private void startConnect(BleDevice bleDevice, BleGattCallback callback) {
        // A null device, or one without a BluetoothDevice, is not checked here and fails with an
        // exception. FastBle reports that case through onConnectFail instead.
        if (!isBlueEnable()) {
            callback.onConnectFail(bleDevice, new BleException("Bluetooth not enable!"));
            return;
        }
        if (context == null) {
            callback.onConnectFail(bleDevice, new BleException("BleManager.init was not called"));
            return;
        }
        Connection previous = connections.remove(bleDevice.getMac());
        if (previous != null) {
            previous.close();
        }
        while (connections.size() >= maxConnectCount) {
            String oldest;
            synchronized (connections) {
                oldest = connections.keySet().iterator().next();
            }
            connections.remove(oldest).close();
        }
        Connection connection = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), connection);
        callback.onStartConnect();
        connection.open();
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && isConnected(bleDevice.getMac());
    }

    public boolean isConnected(String mac) {
        Connection connection = mac == null ? null : connections.get(mac);
        return connection != null && connection.state == Connection.CONNECTED;
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> list = new ArrayList<>();
        synchronized (connections) {
            for (Connection connection : connections.values()) {
                if (connection.state == Connection.CONNECTED) {
                    list.add(connection.bleDevice);
                }
            }
        }
        return list;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        Connection connection = find(bleDevice);
        return connection == null ? null : connection.gatt;
    }

    /** A connected link reports onDisConnected(true, ...) once it is down; a pending attempt is dropped. */
    public void disconnect(BleDevice bleDevice) {
        onMain(() -> {
            Connection connection = find(bleDevice);
            if (connection == null) {
                return;
            }
            if (connection.state == Connection.CONNECTED) {
                connection.activeDisconnect = true;
                connection.gatt.disconnect();
            } else {
                connections.remove(bleDevice.getMac());
                connection.close();
            }
        });
    }

    public void disconnectAllDevice() {
        List<BleDevice> devices = new ArrayList<>();
        synchronized (connections) {
            for (Connection connection : connections.values()) {
                devices.add(connection.bleDevice);
            }
        }
        for (BleDevice device : devices) {
            disconnect(device);
        }
    }

    /** Stops scanning and closes every link without further callbacks. */
    public void destroy() {
        onMain(() -> {
            stopScan(false);
            List<Connection> all;
            synchronized (connections) {
                all = new ArrayList<>(connections.values());
                connections.clear();
            }
            for (Connection connection : all) {
                connection.close();
            }
        });
    }

    public void removeConnectGattCallback(BleDevice bleDevice) {
        onMain(() -> {
            Connection connection = find(bleDevice);
            if (connection != null) {
                connection.callback = null;
            }
        });
    }

    public void removeNotifyCallback(BleDevice bleDevice, String uuidNotify) {
        onMain(() -> {
            Connection connection = find(bleDevice);
            if (connection != null && uuidNotify != null) {
                connection.notifyCallbacks.remove(normalize(uuidNotify));
            }
        });
    }

    // ---------------------------------------------------------------- operations

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        onMain(() -> {
            Connection connection = connected(bleDevice);
            BluetoothGattCharacteristic characteristic = characteristic(connection, uuidService, uuidNotify);
            int properties = characteristic == null ? 0 : characteristic.getProperties();
            if (connection == null) {
                callback.onNotifyFailure(new BleException("This device not connect!"));
                return;
            }
            if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) == 0) {
                callback.onNotifyFailure(new BleException("this characteristic not support notify!"));
                return;
            }
            String key = characteristic.getUuid().toString();
            connection.notifyCallbacks.put(key, callback);
            if (!connection.gatt.setCharacteristicNotification(characteristic, true)) {
                connection.notifyCallbacks.remove(key);
                callback.onNotifyFailure(new BleException("gatt setCharacteristicNotification fail"));
                return;
            }
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            // A characteristic without the client configuration descriptor counts as a success in
            // this stub. FastBle reports onNotifyFailure for a missing descriptor.
            if (descriptor == null) {
                callback.onNotifySuccess();
                return;
            }
            // This stub writes the indication value when the characteristic only indicates.
            // FastBle's notify always writes the notification value and has a separate indicate
            // call for indications.
            byte[] value = (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                    ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
            NotifyOp op = new NotifyOp(connection, key, callback);
            op.start();
            if (!writeDescriptor(connection.gatt, descriptor, value)) {
                op.finish();
                connection.notifyCallbacks.remove(key);
                callback.onNotifyFailure(new BleException("gatt writeDescriptor fail"));
            }
        });
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        write(bleDevice, uuidService, uuidWrite, data, true, callback);
    }

    /** With split, data longer than 20 bytes goes out in 20-byte packets, each reported by onWriteSuccess. */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split,
                      BleWriteCallback callback) {
        onMain(() -> {
            Connection connection = connected(bleDevice);
            BluetoothGattCharacteristic characteristic = characteristic(connection, uuidService, uuidWrite);
            int properties = characteristic == null ? 0 : characteristic.getProperties();
            if (connection == null) {
                callback.onWriteFailure(new BleException("This device not connect!"));
                return;
            }
            if (data == null) {
                callback.onWriteFailure(new BleException("the data to be written is empty"));
                return;
            }
            int writeType;
            if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
            } else if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
            } else {
                callback.onWriteFailure(new BleException("this characteristic not support write!"));
                return;
            }
            List<byte[]> packets = new ArrayList<>();
            if (split && data.length > PACKET_SIZE) {
                for (int from = 0; from < data.length; from += PACKET_SIZE) {
                    packets.add(Arrays.copyOfRange(data, from, Math.min(data.length, from + PACKET_SIZE)));
                }
            } else {
                packets.add(data);
            }
            new WriteOp(connection, characteristic, writeType, packets, callback).next();
        });
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        onMain(() -> {
            Connection connection = connected(bleDevice);
            BluetoothGattCharacteristic characteristic = characteristic(connection, uuidService, uuidRead);
            int properties = characteristic == null ? 0 : characteristic.getProperties();
            if (connection == null) {
                callback.onReadFailure(new BleException("This device not connect!"));
                return;
            }
            if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
                callback.onReadFailure(new BleException("this characteristic not support read!"));
                return;
            }
            ReadOp op = new ReadOp(connection, characteristic.getUuid().toString(), callback);
            op.start();
            if (!connection.gatt.readCharacteristic(characteristic)) {
                op.finish();
                callback.onReadFailure(new BleException("gatt readCharacteristic fail"));
            }
        });
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        onMain(() -> {
            Connection connection = connected(bleDevice);
            if (connection == null) {
                callback.onSetMTUFailure(new BleException("This device not connect!"));
                return;
            }
            if (mtu < 23 || mtu > 512) {
                callback.onSetMTUFailure(new BleException("mtu must be between 23 and 512"));
                return;
            }
            MtuOp op = new MtuOp(connection, callback);
            op.start();
            if (!connection.gatt.requestMtu(mtu)) {
                op.finish();
                callback.onSetMTUFailure(new BleException("gatt requestMtu fail"));
            }
        });
    }

    // ---------------------------------------------------------------- helpers

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            main.post(runnable);
        }
    }

    private void log(String message) {
        if (logEnabled) {
            Log.i(TAG, message);
        }
    }

    private Connection find(BleDevice bleDevice) {
        return bleDevice == null ? null : connections.get(bleDevice.getMac());
    }

    private Connection connected(BleDevice bleDevice) {
        Connection connection = find(bleDevice);
        return connection != null && connection.state == Connection.CONNECTED ? connection : null;
    }

    private static String normalize(String uuid) {
        try {
            return UUID.fromString(uuid).toString();
        } catch (IllegalArgumentException e) {
            return uuid.toLowerCase();
        }
    }

    private static BluetoothGattCharacteristic characteristic(Connection connection, String service, String uuid) {
        if (connection == null || service == null || uuid == null) {
            return null;
        }
        try {
            BluetoothGattService gattService = connection.gatt.getService(UUID.fromString(service));
            return gattService == null ? null : gattService.getCharacteristic(UUID.fromString(uuid));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                               byte[] value, int writeType) {
        if (Build.VERSION.SDK_INT >= 33) {
            return gatt.writeCharacteristic(characteristic, value, writeType) == BluetoothStatusCodes.SUCCESS;
        }
        characteristic.setWriteType(writeType);
        characteristic.setValue(value);
        return gatt.writeCharacteristic(characteristic);
    }

    @SuppressWarnings("deprecation")
    private static boolean writeDescriptor(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, byte[] value) {
        if (Build.VERSION.SDK_INT >= 33) {
            return gatt.writeDescriptor(descriptor, value) == BluetoothStatusCodes.SUCCESS;
        }
        descriptor.setValue(value);
        return gatt.writeDescriptor(descriptor);
    }

    // ---------------------------------------------------------------- one link

    private final class Connection extends BluetoothGattCallback {

        static final int CONNECTING = 0;
        static final int CONNECTED = 1;
        static final int CLOSED = 2;

        final BleDevice bleDevice;
        final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        /** Operations waiting for their GATT callback, by kind and characteristic. */
        final Map<String, Op> ops = new HashMap<>();
        final Runnable connectTimeout = () -> connectFailed(BluetoothGatt.GATT_FAILURE, "connect timeout");
        final Runnable retry = this::open;
        volatile BleGattCallback callback;
        volatile BluetoothGatt gatt;
        volatile int state = CONNECTING;
        boolean activeDisconnect;
        int retriesLeft = reConnectCount;

        Connection(BleDevice bleDevice, BleGattCallback callback) {
            this.bleDevice = bleDevice;
            this.callback = callback;
        }

        void open() {
            state = CONNECTING;
            main.postDelayed(connectTimeout, connectOverTime);
            try {
                // autoConnect is always false here. FastBle takes it from the scan rule's
                // auto-connect setting.
                gatt = bleDevice.getDevice().connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            } catch (SecurityException e) {
                log("connectGatt: " + e);
                gatt = null;
            }
            if (gatt == null) {
                connectFailed(BluetoothGatt.GATT_FAILURE, "connectGatt fail");
            }
        }

        /** Tears the link down without reporting anything. */
        void close() {
            state = CLOSED;
            main.removeCallbacks(connectTimeout);
            main.removeCallbacks(retry);
            for (Op op : new ArrayList<>(ops.values())) {
                op.finish();
            }
            BluetoothGatt current = gatt;
            gatt = null;
            if (current != null) {
                try {
                    current.disconnect();
                    current.close();
                } catch (SecurityException e) {
                    log("close: " + e);
                }
            }
        }

        private void connectFailed(int status, String message) {
            if (state != CONNECTING) {
                return;
            }
            main.removeCallbacks(connectTimeout);
            BluetoothGatt current = gatt;
            gatt = null;
            if (current != null) {
                current.close();
            }
            log("connect " + bleDevice.getMac() + " failed: " + message + ", status " + status);
            if (retriesLeft > 0) {
                retriesLeft--;
                main.postDelayed(retry, reConnectInterval);
                return;
            }
            state = CLOSED;
            connections.remove(bleDevice.getMac(), this);
            BleGattCallback current2 = callback;
            if (current2 != null) {
                current2.onConnectFail(bleDevice, new BleException(message + ", status " + status));
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> {
                if (g != gatt) {
                    return;
                }
                log("connection state " + bleDevice.getMac() + ": status " + status + ", state " + newState);
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    if (state == CONNECTING && !g.discoverServices()) {
                        connectFailed(status, "discoverServices fail");
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                    if (state == CONNECTED) {
                        linkLost(g, status);
                    } else {
                        connectFailed(status, "Gatt Exception Occurred!");
                    }
                }
            });
        }

        private void linkLost(BluetoothGatt g, int status) {
            state = CLOSED;
            gatt = null;
            connections.remove(bleDevice.getMac(), this);
            g.close();
            for (Op op : new ArrayList<>(ops.values())) {
                op.finish();
                op.fail(new BleException("device disconnected"));
            }
            BleGattCallback current = callback;
            if (current != null) {
                current.onDisConnected(activeDisconnect, bleDevice, g, status);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (g != gatt || state != CONNECTING) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    connectFailed(status, "discover services failed");
                    return;
                }
                main.removeCallbacks(connectTimeout);
                state = CONNECTED;
                BleGattCallback current = callback;
                if (current != null) {
                    current.onConnectSuccess(bleDevice, g, status);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            String key = characteristic.getUuid().toString();
            main.post(() -> {
                BleNotifyCallback notifyCallback = g == gatt ? notifyCallbacks.get(key) : null;
                if (notifyCallback != null) {
                    notifyCallback.onCharacteristicChanged(value);
                }
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            onCharacteristicChanged(g, characteristic, value == null ? new byte[0] : value.clone());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value,
                                         int status) {
            String key = "read:" + characteristic.getUuid();
            main.post(() -> {
                Op op = g == gatt ? ops.get(key) : null;
                if (op != null) {
                    op.finish();
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        ((ReadOp) op).callback.onReadSuccess(value);
                    } else {
                        op.fail(new BleException("gatt read failed, status " + status));
                    }
                }
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] value = characteristic.getValue();
            onCharacteristicRead(g, characteristic, value == null ? new byte[0] : value.clone(), status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            String key = "write:" + characteristic.getUuid();
            main.post(() -> {
                Op op = g == gatt ? ops.get(key) : null;
                if (op != null) {
                    ((WriteOp) op).written(status);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            String key = "notify:" + descriptor.getCharacteristic().getUuid();
            main.post(() -> {
                Op op = g == gatt ? ops.get(key) : null;
                if (op != null) {
                    op.finish();
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        ((NotifyOp) op).callback.onNotifySuccess();
                    } else {
                        op.fail(new BleException("gatt descriptor write failed, status " + status));
                    }
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            main.post(() -> {
                Op op = g == gatt ? ops.get("mtu") : null;
                if (op != null) {
                    op.finish();
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        ((MtuOp) op).callback.onMtuChanged(mtu);
                    } else {
                        op.fail(new BleException("gatt requestMtu failed, status " + status));
                    }
                }
            });
        }
    }

    // ---------------------------------------------------------------- pending operations

    /** An operation waiting for its GATT callback; running it is the timeout. */
    private abstract class Op implements Runnable {

        final Connection connection;
        final String key;

        Op(Connection connection, String key) {
            this.connection = connection;
            this.key = key;
        }

        void start() {
            connection.ops.put(key, this);
            main.postDelayed(this, operateTimeout);
        }

        void finish() {
            main.removeCallbacks(this);
            connection.ops.remove(key, this);
        }

        @Override
        public void run() {
            connection.ops.remove(key, this);
            fail(new BleException("Timeout exception occurred!"));
        }

        abstract void fail(BleException exception);
    }

    private final class NotifyOp extends Op {

        final BleNotifyCallback callback;

        NotifyOp(Connection connection, String characteristic, BleNotifyCallback callback) {
            super(connection, "notify:" + characteristic);
            this.callback = callback;
        }

        @Override
        void fail(BleException exception) {
            connection.notifyCallbacks.remove(key.substring("notify:".length()), callback);
            callback.onNotifyFailure(exception);
        }
    }

    private final class ReadOp extends Op {

        final BleReadCallback callback;

        ReadOp(Connection connection, String characteristic, BleReadCallback callback) {
            super(connection, "read:" + characteristic);
            this.callback = callback;
        }

        @Override
        void fail(BleException exception) {
            callback.onReadFailure(exception);
        }
    }

    private final class MtuOp extends Op {

        final BleMtuChangedCallback callback;

        MtuOp(Connection connection, BleMtuChangedCallback callback) {
            super(connection, "mtu");
            this.callback = callback;
        }

        @Override
        void fail(BleException exception) {
            callback.onSetMTUFailure(exception);
        }
    }

    /** Writes its packets one after the other, each after the previous one is acknowledged. */
    private final class WriteOp extends Op {

        final BluetoothGattCharacteristic characteristic;
        final int writeType;
        final List<byte[]> packets;
        final BleWriteCallback callback;
        int index;

        WriteOp(Connection connection, BluetoothGattCharacteristic characteristic, int writeType, List<byte[]> packets,
                BleWriteCallback callback) {
            super(connection, "write:" + characteristic.getUuid());
            this.characteristic = characteristic;
            this.writeType = writeType;
            this.packets = packets;
            this.callback = callback;
        }

        void next() {
            start();
            if (!writeCharacteristic(connection.gatt, characteristic, packets.get(index), writeType)) {
                finish();
                fail(new BleException("gatt writeCharacteristic fail"));
            }
        }

        void written(int status) {
            main.removeCallbacks(this);
            if (status != BluetoothGatt.GATT_SUCCESS) {
                finish();
                fail(new BleException("gatt write failed, status " + status));
                return;
            }
            byte[] packet = packets.get(index);
            index++;
            if (index == packets.size()) {
                // Removed before reporting, so the callback may start the next write on this characteristic.
                finish();
                callback.onWriteSuccess(index, packets.size(), packet);
            } else {
                callback.onWriteSuccess(index, packets.size(), packet);
                if (connection.state == Connection.CONNECTED && connection.ops.get(key) == this) {
                    next();
                }
            }
        }

        @Override
        void fail(BleException exception) {
            callback.onWriteFailure(exception);
        }
    }
}
