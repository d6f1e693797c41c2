/*
 * Turns bytes queued in receiveQueue into printer replies and hands them to the registered
 * listeners. A subclass appends received bytes to the queue and calls scheduleParse, which runs
 * parseQueue on a background thread. parseQueue cuts framed replies (start byte 126, two length
 * bytes, a command byte, then the payload) or raw 24-byte status reports off the front of the
 * queue and sends each to a handler chosen by its command. Handlers set the shared fields
 * modelName, serialNumber and ackReceived, which callers may poll, and report through ResultData
 * objects whose status names the kind of reply. Status reports also pass through reportErrors,
 * which turns flag bits into localized ErrStatus entries.
 */
package printer.comm;

import android.content.Context;

import com.evbelor.cp4lib.R;
import com.evbelor.cp4lib.data.ErrStatus;
import com.evbelor.cp4lib.data.ResultData;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

import listener.AddressListener;
import listener.ConnectionListener;
import listener.EventListener;
import listener.IntListener;
import listener.NameListener;
import listener.ParamListener;
import listener.ResultListener;
import listener.StatusListener;
import listener.ValueListener;
import util.PacketUtil;

public abstract class PrinterBase implements Printer {
    public Context context;
    /**
     * Two status bytes that handleStatusReport compares with bytes 18 and 19 of each status
     * report; while both are zero no comparison is made and statusListener is not called.
     */
    public byte[] expectedStatus = new byte[2];
    /**
     * Bytes received but not yet parsed. parseQueue takes complete frames from the front and
     * pushes partial headers back with offerFirst, so whoever appends must keep the bytes in
     * arrival order.
     */
    public LinkedBlockingDeque<Byte> receiveQueue;
    public StatusListener statusListener;
    public ConnectionListener connectionListener;
    public AddressListener addressListener;
    public ValueListener valueListener;
    public NameListener nameListener;
    public ParamListener paramListener;
    public IntListener countListener;
    public ResultListener resultListener;
    /**
     * Set by handleSerialNumber when a command 7 reply arrives; empty until then, and reset to
     * empty by a reply with no payload.
     */
    public String serialNumber = "";
    /**
     * Set by handleModelName from command 1 replies, the same way serialNumber is set.
     */
    public String modelName = "";
    /**
     * Written by the parser for each command 10 reply and read by code that waits for an
     * acknowledgement, so it is shared between threads.
     */
    public boolean ackReceived = false;

    public PrinterBase(Context context) {
        this.context = null;
        this.receiveQueue = new LinkedBlockingDeque<>();
        this.context = context;
    }

    /**
     * Each call creates a new single-thread executor and runs one parseQueue pass on it, so
     * parsing does not block the thread that received the bytes; an empty queue makes the task do
     * nothing.
     */
    public void scheduleParse() {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (!PrinterBase.this.receiveQueue.isEmpty()) {
                    PrinterBase.this.parseQueue(PrinterBase.this.receiveQueue);
                }
            }
        });
    }

    /**
     * Example: queued bytes 126, 5, 0, 7, a, b, c, d give length 5. Four more bytes are needed
     * (length - 1, because the length counts the command byte), the packet is 3 + 5 = 8 bytes, and
     * command 7 goes to handleSerialNumber with payload a, b, c, d.
     */
    public final void parseQueue(LinkedBlockingDeque<Byte> receiveQueue) {
        if (receiveQueue != null && !receiveQueue.isEmpty()) {
            try {
                if (receiveQueue.size() < 4) {
                    return;
                }
                byte[] header = new byte[4];

                // Parsing waits while fewer bytes are queued than the header or the frame needs,
                // leaving a partial frame in the queue for the next scheduleParse.
                header[0] = receiveQueue.poll();
                header[1] = receiveQueue.poll();
                header[2] = receiveQueue.poll();
                header[3] = receiveQueue.poll();
                if (header[0] == 126) {
                    // frame length is stored little-endian in bytes 1 and 2
                    int length = (header[1] & 0xff) + (header[2] & 0xff) * 256;
                    // The length counts the command byte plus the payload, so length - 1 payload
                    // bytes must already be queued before the frame can be cut.
                    if (receiveQueue.size() < length - 1) {
                        putBack(header, receiveQueue);
                        return;
                    }
                    byte[] packet = new byte[3 + length];
                    packet[0] = header[0];
                    packet[1] = header[1];
                    packet[2] = header[2];
                    packet[3] = header[3];
                    byte command = packet[3];

                    for (int index = 0; index < length - 1; ++index) {
                        packet[4 + index] = receiveQueue.poll();
                    }

                    // Commands with no case here, for example 8, 12 or 13, are consumed from the
                    // queue and dropped without any callback.
                    switch (command) {
                        case 1:
                            handleModelName(packet);
                            break;
                        case 2:
                            forwardBytesType2(packet);
                            break;
                        case 3:
                            forwardBytesType3(packet);
                            break;
                        case 4:
                            forwardBytesType4(packet);
                            break;
                        case 5:
                            handleNestedPacket(packet);
                            break;
                        case 6:
                            forwardBytesType6(packet);
                            break;
                        case 7:
                            handleSerialNumber(packet);
                            break;
                        case 9:
                            handleCounter(packet);
                            break;
                        case 10:
                            // An acknowledgement counts only when its first payload byte is 1; any
                            // other command 10 reply sets the flag back to false.
                            ackReceived = isAckOk(packet);
                            break;
                        case 11:
                            forwardStatusByte(packet);
                            break;
                        case 14:
                            // A value reaches paramListener only when the first payload byte is 1
                            // and the short read at offset 1 equals 6; the int comes from offset
                            // 5, right after that byte. The result listener gets the payload
                            // whether or not a value was found.
                            if (packet.length > 0 && packet[0] == 126 && packet[3] == 14) {
                                int payloadLength = PacketUtil.readShort(packet, 1);
                                if (packet[4] == 1 && payloadLength == 6) {
                                    int paramValue = PacketUtil.readInt(packet, 5);
                                    if (paramListener != null) {
                                        paramListener.onParam(paramValue);
                                    }
                                }
                            }

                            if (resultListener != null) {
                                ResultData result = new ResultData();
                                result.setStatus((byte) 14);
                                result.setData(stripHeader(packet));
                                resultListener.onResult(result);
                            }
                            break;
                        case 15:
                            forwardTextType15(packet);
                    }
                } else {
                    // A stream that does not start with 126 is read as a raw 24-byte status
                    // report, made of these four bytes plus 20 more; a partial report waits.
                    if (receiveQueue.size() < 20) {
                        putBack(header, receiveQueue);
                        return;
                    }
                    // Exactly 20 more bytes are consumed, so while the first byte is not 126, each
                    // pass advances 24 bytes through the stream.
                    resyncStream(header, receiveQueue);
                }

                // More frames are parsed in the same pass only while more than 23 bytes remain. A
                // shorter remainder, even a complete small frame, stays queued until the next
                // scheduleParse.
                if (!receiveQueue.isEmpty() && receiveQueue.size() > 23) {
                    this.parseQueue(receiveQueue);
                }
            } catch (Exception e) {
                // An exception from reading or from any handler discards everything queued,
                // including bytes of later frames.
                receiveQueue.clear();
            }
        }
    }

    /** Returns a polled header to the front of the queue, where the rest of its bytes will follow. */
    private static void putBack(byte[] header, LinkedBlockingDeque<Byte> receiveQueue) {
        for (int index = header.length - 1; index >= 0; --index) {
            receiveQueue.offerFirst(header[index]);
        }
    }

    /**
     * Replies to commands 2, 3, 4 and 6 are passed on unchanged: the payload after the four header
     * bytes becomes the result data, and the command becomes the result status.
     */
    public final void forwardBytesType2(byte[] packet) throws InterruptedException {
        byte[] payload = this.stripHeader(packet);
        if (this.resultListener != null) {
            ResultData result = new ResultData();
            result.setStatus((byte) 2);
            result.setData(payload);
            this.resultListener.onResult(result);
        }

    }

    public final void forwardBytesType3(byte[] packet) throws InterruptedException {
        byte[] payload = this.stripHeader(packet);
        if (this.resultListener != null) {
            ResultData result = new ResultData();
            result.setStatus((byte) 3);
            result.setData(payload);
            this.resultListener.onResult(result);
        }

    }

    public final void forwardBytesType4(byte[] packet) throws InterruptedException {
        if (this.resultListener != null) {
            ResultData result = new ResultData();
            result.setStatus((byte) 4);
            result.setData(this.stripHeader(packet));
            this.resultListener.onResult(result);
        }

    }

    public final void forwardBytesType6(byte[] packet) throws InterruptedException {
        byte[] payload = this.stripHeader(packet);
        if (this.resultListener != null) {
            ResultData result = new ResultData();
            result.setStatus((byte) 6);
            result.setData(payload);
            this.resultListener.onResult(result);
        }

    }

    /**
     * The data is the first payload byte boxed as an Integer, or -1 when the reply has no payload;
     * the byte keeps its sign, so values above 127 arrive negative.
     */
    public final void forwardStatusByte(byte[] packet) throws InterruptedException {
        byte statusByte = -1;
        if (packet.length > 4) {
            byte[] payload = this.stripHeader(packet);
            if (payload.length > 0) {
                statusByte = payload[0];
            }
        }

        if (this.resultListener != null) {
            ResultData result = new ResultData();
            result.setStatus((byte) 11);
            result.setData(Integer.valueOf(statusByte));
            this.resultListener.onResult(result);
        }

    }

    /**
     * The text is decoded with the platform default charset; an empty payload produces no callback
     * at all.
     */
    public final void forwardTextType15(byte[] packet) throws InterruptedException {
        byte[] payload = this.stripHeader(packet);
        if (this.resultListener != null && payload.length > 0) {
            ResultData result = new ResultData();
            result.setStatus((byte) 15);
            result.setData(new String(payload));
            this.resultListener.onResult(result);
        }

    }

    /**
     * Every character other than letters, digits and . & ^ - is removed, so padding bytes vanish.
     * For example, payload "AB-1" followed by two zero bytes gives "AB-1". nameListener is told
     * before resultListener receives the name with status 1.
     */
    public final void handleModelName(byte[] packet) throws InterruptedException {
        String name;
        if (packet.length > 4) {
            byte[] payload = this.stripHeader(packet);
            name = (new String(payload)).replaceAll("[^A-Za-z0-9.&^-]+", "");
            this.modelName = name;
        } else {
            this.modelName = "";
        }

        if (this.nameListener != null) {
            this.nameListener.onName(this.modelName);
        }

        if (this.resultListener != null) {
            ResultData result = new ResultData();
            result.setStatus((byte) 1);
            result.setData(this.modelName);
            this.resultListener.onResult(result);
        }

    }

    /**
     * Cleans the payload the same way handleModelName does and stores it in serialNumber, which
     * callers can poll; a header-only reply resets the field to empty.
     */
    public final void handleSerialNumber(byte[] packet) throws InterruptedException {
        String serial;
        if (packet.length > 4) {
            byte[] payload = this.stripHeader(packet);
            serial = (new String(payload)).replaceAll("[^A-Za-z0-9.&^-]+", "");
            this.serialNumber = serial;
        } else {
            this.serialNumber = "";
        }

        if (this.resultListener != null) {
            ResultData result = new ResultData();
            result.setStatus((byte) 7);
            result.setData(this.serialNumber);
            this.resultListener.onResult(result);
        }

    }

    /**
     * True only when the payload's first byte is 1; a header-only frame counts as no
     * acknowledgement.
     */
    public final boolean isAckOk(byte[] packet) {
        if (packet.length > 4) {
            byte[] payload = this.stripHeader(packet);
            return payload[0] == 1;
        } else {
            return false;
        }
    }

    /**
     * The count is an int read from payload offset 1. It is reported only when the first payload
     * byte is 1 and a listener is set; otherwise the reply is dropped.
     */
    public final void handleCounter(byte[] packet) {
        if (packet.length > 4) {
            byte[] payload = this.stripHeader(packet);
            if (payload[0] == 1) {
                int count = PacketUtil.readInt(payload, 1);
                if (this.countListener != null) {
                    this.countListener.onCount(count);
                }
            }
        }

    }

    /**
     * Command 5 replies carry a status report as their payload, read with the same layout as the
     * raw 24-byte report that resyncStream builds.
     */
    public final void handleNestedPacket(byte[] packet) {
        byte[] payload = this.stripHeader(packet);
        this.handleStatusReport(payload);
    }

    /**
     * Copies every byte after the four-byte header into a new array; a packet of four bytes or
     * fewer yields an empty array, not null.
     */
    public final byte[] stripHeader(byte[] packet) {
        if (packet.length > 4) {
            byte[] payload = new byte[packet.length - 4];

            for (int index = 0; index < payload.length; ++index) {
                payload[index] = packet[4 + index];
            }

            return payload;
        } else {
            return new byte[0];
        }
    }

    /**
     * Layout: byte 0 is a code, and bytes 1 to 3 form an address written in reverse, so bytes 1,
     * 2, 3 give "3.2.1". Bytes 4 to 7 are error flags, bytes 8 to 11 an int for valueListener, and
     * bytes 18 and 19 are compared with expectedStatus. A report shorter than 20 bytes throws
     * inside the try: callbacks already made stand, and the rest are skipped.
     */
    public final void handleStatusReport(byte[] report) {
        try {
            byte code = report[0];
            byte third = report[1];
            byte second = report[2];
            byte first = report[3];
            if (this.addressListener != null) {
                this.addressListener.onAddress(first + "." + second + "." + third);
                this.addressListener.onCode(code + "");
            }

            if (this.resultListener != null) {
                ResultData codeResult = new ResultData();
                // As Java bytes, (byte) 192 is -64 and (byte) 193 is -63, so listeners see those
                // negative statuses for the code and the address results.
                codeResult.setStatus((byte) 192);
                codeResult.setData((int) code);
                this.resultListener.onResult(codeResult);
                ResultData addressResult = new ResultData();
                addressResult.setStatus((byte) 193);
                addressResult.setData(first + "." + second + "." + third);
                this.resultListener.onResult(addressResult);
            }

            // reportErrors reads only the first three of these four flag bytes.
            this.reportErrors(new byte[]{report[4], report[5], report[6], report[7]});
            int value = PacketUtil.readInt(new byte[]{report[8], report[9], report[10], report[11]}, 0);
            // onStatus(0) means bytes 18 and 19 match expectedStatus; onStatus(1) means they
            // differ.
            if (this.expectedStatus[0] != 0 || this.expectedStatus[1] != 0) {
                if (this.statusListener != null) {
                    if (this.expectedStatus[0] == report[18] && this.expectedStatus[1] == report[19]) {
                        this.statusListener.onStatus(0);
                    } else {
                        this.statusListener.onStatus(1);
                    }
                }
            }

            if (this.valueListener != null) {
                this.valueListener.onValue(value);
            }
        } catch (Exception e) {
        }
    }

    /**
     * parseQueue calls this only after checking that at least 20 bytes follow the polled header,
     * so the 20 polls each return a byte; the assembled 24-byte report goes through
     * handleStatusReport.
     */
    public final void resyncStream(byte[] header, LinkedBlockingDeque<Byte> receiveQueue) {
        try {
            byte[] report = new byte[24];
            report[0] = header[0];
            report[1] = header[1];
            report[2] = header[2];
            report[3] = header[3];

            for (int index = 0; index < 20; ++index) {
                report[4 + index] = receiveQueue.poll();
            }

            this.handleStatusReport(report);
        } catch (Exception e) {
        }
    }

    /**
     * Polls stream.available() every timeout / 10 ms and returns the first chunk that shows up,
     * read in one call; adding timeout + 1 to elapsed ends the loop right after that read. With
     * timeout 5000 it checks every 500 ms, up to ten times, and then returns an empty array. An
     * exception stops the wait early.
     */
    public synchronized byte[] readWithTimeout(InputStream stream, long timeout) {
        byte[] data = new byte[0];
        if (stream == null) {
            throw new RuntimeException("u must do OpenPort first!");
        } else {
            long elapsed = 0L;

            while (elapsed < timeout) {
                try {
                    int available = stream.available();
                    if (available <= 0) {
                        Thread.sleep(timeout / 10L);
                        elapsed += timeout / 10L;
                    } else {
                        data = new byte[available];
                        stream.read(data);
                        elapsed += 1L + timeout;
                    }
                } catch (Exception e) {
                    break;
                }
            }

            if (data.length > 0) {
                PacketUtil.toHexString(data);
            }

            return data;
        }
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setAddressListener(AddressListener addressListener) {
        this.addressListener = addressListener;
    }

    public void setEventListener(EventListener eventListener) {
    }

    public void setValueListener(ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Each set bit adds a localized message and an ErrStatus entry. Indexes 0 to 7 stand for bits
     * 1 to 128 of the first byte, 8 to 11 for bits 1 to 8 of the second byte, and 12 for bit 2 of
     * the third byte. Example: flags 5, 0, 0 give entries 0 and 2.
     */
    public void reportErrors(byte[] status) throws InterruptedException {
        byte firstFlags = status[0];
        byte secondFlags = status[1];
        byte thirdFlags = status[2];
        StringBuffer messages = new StringBuffer();
        List errors = new ArrayList();
        if ((firstFlags & 1) == 1) {
            messages.append(this.context.getResources().getString(R.string.paper_not_ready2));
            errors.add(new ErrStatus(0, this.context.getResources().getString(R.string.paper_not_ready2)));
        }

        if ((firstFlags & 2) == 2) {
            messages.append(this.context.getResources().getString(R.string.paper_missing));
            errors.add(new ErrStatus(1, this.context.getResources().getString(R.string.paper_missing)));
        }

        if ((firstFlags & 4) == 4) {
            messages.append(this.context.getResources().getString(R.string.ribbon_missing));
            errors.add(new ErrStatus(2, this.context.getResources().getString(R.string.ribbon_missing)));
        }

        if ((firstFlags & 8) == 8) {
            messages.append(this.context.getResources().getString(R.string.data_error));
            errors.add(new ErrStatus(3, this.context.getResources().getString(R.string.data_error)));
        }

        if ((firstFlags & 16) == 16) {
            messages.append(this.context.getResources().getString(R.string.paper_error));
            errors.add(new ErrStatus(4, this.context.getResources().getString(R.string.paper_error)));
        }

        if ((firstFlags & 32) == 32) {
            messages.append(this.context.getResources().getString(R.string.printer_fail));
            errors.add(new ErrStatus(5, this.context.getResources().getString(R.string.printer_fail)));
        }

        if ((firstFlags & 64) == 64) {
            messages.append(this.context.getResources().getString(R.string.ribbon_error));
            errors.add(new ErrStatus(6, this.context.getResources().getString(R.string.ribbon_error)));
        }

        if ((firstFlags & 128) == 128) {
            messages.append(this.context.getResources().getString(R.string.power_low));
            errors.add(new ErrStatus(7, this.context.getResources().getString(R.string.power_low)));
        }

        if ((secondFlags & 1) == 1) {
            messages.append(this.context.getResources().getString(R.string.printer_err));
            errors.add(new ErrStatus(8, this.context.getResources().getString(R.string.printer_err)));
        }

        if ((secondFlags & 2) == 2) {
            messages.append(this.context.getResources().getString(R.string.headpiece_temperature_high));
            errors.add(new ErrStatus(9, this.context.getResources().getString(R.string.headpiece_temperature_high)));
        }

        if ((secondFlags & 4) == 4) {
            messages.append(this.context.getResources().getString(R.string.battery_temperature_high));
            errors.add(new ErrStatus(10, this.context.getResources().getString(R.string.battery_temperature_high)));
        }

        if ((secondFlags & 8) == 8) {
            messages.append(this.context.getResources().getString(R.string.carbon_not_match));
            errors.add(new ErrStatus(11, this.context.getResources().getString(R.string.carbon_not_match)));
        }

        // Bits 16 and 32 of the second byte add message text but no ErrStatus entry, so they never
        // appear in the reported list.
        if ((secondFlags & 16) == 16) {
            messages.append(this.context.getResources().getString(R.string.airprint_display));
        }

        if ((secondFlags & 32) == 32) {
            messages.append(this.context.getResources().getString(R.string.airprint_flash));
        }

        if ((thirdFlags & 2) == 2) {
            messages.append(this.context.getResources().getString(R.string.auth_ribbon_end));
            errors.add(new ErrStatus(12, this.context.getResources().getString(R.string.auth_ribbon_end)));
        }

        // The list is sent even when empty, so each status report yields exactly one error result,
        // with status -61, when a listener is set.
        if (this.resultListener != null) {
            ResultData result = new ResultData();
            result.setStatus((byte) -61);
            result.setData(errors);
            this.resultListener.onResult(result);
        }

    }
}
