// Stand-in for the MT53 / ZP200 Bluetooth-classic photo printer, a device that cannot be had here (see the class comment).
package stubprinter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the MT53 / ZP200 Bluetooth-classic photo printer (not the real device): it sits on
 * the two streams of an RFCOMM socket (under Robolectric, ShadowBluetoothSocket's output sink and
 * input feeder), reads the frames the app sends, keeps them, and answers as the app's transport
 * expects. Frames: command packet 02 flag idx len(2 LE) payload crc(4) 45; JPEG print frame
 * 02 00 "JPG" len(4 LE) data crc(4) 45; firmware stream 02 01 len(4 LE) data crc(4) 45. Answers
 * use the command packet layout with the response type as flag:
 * 0x03 name/version -> 0x04 text; 0x0F battery -> 0x10 one byte; 0x0B status -> 0x0C 4-byte code;
 * 0x45 reset -> 0x46 result byte; print frame -> 0x17 [phase, count(4)] for each auto-status phase;
 * firmware -> 0x2F progress frames then 0x01 [result].
 */
public class MT53Peer implements Runnable {

    /** One frame the app sent: its flag (0 print, 1 firmware, else command) and its payload. */
    public static class Frame {
        public final int flag;
        public final byte[] tag;
        public final byte[] payload;

        Frame(int flag, byte[] tag, byte[] payload) {
            this.flag = flag;
            this.tag = tag;
            this.payload = payload;
        }
    }

    public volatile String version = "V1.0.3";
    public volatile int battery = 80;
    public volatile int status = 0;
    public volatile int resetResult = 1;
    /** Auto-status bytes answered to a print frame, in order: start, Y, M, C, P (coat), finish. */
    public volatile byte[] printPhases = {2, 3, 4, 5, 6, 7};
    public volatile int[] firmwareProgress = {50, 100};
    public volatile int firmwareResult = 0;
    /** The printer's print counter, sent in bytes 1..4 of each auto-status frame. */
    public volatile int printsDone = 1000;

    public final List<Frame> received = Collections.synchronizedList(new ArrayList<>());

    private final InputStream fromApp;
    private final OutputStream toApp;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private volatile boolean running = true;
    private final Thread thread;

    public MT53Peer(InputStream fromApp, OutputStream toApp) {
        this.fromApp = fromApp;
        this.toApp = toApp;
        thread = new Thread(this, "MT53Peer");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        running = false;
    }

    /** Frames received with the given flag. */
    public List<Frame> framesWithFlag(int flag) {
        List<Frame> out = new ArrayList<>();
        synchronized (received) {
            for (Frame f : received) {
                if (f.flag == flag) out.add(f);
            }
        }
        return out;
    }

    @Override
    public void run() {
        byte[] chunk = new byte[8192];
        try {
            while (running) {
                int read;
                try {
                    // a blocking read: coming back for more wakes the app's writer at once, where polling
                    // available() left it to wait a whole second for each 1 KB that the pipe holds
                    read = fromApp.read(chunk);
                } catch (IOException e) {
                    // "Pipe closed": the app closed the socket; otherwise the thread that last wrote ended: wait for more
                    if (String.valueOf(e.getMessage()).contains("closed")) return;
                    Thread.sleep(200);
                    continue;
                }
                if (read < 0) return;
                buffer.write(chunk, 0, read);
                parse();
            }
        } catch (Exception ignored) {
        }
    }

    private void parse() throws Exception {
        while (true) {
            byte[] data = buffer.toByteArray();
            int start = 0;
            while (start < data.length && data[start] != 2) start++;
            if (data.length - start < 5) {
                keep(data, start);
                return;
            }
            int flag = data[start + 1] & 0xFF;
            int end;
            Frame frame;
            if (flag == 0 || flag == 1) {
                int tagLen = flag == 0 ? 3 : 0;
                int lenAt = start + 2 + tagLen;
                if (data.length < lenAt + 4) {
                    keep(data, start);
                    return;
                }
                int len = le(data, lenAt, 4);
                end = lenAt + 4 + len + 5;
                if (data.length < end) {
                    keep(data, start);
                    return;
                }
                frame = new Frame(flag, Arrays.copyOfRange(data, start + 2, start + 2 + tagLen),
                        Arrays.copyOfRange(data, lenAt + 4, lenAt + 4 + len));
            } else {
                int len = le(data, start + 3, 2);
                end = start + 5 + len + 5;
                if (data.length < end) {
                    keep(data, start);
                    return;
                }
                frame = new Frame(flag, new byte[0], Arrays.copyOfRange(data, start + 5, start + 5 + len));
            }
            keep(data, end);
            received.add(frame);
            answer(frame);
        }
    }

    private void keep(byte[] data, int from) {
        buffer.reset();
        buffer.write(data, from, data.length - from);
    }

    private void answer(Frame frame) throws Exception {
        switch (frame.flag) {
            case 0:
                for (byte phase : printPhases) {
                    int n = printsDone;
                    send(0x17, new byte[]{phase, (byte) n, (byte) (n >> 8), (byte) (n >> 16), (byte) (n >> 24)});
                    if (phase == 7) printsDone++;
                }
                break;
            case 1:
                for (int p : firmwareProgress) {
                    send(0x2F, new byte[]{(byte) p});
                }
                send(0x01, new byte[]{(byte) firmwareResult});
                break;
            case 0x03:
                send(0x04, version.getBytes(StandardCharsets.UTF_8));
                break;
            case 0x0F:
                send(0x10, new byte[]{(byte) battery});
                break;
            case 0x0B:
                send(0x0C, new byte[]{(byte) status, (byte) (status >> 8), 0, 0});
                break;
            case 0x45:
                send(0x46, new byte[]{(byte) resetResult});
                break;
            default:
                break;
        }
    }

    private synchronized void send(int type, byte[] payload) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(type);
        out.write(0);
        out.write(payload.length & 0xFF);
        out.write(payload.length >> 8);
        out.write(payload);
        out.write(new byte[]{0, 0, 0, 0, 0x45});
        toApp.write(out.toByteArray());
        toApp.flush();
    }

    private static int le(byte[] data, int at, int count) {
        int v = 0;
        for (int i = count - 1; i >= 0; i--) {
            v = (v << 8) | (data[at + i] & 0xFF);
        }
        return v;
    }
}
