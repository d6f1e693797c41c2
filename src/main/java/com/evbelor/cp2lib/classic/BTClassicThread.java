/*
 * Wraps one classic Bluetooth RFCOMM link in a thread: a constructor only creates the socket, and
 * run() cancels discovery, connects, opens the streams and reports onProgress, then onSuccess or
 * onFail, to the ConnectListener. While the socket stays connected, run() polls for incoming bytes
 * and passes each read to CP2Helper.dispatchResponse. ReadData and WriteData use the same streams
 * from any caller, so turning off setEnableReceive keeps the polling loop from taking replies a
 * caller wants to read itself. onClose closes the streams and socket and nulls them, which ends
 * the loop.
 */
package com.evbelor.cp2lib.classic;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Build;

import com.evbelor.cp2lib.CP2Helper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BTClassicThread extends Thread {
    public static String TAG = "CP2";
    //蓝牙连接的标识符，属于对应的唯一值，是个定值
    private static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    //蓝牙远程socket，用于连接蓝牙
    private BluetoothSocket mSocket;
    private InputStream mInputStream;
    private OutputStream mOutputStream;
    private BluetoothDevice mDevice;

    /**
     * When false, run() skips its reads, so incoming bytes stay in the stream for a direct
     * ReadData call.
     */
    private boolean enableReceive = true;

    public BTClassicThread(String mac) {
        // getRemoteDevice throws IllegalArgumentException for a malformed MAC string, before any
        // socket exists.
        this.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        connect(mDevice);
    }

    public BTClassicThread(BluetoothDevice mDevice) {
        this.mDevice = mDevice;
        connect(mDevice);
    }

    //通过BluetoothDevice 对象初始化BluetoothSocket
    private void connect(BluetoothDevice device) {
        try {
            // Only creates the socket; the blocking connect happens in run().
            if (Build.VERSION.SDK_INT >= 15) {
                mSocket = device.createInsecureRfcommSocketToServiceRecord(MY_UUID);
            } else {
                // If either call throws, mSocket stays null and run() answers with onFail.
                mSocket = device.createRfcommSocketToServiceRecord(MY_UUID);
            }
        } catch (IOException e) {
        }
    }

    /**
     * 从蓝牙连接中读出数据
     */
    public byte[] ReadData(int seconds) {
        // Null means the streams are not open yet or the read failed.
        if (mInputStream == null) return null;
        // Nothing within the time is an empty read, which CP2Helper.sendData answers with a resend.
        byte[] data = new byte[0];
        int tryCount = 0;
        boolean rec = true;
        // Polls every 100 ms, so seconds=1 gives at most 10 checks; seconds of 0 or less returns
        // the empty array at once.
        while (rec && tryCount < (seconds * 10)) {
            try {
                if (mInputStream == null) return null;
                int nb = mInputStream.available(); // 取得可读字节数
                // Takes whatever is buffered at the first non-empty poll, which may be only part
                // of a device message.
                if (nb > 0) {
                    data = new byte[nb]; // 创建一个nb字节的缓冲区，并读入数据
                    mInputStream.read(data);
                    rec = false;
                } else {
                    tryCount++;
                    Thread.sleep(100);
                }
            } catch (Exception e) {
                return null;
            }
        }
        return data;
    }

    /**
     * 写数据到蓝牙连接中
     */
    public int WriteData(byte[] data) {
        return WriteData(data, 0, data.length);
    }

    /**
     * 写数据到蓝牙连接中
     */
    public int WriteData(byte[] data, int size) {
        return WriteData(data, 0, size);
    }

    /**
     * 写数据到蓝牙连接中
     */
    public int WriteData(byte[] data, int offset, int size) {
        // Sends in chunks of up to 1024 bytes, flushing each: size 2500 writes 1024, 1024 and 452;
        // size 0 writes nothing and returns 0.
        try {
            if (mOutputStream == null) return -1;
            byte[] buffer = new byte[1024];
            int remainingBytes = size;
            while (remainingBytes > 0) {
                int bufferSize = Math.min(remainingBytes, buffer.length);
                // Copy data to the buffer
                System.arraycopy(data, offset + size - remainingBytes, buffer, 0, bufferSize);
                // Write the buffer to the output stream
                mOutputStream.write(buffer, 0, bufferSize);
                mOutputStream.flush(); // 强制输出，确保数据及时发送
                remainingBytes -= bufferSize;
            }
        } catch (Exception e) {
            // Chunks already flushed before a failure have been sent even though -1 is returned.
            return -1;
        }
        return size;
    }

    public boolean isConnect(){
        if(mSocket==null){
            return false;
        }
        // False before run() connects and after onClose nulls the socket.
        return mSocket.isConnected();
    }

    /**
     * 释放资源
     */
    public void onClose() {
        try {
            if (mOutputStream != null) {
                mOutputStream.close();
                mOutputStream = null;
            }
            if (mInputStream != null) {
                mInputStream.close();
                mInputStream = null;
            }
            if (mSocket != null) {
                mSocket.close();
                mSocket = null;
            }
            // Wakes run() from Thread.sleep so the thread ends through the InterruptedException
            // branch.
            interrupt();
        } catch (IOException e) {

        }
    }


    @Override
    public void run() {
        super.run();
        if (mSocket == null) {
            if (mConnectListener != null) {
                mConnectListener.onFail();
            }
            return;
        }
        // An ongoing device scan slows a connect, so it is cancelled first.
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
        try {
            if (mConnectListener != null) {
                mConnectListener.onProgress();
            }
            // Blocks until connected; an IOException here reaches the catch below and reports
            // onFail.
            mSocket.connect();
            mInputStream = mSocket.getInputStream();
            mOutputStream = mSocket.getOutputStream();
            if (mConnectListener != null) {
                if(isConnect()){
                    mConnectListener.onSuccess();
                } else {
                    mConnectListener.onFail();
                }
            }
            // Runs until onClose nulls the socket or the link drops; an empty array after a 1 s
            // timeout is still dispatched, as only null is filtered.
            while (isConnect()) {
                if (enableReceive) {
                    byte[] res = ReadData(1);
                    if (res != null) {
                        CP2Helper.getInstance().dispatchResponse(res);
                    }
                    Thread.sleep(2000);
                }
            }
        } catch (IOException e) {
            if (mConnectListener != null) {
                mConnectListener.onFail();
            }
        } catch (InterruptedException e) {

        }
    }

    public void setEnableReceive(boolean enableReceive) {
        this.enableReceive = enableReceive;
    }

    public interface ConnectListener {
        void onProgress();

        void onSuccess();

        void onFail();
    }

    /**
     * Read by run() as it goes, so set it before start() to get every callback.
     */
    public ConnectListener mConnectListener;

    public void setListener(ConnectListener listener) {
        this.mConnectListener = listener;
    }

}
