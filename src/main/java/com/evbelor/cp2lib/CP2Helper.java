/*
 * Singleton that drives a classic Bluetooth link through a BTClassicThread. bindDevice picks the
 * remote device, and openThread or getOrOpenThread starts the connection thread. The query methods
 * store a listener and then send a one-byte command; replies come back through dispatchResponse,
 * which chooses a listener by the byte at index 1 and parses the payload. sendData streams a
 * buffer prefixed with its length and checksum, packet by packet, waiting for an acknowledgement
 * after each. Listeners are shared fields that each query overwrites and that disconnect clears.
 */
package com.evbelor.cp2lib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.evbelor.cp2lib.classic.BTClassicThread;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import files.PrinterFileNames;
import protocol.PrinterProtocol;

public class CP2Helper {

    /**
     * 连接监听
     */
    public BTClassicThread.ConnectListener connectListener;
    public BTClassicThread thread;
    public BluetoothDevice device;
    public ValueListener valueListener;
    public StatusListener statusListener;
    public TextListener textListener;
    public StringListener stringListener;
    public RawDataListener rawListener;
    public PacketListener packetListener;

    /**
     * Nested holder class: INSTANCE is created when the holder is first initialised, which the JVM
     * does once and thread-safely.
     */
    public static class SingletonHolder{
        public static final CP2Helper INSTANCE = new CP2Helper();
        public static CP2Helper get(){
            return INSTANCE;
        }
    }

    public static CP2Helper getInstance(){
        return CP2Helper.SingletonHolder.get();
    }

    public static void initFiles(Context context) {
        context.getApplicationContext();
        CP2Helper.getInstance();
        // Copies two asset files into the app's files directory. An IOException on the first copy
        // skips the second and is ignored.
        try {
            PrinterProtocol.copyAssetFile(context,context.getFilesDir().getAbsolutePath()
                    , PrinterFileNames.FIRST_FILE);
            PrinterProtocol.copyAssetFile(context,context.getFilesDir().getAbsolutePath()
                    , PrinterFileNames.SECOND_FILE);
        } catch (IOException ignored) {
        }
    }

    /**
     * Returns true unless WriteData returns -1. On -1 it pauses 300 ms before returning false; any
     * exception, including a null thread, also yields false.
     */
    public boolean write(byte[] data){
        try {
            if(thread.WriteData(data)!=-1) return true;
            Thread.sleep(300);
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Buffers shorter than two bytes are ignored, because the command byte sits at index 1.
     */
    public void dispatchResponse(byte[] data){
        if (data == null) return;
        PrinterProtocol.toHexString(data);
        String cmdBytes = PrinterProtocol.toHexString(data);
        if (data.length > 1) {
            switch (data[1]) {
                case (byte) 0x17: //获取数据
                    if(rawListener!=null){
                        if(data.length>1){
                            rawListener.onRawData(data);
                        }else{
                            rawListener.onError("err:"+cmdBytes);
                        }
                    }
                    break;
                // The value reply is delivered to valueListener, which queryValue stores before
                // sending 0x0B.
                case (byte) 0x0C:
                    if (this.valueListener != null) {
                        if(data.length>8){
                            // Requires at least nine bytes; shorter replies go to onError.
                            byte[] header={data[5],data[6],data[7],data[8]};
                            int feqData = PrinterProtocol.bytesToInt(header);
                            this.valueListener.onValue(feqData);
                        }else{
                            valueListener.onError("err:"+cmdBytes);
                        }
                    }
                    break;
                case (byte) 0x04:
                    // An empty parse result calls onError and then still calls onText with that
                    // result, so both callbacks fire.
                    if (textListener != null) {
                        String text = PrinterProtocol.parseText(data);
                        if (TextUtils.isEmpty(text)) {
                            textListener.onError(PrinterProtocol.toHexString(data));
                        }
                        textListener.onText(text);
                    }
                    break;
                case (byte) 0x05:
                    if (stringListener != null) {
                        String text = PrinterProtocol.parseString(data);
                        if (TextUtils.isEmpty(text)) {
                            stringListener.onError("err：" + PrinterProtocol.toHexString(data));
                        }
                        stringListener.onString(text);
                    }
                    break;
                case (byte) 0x22:
                    if(packetListener!=null){
                        // The packet reply must be at least 70 bytes long before it is parsed.
                        if(data.length>69){
                            String packet = PrinterProtocol.parsePacket(data);
                            packetListener.onPacket(packet);
                        }else{
                            packetListener.onError("err:"+cmdBytes);
                        }
                    }
                    break;
                case (byte) 0x10:
                    if(statusListener!=null){
                        if(data.length>5){
                            // The status byte is printed as a signed decimal, so 0x05 gives "5"
                            // and 0xFF gives "-1".
                            String status = data[5]+"";
                            statusListener.onStatus(status);
                        }else{
                            statusListener.onError("err:"+cmdBytes);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * A new thread is started only when there is none or the current one was interrupted;
     * otherwise the existing thread is returned even if it is not connected. connectListener is
     * attached before start so the new thread has it from the beginning.
     */
    public BTClassicThread openThread(){
        //当前连接状态
        if(thread==null|| thread.isInterrupted()){
            thread = new BTClassicThread(device);
            if (connectListener != null) {
                thread.setListener(connectListener);
            }
            thread.start();
        }
        return thread;
    }

    /**
     * Clears every listener, connectListener included, so callers must set them again before
     * reconnecting.
     */
    public void disconnect(){
        if(thread!=null){
            thread.onClose();
            thread = null;
        }
        clearListeners();
    }

    public BTClassicThread getOrOpenThread(){
        if(isConnected()){
            return thread;
        }else{
            return openThread();
        }
    }

    /**
     * The listener is stored before sending so the reply handled by dispatchResponse reaches it.
     * When not connected, the listener must be non-null because onError is called at once.
     */
    public void queryStatus(StatusListener listener){
        this.statusListener = listener;
        if(!isConnected()){
            statusListener.onError("connect fail");
        }else{
            sendCommand(0,(byte)0x0F);
        }
    }

    public void queryValue(ValueListener listener) {
        this.valueListener = listener;
        if (!isConnected()) {
            valueListener.onError("打印机未连接");
        } else {
            sendCommand(0,(byte) 0x0B);

        }
    }

    public void queryText(TextListener listener){
        this.textListener = listener;
        if (!isConnected()) {
            textListener.onError("connect fail");
        } else {
            sendCommand(0,(byte) 0x03);
        }
    }

    public boolean isConnected() {
        if (thread == null) return false;
        return thread.isConnect();
    }

    public void clearListeners(){
        valueListener = null;
        statusListener = null;
        textListener = null;
        connectListener = null;
        stringListener = null;
        rawListener = null;
        packetListener = null;
    }

    /**
     * Builds the payload for index, splits it into packets and wraps each with cmd and its
     * position. The first failed write stops the loop, so later packets are not sent.
     */
    public void sendCommand(int index,byte cmd){
        byte[] command = PrinterProtocol.buildCommand(index);
        List<byte[]> packets = PrinterProtocol.splitPackets(command);
        for(int i=0;i<packets.size();i++){
            byte[] transmitData = PrinterProtocol.buildPacket(packets,cmd,i);
            if(!write(transmitData)) break;
        }
    }

    public void setRawListener(RawDataListener listener){
        this.rawListener = listener;
    }

    /**
     * Disconnects first, dropping the old thread and all listeners; no connection is opened here.
     * getDefaultAdapter returns null on hardware without Bluetooth, and getRemoteDevice rejects a
     * malformed address with IllegalArgumentException.
     */
    public CP2Helper bindDevice(String address){
        disconnect();
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        device = bt.getRemoteDevice(address);
        return CP2Helper.getInstance();

    }

    /**
     * Failure codes passed to onFailed: 0 no thread, 1 first write failed, 2 resend failed, 3 no
     * acknowledgement, 4 exception. Receiving is switched off on the thread while this method
     * reads replies itself with ReadData, then switched back on at the end.
     */
    public void sendData(byte[] originData, final ProgressListener progressListener){
        if(thread==null){
            progressListener.onFailed(0);
            return;
        }
        thread.setEnableReceive(false);

        // Frame layout is intToBytes(length), then intToBytes(checksum), then the raw data, and
        // the whole frame is split into packets.
        List<Byte> datas = new ArrayList<Byte>();
        byte[] len =  PrinterProtocol.intToBytes(originData.length);
        for (int i = 0; i < len.length; i++) {
            datas.add(len[i]);
        }
        long checkSum =  PrinterProtocol.checksum(originData,originData.length);
        // The long checksum is narrowed to int, which keeps only its low 32 bits.
        byte[] check =  PrinterProtocol.intToBytes((int) checkSum);

        for (int i = 0; i < check.length; i++) {
            datas.add(check[i]);
        }
        for (int i = 0; i < originData.length; i++) {
            datas.add(originData[i]);
        }
        byte[] mcuData =  PrinterProtocol.toByteArray(datas);
        List<byte[]> transmitPackageCache =  PrinterProtocol.splitPackets(mcuData);
        int transmitPackCount = transmitPackageCache.size();


        for (int i = 0; i < transmitPackCount; i++) {
            //发送数据指令
            byte[] transmitData =  PrinterProtocol.buildPacket(transmitPackageCache,(byte) 0x01,i);
            try {
                int written = thread.WriteData(transmitData);
                if(written<=0){
                    progressListener.onFailed(1);
                    break;
                }

                // A null read keeps the outer loop polling. An empty, non-null read triggers one
                // resend of the same packet and an inner wait that ends on another empty read or
                // on an acknowledgement.
                boolean receiveDeviceREQ = false;
                boolean waitResponse = true;
                byte[] deviceResponse;
                while (waitResponse) {
                    deviceResponse = thread.ReadData(4);
                    if (deviceResponse != null && deviceResponse.length == 0) {
                        written = thread.WriteData(transmitData);
                        if(written<=0){
                            progressListener.onFailed(2);
                            break;
                        }
                        while (waitResponse) {
                            deviceResponse = thread.ReadData(4);
                            String  responseHex =  PrinterProtocol.toHexString(deviceResponse);
                            if(deviceResponse!=null && deviceResponse.length == 0){
                                waitResponse = false;
                            }
                            if(responseHex.contains("02 01")){
                                receiveDeviceREQ = true;
                                waitResponse = false;
                            }
                        }
                    }

                    String responseHex = "";


                    if (deviceResponse != null)
                        responseHex =  PrinterProtocol.toHexString(deviceResponse);

                    // An acknowledgement is recognised by "02 01" appearing in the hex text, so
                    // this depends on toHexString's spaced format.
                    if(responseHex.contains("02 01") ){
                        receiveDeviceREQ = true;
                        waitResponse = false;
                    }

                }

                if(!receiveDeviceREQ){
                    progressListener.onFailed(3);
                    if(thread!=null){
                        thread.setEnableReceive(true);
                    }
                    break;
                }
                // Progress uses integer division: with 3 packets, the reports are 33, 66 and 100.
                progressListener.onProgress((i+1) * 100 / transmitPackCount);
            } catch (Exception ignore) {
                // An exception reports code 4 and aborts the transfer.
                progressListener.onFailed(4);
                break;
            }
        }

        if(thread!=null){
            thread.setEnableReceive(true);
        }
    }



    public interface RawDataListener{
        void onRawData(byte[] data);
        void onError(String error);
    }


    public interface PacketListener{
        void onPacket(String packet);
        void onError(String error);
    }

    public interface ValueListener{
        void onValue(int data);
        void onError(String error);
    }

    public interface StringListener{
        void onString(String str);
        void onError(String error);
    }

    public interface TextListener{
        void onText(String str);
        void onError(String error);
    }


    public interface StatusListener{
        void onStatus(String status);
        void onError(String error);
    }


    /**
     * onProgress receives a percentage from 1 to 100. onFailed receives one of the codes 0 to 4
     * set in sendData, after which the transfer stops.
     */
    public interface ProgressListener {
        void onProgress(int value);
        void onFailed(int err);
    }
}
