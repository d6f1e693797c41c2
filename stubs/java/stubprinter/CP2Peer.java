// Stand-in for a CP2000 photo printer (Bluetooth classic, RFCOMM/SPP), which can't be had here. It sits on the two
// streams of an RFCOMM socket (under Robolectric: the socket shadow's streams) and answers what the app sends:
// frames [0x55, cmd, index(2), len, payload, checksum] - battery 0x0F -> 0x10, status 0x0B -> 0x0C, version 0x03 ->
// 0x04, firmware packets 0x01 -> "02 01" - and a picture "02 00" + width, height (2 bytes each) + Y, M, C layers, after
// which it reports its print phases as 0x17 frames. It keeps what it received for a test to read.
package stubprinter;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CP2Peer {
    public static final String NAME = "CP2000-5A3C";
    public static final String ADDRESS = "00:11:22:AA:5A:3C";

    public volatile int battery = 80;
    /** 0 standby; other values are the printer's error codes (1..12). */
    public volatile int status = 0;
    public volatile String version = "1.0.2";
    /** Print phases reported after a picture: start, Y, M, C, overcoat, finish. */
    public volatile int[] phases = {2, 3, 4, 5, 6, 7};
    /** When false the firmware packets get no acknowledgement. */
    public volatile boolean ackPackets = true;

    /** Commands received (byte 1 of each frame). */
    public final List<Integer> commands = new CopyOnWriteArrayList<>();
    /** The last picture received: width, height and the Y, M, C layers. */
    public volatile int width, height;
    public volatile byte[] y, m, c;
    /** Payloads of the firmware packets, joined. */
    public final ByteArrayOutputStream firmware = new ByteArrayOutputStream();

    private final DataInputStream in;
    private final OutputStream out;
    private final InputStream appSide;

    /**
     * fromApp: what the app writes; toApp: what the app reads; appSide: the app's end of toApp, watched so that each
     * frame is read on its own (may be null).
     */
    public CP2Peer(InputStream fromApp, OutputStream toApp, InputStream appSide) {
        this.in = new DataInputStream(fromApp);
        this.out = toApp;
        this.appSide = appSide;
    }

    public CP2Peer start() {
        Thread t = new Thread(this::serve, "CP2Peer");
        t.setDaemon(true);
        t.start();
        return this;
    }

    private void serve() {
        while (true) {
            try {
                int b0 = in.readUnsignedByte();
                if (b0 == 0x55) {
                    frame();
                } else if (b0 == 0x02 && in.readUnsignedByte() == 0x00) {
                    picture();
                }
            } catch (InterruptedException | java.io.EOFException end) {
                return;
            } catch (IOException e) {
                // "Pipe closed": the app closed the socket; otherwise the thread that last wrote ended: wait for more
                if (String.valueOf(e.getMessage()).contains("closed")) return;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException stop) {
                    return;
                }
            }
        }
    }

    private void frame() throws IOException, InterruptedException {
        int cmd = in.readUnsignedByte();
        in.readUnsignedShort();
        byte[] payload = new byte[in.readUnsignedByte()];
        in.readFully(payload);
        in.readUnsignedByte();
        commands.add(cmd);
        switch (cmd) {
            case 0x0F:
                send(0x10, new byte[]{(byte) battery});
                break;
            case 0x0B:
                send(0x0C, new byte[]{(byte) (status >>> 24), (byte) (status >>> 16), (byte) (status >>> 8), (byte) status});
                break;
            case 0x03:
                send(0x04, version.getBytes(StandardCharsets.US_ASCII));
                break;
            case 0x01:
                // the first packet waits while the flash is erased, each packet while it is written (a second:
                // Robolectric sets an ordered broadcast's result when it is sent, so the app's progress broadcasts
                // must reach the main looper one by one, and the manager's first progress dialog takes ~0.4 s)
                Thread.sleep(firmware.size() == 0 ? 1200 : 1000);
                firmware.write(payload);
                if (ackPackets) write(new byte[]{0x02, 0x01});
                break;
            default:
                break;
        }
    }

    private void picture() throws IOException, InterruptedException {
        int w = in.readUnsignedShort();
        int h = in.readUnsignedShort();
        byte[][] layers = new byte[3][w * h];
        for (byte[] layer : layers) in.readFully(layer);
        y = layers[0];
        m = layers[1];
        c = layers[2];
        width = w;
        height = h;
        commands.add(0x02);
        for (int phase : phases) send(0x17, new byte[]{(byte) phase});
    }

    private void send(int type, byte[] payload) throws IOException, InterruptedException {
        byte[] frame = new byte[6 + payload.length];
        frame[0] = 0x55;
        frame[1] = (byte) type;
        frame[4] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 5, payload.length);
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) sum += frame[i] & 0xFF;
        frame[frame.length - 1] = (byte) sum;
        write(frame);
    }

    /** Writes once the app has read the previous frame (at most 5 s), so frames are not read together. */
    private synchronized void write(byte[] data) throws IOException, InterruptedException {
        for (int i = 0; appSide != null && i < 100 && appSide.available() > 0; i++) Thread.sleep(50);
        out.write(data);
        out.flush();
    }
}
