/*
 * Drives a printer over a Bluetooth RFCOMM socket. open connects to a device by address and then
 * starts a background loop. While the socket stays connected and receiving is true, that loop
 * reads available bytes into receiveBuffer and hands them to parseResponse. parseResponse takes
 * one frame at a time, starting at a 2 byte, and routes its payload by type byte to whichever
 * callback field is set. Request methods store their callback, then send a command through
 * sendCommand, so replies reach the callback later through the loop. Print data is wrapped with a
 * header, length, CRC and end byte and written by writeRaw or writeWithProgress, which share one
 * lock with readAvailable.
 */
package printer.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.os.Build;

import com.blankj.utilcode.util.ThreadUtils;

import callback.ByteCallback;
import callback.BytesCallback;
import callback.ConnectCallback;
import callback.CountCallback;
import callback.IntCallback;
import callback.ProgressCallback;
import callback.StatusCallback;
import callback.StringCallback;
import callback.TextCallback;
import util.ArrayUtils;
import util.ByteUtils;
import util.LogHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;

public class BluetoothPrinter extends PrinterBase {
    /**
     * RFCOMM service UUID passed to both socket factory calls in open.
     */
    public static final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public BluetoothSocket socket;
    public InputStream inputStream;
    public OutputStream outputStream;
    /**
     * Bytes read by the background loop and not yet parsed; a partial frame stays here across loop
     * turns until isFrameComplete accepts it, and any parse exception empties it.
     */
    public LinkedBlockingDeque<Byte> receiveBuffer = new LinkedBlockingDeque<>();
    public BluetoothAdapter bluetoothAdapter;

    /**
     * These fields are read by parseResponse on the loop thread; each request method overwrites
     * its own field, so a reply arriving after a second request goes to the newer callback.
     */
    public StatusCallback statusCallback;
    public ProgressCallback progressCallback;
    public StringCallback stringCallback;
    public ByteCallback byteCallback;
    public IntCallback intCallback;
    public BytesCallback bytesCallback;
    public CountCallback countCallback;
    /**
     * Receives type 6 payloads as text; nothing in this class assigns it.
     */
    public TextCallback altStringCallback;
    /**
     * When false the receive loop neither reads nor parses; printStream clears it while sending.
     */
    public boolean receiving = true;

    public BluetoothPrinter() {
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public void disconnect() {
        // closeIO closes each stream and the socket quietly; the fields keep the closed objects,
        // isConnected turns false, and the receive loop then ends.
        com.blankj.utilcode.util.CloseUtils.closeIO(inputStream, outputStream, socket);
    }

    @Override
    public void requestStringInfo(StringCallback stringCallback) {
        // The callback is stored before the connection check, and parseResponse later calls
        // onString when a frame of type 4 arrives.
        this.stringCallback = stringCallback;
        if (!isConnected()) {
            this.stringCallback.onError("connect fail");
        } else {
            sendCommand(0x00000000, (byte) 0x3);
        }
    }

    @Override
    public void requestFlagInfo(ConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
        if (!isConnected()) {
            this.connectCallback.onFailure(new Exception("connect fail"));
        } else {
            // connectCallback is answered from frames of type 70 in parseResponse.
            sendCommand(0x00000000, (byte) 0x00000045);
        }
    }

    @Override
    public boolean isConnected() {
        return socket != null && socket.isConnected();
    }

    @Override
    public boolean printBitmap(Bitmap bmp) {
        // Compresses the bitmap to JPEG at quality 100 and sends it with mode 0, which keeps
        // modeTagDefault.
        return printWithMode(com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG, 100), 0);
    }

    @Override
    public void requestIntInfo(CountCallback countCallback) {
        this.countCallback = countCallback;
        if (!isConnected()) {
            this.countCallback.onError("打印机未连接");
        } else {
            // countCallback is answered from frames of type 12, 48 or 23.
            sendCommand(0x00000000, (byte) 0xb);
        }
    }

    @Override
    public boolean printStream(InputStream is, ProgressCallback progressCallback) {
        boolean result = false;
        try {
            // pause the receive loop while the stream is being sent
            receiving = false;
            this.progressCallback = progressCallback;
            // Frame layout: bytes 2 and 1, payload length, payload, CRC over the payload only,
            // then end byte 69; unlike printWithMode there is no mode tag.
            byte[] sendDataHeader = new byte[] { 2 , 1 };
            byte[] sendData_ENDFLAG = new byte[] { 69 };
            // The whole stream is read into memory before anything is written.
            byte[] temp = ByteUtils.readBytes(is);
            int iCrc = (int) ByteUtils.crc(temp, temp.length);
            byte[] bCrc = ByteUtils.intToBytes(iCrc);
            byte[] sendDataLen = ByteUtils.intToBytes(temp.length);
            byte[] sendProtocalData = ArrayUtils.INSTANCE.concat(sendDataHeader, sendDataLen, temp, bCrc, sendData_ENDFLAG);

            if(outputStream == null) return result;
            // writeWithProgress reports through the progressCallback field assigned just above.
            result = writeWithProgress(sendProtocalData, this.progressCallback);
            if(!result){
                // Reports failure through the caller's callback; a null callback throws here and
                // is handled below, which restores receiving.
                progressCallback.onFailure(new Exception("send fail"));
            }
            receiving = true;
        } catch (Exception e) {
            receiving = true;
            LogHelper.log("printStream error: " + e);
            if (progressCallback != null)
                progressCallback.onFailure(e);
        }
        return result;
    }

    @Override
    public void requestVersion(StatusCallback statusCallback) {
        this.statusCallback = statusCallback;
        if (!isConnected()) {
            this.statusCallback.onError("connect fail");
        } else {
            // statusCallback is answered from frames of type 16.
            sendCommand(0x00000000, (byte) 0xf);
        }
    }

    @Override
    public void setByteCallback(ByteCallback byteCallback) {
        this.byteCallback = byteCallback;
    }

    @Override
    public boolean open(final String addr,final String type) {
        boolean result = false;
        if(isConnected())
            disconnect();
        bluetoothAdapter.cancelDiscovery();
        // Accepts only a 17-character string containing a colon, the length of a colon-separated
        // Bluetooth address; anything else returns false without creating a socket.
        if (addr != null && addr.length() == 17 && addr.contains(":")) {
            try {
                BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(addr);
                // Below API 15 a secure RFCOMM socket is made, from API 15 on an insecure one.
                socket = Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ? bluetoothDevice.createRfcommSocketToServiceRecord(sppUuid) : bluetoothDevice.createInsecureRfcommSocketToServiceRecord(sppUuid);
                int cnt = 0;
                // Waits at most 5 × 500 ms while discovery is still running and cancelDiscovery
                // reports failure, since an active discovery slows connecting.
                while (bluetoothAdapter.isDiscovering() && !bluetoothAdapter.cancelDiscovery() && cnt < 5) {
                    Thread.sleep(500);
                    cnt++;
                }
                // Blocks until the link is up or throws into the catch below.
                socket.connect();
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
                result = true;
            } catch (Exception e) {
                // socket may still be null here if getRemoteDevice threw; the inner catch absorbs
                // that as well.
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
        }

        if(result){
            // background loop: collect incoming bytes and parse them while connected
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    while (isConnected()) {
                        // While receiving is false this loop keeps checking the flag without
                        // reading or sleeping.
                        if(isReceiveEnabled(BluetoothPrinter.this)){
                            // Waits up to 1000 ms for data; an empty array comes back on timeout.
                            byte[] buffer = readAvailable(1000);
                            if (buffer != null && buffer.length > 0) {
                                for(int i=0;i<buffer.length;i++){
                                    receiveBuffer.add(buffer[i]);
                                }
                            }
                            if(!receiveBuffer.isEmpty()){
                                // Each call handles one recognised frame; further queued frames
                                // wait for a later turn 500 ms on.
                                parseResponse(receiveBuffer);
                            }
                            Thread.sleep(500);
                        }
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object o) {

                }
            });
        }

        return result;
    }

    public void sendCommand(int cmd, byte flag) {
        // The command bytes are split into packets and each is framed with the flag and its index;
        // sending stops at the first failed write, and writeRaw throws if outputStream is null.
        List<byte[]> sendData = ByteUtils.splitPackets(ByteUtils.commandBytes(cmd));
        for (int i = 0; i < sendData.size(); i++) {
            byte[] sendProtocalData = ByteUtils.buildPacket(sendData, flag, i);
            if(!writeRaw(sendProtocalData))
                return;
        }
    }

    // a frame starts with 0x02 followed by the response type; other bytes are skipped
    public void parseResponse(final LinkedBlockingDeque<Byte> receivedBytes) {
        if (receivedBytes == null || receivedBytes.isEmpty()) return;
        try {
            byte tag = receivedBytes.poll();
            // Any byte other than 2 is dropped and the scan continues recursively with the next
            // byte.
            if (tag != 2) {
                parseResponse(receivedBytes);
                return;
            }
            // Keep a partly received frame in the buffer until the rest arrives.
            if (!isFrameComplete(receivedBytes)) {
                // The tag was already removed, so isFrameComplete sees the deque starting at the
                // type byte; the tag is pushed back to the front so the next call starts at the
                // same frame.
                receivedBytes.addFirst(tag);
                return;
            }
            // After the tag the layout is: type byte, one byte readPacket skips, two length bytes,
            // payload, five trailing bytes.
            byte flag = receivedBytes.poll();
            switch (flag) {
                case 1:
                    byte[] firmwareData = readPacket(receivedBytes);
                    // A nonzero first payload byte is reported as a firmware error to the current
                    // progressCallback.
                    if (firmwareData.length > 0 && firmwareData[0] != 0) {
                        if(progressCallback != null)
                            progressCallback.onFailure(new Exception("firmware error,please check the firmware"));
                    }
                    break;
                case 16:
                    byte[] dataStatus = readPacket(receivedBytes);
                    if ((statusCallback != null) && (dataStatus.length > 0)) {
                        // The signed byte is shown in decimal, so 0x05 gives "5" and 0xFF gives
                        // "-1".
                        statusCallback.onStatus(dataStatus[0] + "");
                    }
                    break;
                case 4:
                    // When stringCallback is null the frame body is not read, so its bytes are
                    // scanned for a new 2 on later calls; types 6 and 36 behave the same way.
                    if (stringCallback != null) {
                        byte[] dataName = readPacket(receivedBytes);
                        String name = ByteUtils.parseName(dataName);
                        stringCallback.onString(name);
                    }
                    break;
                case 6:
                    if(altStringCallback != null) {
                        byte[] dataVersion = readPacket(receivedBytes);
                        String resultString = ByteUtils.parseString(dataVersion);
                        altStringCallback.onText(resultString);
                    }
                    break;
                case 36:
                    if(intCallback != null){
                        byte[] dataHumi = readPacket(receivedBytes);
                        int humi = ByteUtils.toIntValue(dataHumi);
                        intCallback.onValue(humi);
                    }
                    break;
                case 70:
                    byte[] dataConnect = readPacket(receivedBytes);
                    if ((dataConnect != null) && (dataConnect.length > 0)) {
                        if(connectCallback != null) {
                            if (dataConnect[0] == 1) {
                                connectCallback.onSuccess();
                            } else {
                                connectCallback.onFailure(new Exception("result is " + ArrayUtils.INSTANCE.toHexString(dataConnect)));
                            }
                        }
                    }
                    break;
                case 12:
                case 48:
                    byte[] temp_ble = readPacket(receivedBytes);
                    // Only the first four payload bytes form the count; shorter payloads produce
                    // no callback.
                    if(temp_ble.length >= 4){
                        byte[] temp = new byte[4];
                        temp[0] = temp_ble[0];
                        temp[1] = temp_ble[1];
                        temp[2] = temp_ble[2];
                        temp[3] = temp_ble[3];
                        int count = ByteUtils.bytesToInt(temp);
                        if(countCallback != null)
                            countCallback.onCount(count);
                    }
                    break;
                case 23:
                    byte[] requestData = readPacket(receivedBytes);
                    // Byte 0 goes to byteCallback and bytes 1 to 4 form the count; with fewer than
                    // five bytes only byteCallback can fire.
                    if(requestData.length >= 5){
                        byte[] temp = new byte[4];
                        temp[0] = requestData[1];
                        temp[1] = requestData[2];
                        temp[2] = requestData[3];
                        temp[3] = requestData[4];
                        int count = ByteUtils.bytesToInt(temp);
                        if(countCallback != null)
                            countCallback.onCount(count);
                    }
                    if(byteCallback != null && requestData.length > 0){
                        byteCallback.onByte(requestData[0]);
                    }
                    break;
                case 50:
                    byte[] sendCart = readPacket(receivedBytes);
                    if(sendCart != null && sendCart.length > 0){
                        String carts = new String(sendCart);
                    }
                    break;
                case 66:
                    byte[] dataResult = readPacket(receivedBytes);
                    // resultCallback and dataCallback come from PrinterBase; a result frame counts
                    // as success only when its first payload byte is 1.
                    if(dataResult == null || dataResult.length <= 0 || resultCallback == null) break;
                    if(dataResult[0] == 1){
                        resultCallback.onSuccess();
                    }else{
                        resultCallback.onFailure(new Exception("result is " + ArrayUtils.INSTANCE.toHexString(dataResult)));
                    }
                    break;
                case 68:
                    byte[] dataPaper = readPacket(receivedBytes);
                    if(dataCallback != null)
                        dataCallback.onData(dataPaper);
                    break;
                case 10:
                    byte[] dataHeat = readPacket(receivedBytes);
                    if (bytesCallback != null) {
                        bytesCallback.onResult(ByteUtils.parseData(dataHeat));
                    }
                    break;
                case 47:
                    byte[] progressData = readPacket(receivedBytes);
                    if(progressCallback != null)
                        progressCallback.onResult(ByteUtils.parseProgress(progressData));
                    break;
                default:
                    // An unknown type byte is discarded and parsing restarts at the next byte, so
                    // that frame's payload is scanned as ordinary bytes.
                    parseResponse(receivedBytes);
                    break;
            }
        } catch (Exception e) {
            // Any error, such as polling past the end, discards everything buffered, including
            // bytes of later frames.
            receivedBytes.clear();
        }
    }

    /**
     * Synchronized on this instance together with writeWithProgress and readAvailable, so a write
     * waits while readAvailable is polling, which can last about its timeout.
     */
    public synchronized boolean writeRaw(byte[] sendData) {
        if (outputStream == null) {
            throw new RuntimeException("u must connect printer first!");
        } else {
            String writeMsg;
            // Only the first 100 bytes are logged as hex.
            if (sendData.length < 100) {
                writeMsg = "writeData-----" + app.util.ByteUtils.Companion.toHexString(sendData);
            } else {
                byte[] head = new byte[100];
                for (int i = 0; i < 100; i++) {
                    head[i] = sendData[i];
                }
                writeMsg = "writeData-----" + app.util.ByteUtils.Companion.toHexString(head);
            }
            LogHelper.log(writeMsg);
            try {
                int offset = 0;
                int numToWrite = sendData.length;
                int mBufferSize = 1024;
                byte[] bufferByte = new byte[mBufferSize];
                while (numToWrite > 0) {
                    int numToWriteThisTime = Math.min(numToWrite, mBufferSize);
                    // offset stays 0, so the source index is the count already written; 2500 bytes
                    // go out as 1024, 1024 and 452, each flushed.
                    System.arraycopy(sendData, offset + (sendData.length - numToWrite), bufferByte, 0, numToWriteThisTime);
                    outputStream.write(bufferByte, 0, numToWriteThisTime);
                    outputStream.flush();
                    numToWrite -= numToWriteThisTime;
                }
                return true;
            } catch (Exception e) {
                // Any write error returns false instead of throwing.
                return false;
            }
        }
    }

    public boolean printWithMode(byte[] data, int mode) {
        // Mode 1 picks modeTagFirst, 2 picks modeTagSecond, and any other value keeps
        // modeTagDefault.
        byte[] modeTag = modeTagDefault;

        switch (mode){
            case 1:
                modeTag = modeTagFirst;
                break;
            case 2:
                modeTag = modeTagSecond;
                break;
        }

        // Header bytes 2 and 0, then the three-byte mode tag, length, payload, CRC over the
        // payload and end byte 69.
        byte[] sendDataHeader = new byte[]{ 2 , 0 };
        byte[] sendData_ENDFLAG = new byte[] { 69 };
        int iCrc = (int) ByteUtils.crc(data, data.length);
        byte[] bCrc = ByteUtils.intToBytes(iCrc);
        byte[] sendDataLen = ByteUtils.intToBytes(data.length);
        byte[] sendProtocalData = ArrayUtils.INSTANCE.concat(sendDataHeader, modeTag, sendDataLen, data, bCrc, sendData_ENDFLAG);

        return writeRaw(sendProtocalData);
    }

    public synchronized boolean writeWithProgress(byte[] sendData, ProgressCallback progressCallback) {
        if (outputStream == null) {
            throw new RuntimeException("u must connect printer first!");
        } else {
            String writeMsg;
            if (sendData.length < 100) {
                writeMsg = "writeData-----" + app.util.ByteUtils.Companion.toHexString(sendData);
            } else {
                byte[] head = new byte[100];
                for (int i = 0; i < 100; i++) {
                    head[i] = sendData[i];
                }
                writeMsg = "writeData-----" + app.util.ByteUtils.Companion.toHexString(head);
            }
            LogHelper.log(writeMsg);
            try {
                int offset = 0;
                int numToWrite = sendData.length;
                int mBufferSize = 1024;
                byte[] bufferByte = new byte[mBufferSize];
                while (numToWrite > 0) {
                    // Worked for 3000 bytes: before the first chunk 100 - 300100/3000 = 0, then
                    // numToWrite 1976 gives 35, then 952 gives 69; the value is reported before
                    // each chunk, so this loop never reports 100.
                    int rate = 100 - (100 * (numToWrite + 1)) / sendData.length;
                    // Reports through the progressCallback field, which printStream assigns before
                    // calling.
                    this.progressCallback.onProgress(rate);
                    int numToWriteThisTime = Math.min(numToWrite, mBufferSize);
                    System.arraycopy(sendData, offset + (sendData.length - numToWrite), bufferByte, 0, numToWriteThisTime);
                    outputStream.write(bufferByte, 0, numToWriteThisTime);
                    outputStream.flush();
                    numToWrite -= numToWriteThisTime;
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    public synchronized byte[] readAvailable(long timeout) {
        byte[] receivedData = new byte[0];
        if (inputStream == null) {
            throw new RuntimeException("u must do OpenPort first!");
        } else {
            try {
                long startTime = 0L;
                // startTime counts waited time in steps of timeout/10, so 1000 gives up to ten
                // checks 100 ms apart; pushing it past timeout ends the loop once data has been
                // read.
                while (startTime < timeout) {
                    int numBytes = inputStream.available();
                    if (numBytes > 0) {
                        receivedData = new byte[numBytes];
                        // Reads up to the count available() reported at that moment.
                        inputStream.read(receivedData);
                        startTime = timeout + 1L;
                    } else {
                        Thread.sleep(timeout / 10L);
                        startTime += timeout / 10L;
                    }
                }
            } catch (Exception e) {
            }

            if (receivedData.length > 0) {
                LogHelper.logWithTag("readData  ", app.util.ByteUtils.Companion.toHexString(receivedData));
            }
            return receivedData;
        }
    }

    // skips one byte, reads a 2-byte length and the payload, then drops 5 trailing bytes
    public final byte[] readPacket(LinkedBlockingDeque<Byte> receivedBytes) {
        try {
            receivedBytes.poll();
            byte[] lenByte = new byte[2];
            lenByte[0] = receivedBytes.poll();
            lenByte[1] = receivedBytes.poll();
            // readShortLE turns the two bytes into the payload length; isFrameComplete decodes the
            // same bytes the same way.
            int packetLen = app.util.ByteUtils.Companion.readShortLE(lenByte, 0);
            byte[] packetData = new byte[packetLen];
            for (int i = 0; i < packetLen; i++) {
                packetData[i] = receivedBytes.poll();
            }
            // The five trailing bytes after the payload are discarded unread; isFrameComplete
            // counts them in its size check.
            for (int i = 0; i < 5; i++) {
                receivedBytes.poll();
            }
            return packetData;
        } catch (Exception e) {
            // On a short buffer poll yields null and unboxing throws, so an empty array is
            // returned and the bytes polled so far are lost.
            return new byte[0];
        }
    }

    /**
     * Expects the deque to start at the type byte: it skips that byte and the next, reads the two
     * length bytes, and requires 4 + length + 5 bytes, so a length of 3 needs 12 bytes.
     */
    private static boolean isFrameComplete(LinkedBlockingDeque<Byte> receivedBytes) {
        if (receivedBytes.size() < 4) return false;
        Iterator<Byte> it = receivedBytes.iterator();
        it.next();
        it.next();
        byte[] lenByte = new byte[] { it.next(), it.next() };
        int packetLen = app.util.ByteUtils.Companion.readShortLE(lenByte, 0);
        return receivedBytes.size() >= 4 + packetLen + 5;
    }

    /**
     * Static accessor the receive loop uses to read the receiving flag.
     */
    public static boolean isReceiveEnabled(BluetoothPrinter bluetoothPrinter) {
        return bluetoothPrinter.receiving;
    }

}
