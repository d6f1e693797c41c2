// Stand-in for the CP4000 / CP4000L Wi-Fi photo printer (a device, not rebuilt): a plain peer on loopback that speaks
// what printer/comm/SocketPrinter speaks. Port 9100 takes the raw image bytes (kept, see received()); port 9901 takes
// frames 0x7E, length (2 bytes little-endian, counting the command byte), command, payload and answers each one:
//   1 model name, 7 serial number, 5 status report (also the apply-print answer: the 2-byte payload is echoed at
//   report bytes 18..19 when the printer grants the job), 6 authorization query (flag 0: nothing to authorize),
//   3 authorization receipt (flag 0: refused, the printer never holds a valid authorization), 2 authorization data
//   (flag 0), 4 firmware update (flag 1, started) then 14 progress (1, int percent) up to 100, 9 count,
//   10 ack (1), 11 status byte (1).
// The 24-byte status report: [0] battery, [1..3] version in reverse order, [4..7] error flags, [8..11] printer state
// (int little-endian), [18..19] apply-print answer. States: 0 idle; after an image arrives each status query moves
// 1 ready, 2 start, 3 Y, 4 M, 5 C, 6 overcoat, 7 done. It announces itself by UDP to port 6000 as "name,sn".
package stubprinter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CP4Printer implements AutoCloseable {
    public volatile String model = "CP4000";
    public volatile String serial = "CP4SN0001";
    public volatile String version = "1.2.3";
    public volatile int battery = 80;
    /** Error flag bytes of the status report (e.g. flags[2] = 2 for "authorized ribbon used up"). */
    public final byte[] flags = new byte[4];
    /** Whether an apply-print request is granted. */
    public volatile boolean grant = true;
    public volatile int state = 0;
    /** How many print states one status query moves on (1 reports every state from ready to done). */
    public volatile int step = 1;

    private final ServerSocket data;
    private final ServerSocket control;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final List<byte[]> commands = new ArrayList<>();
    private volatile boolean running = true;
    private volatile DatagramSocket announcer;
    private int upgrade = -1;

    /** Listens on the given ports (9100 and 9901 for the app) on loopback. */
    public CP4Printer(int dataPort, int controlPort) throws IOException {
        data = bind(dataPort);
        control = bind(controlPort);
        thread(() -> accept(data, true));
        thread(() -> accept(control, false));
    }

    public CP4Printer() throws IOException {
        this(9100, 9901);
    }

    private static ServerSocket bind(int port) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        return socket;
    }

    private static void thread(Runnable body) {
        Thread thread = new Thread(body, "cp4-printer");
        thread.setDaemon(true);
        thread.start();
    }

    /** Every byte received on the data port so far. */
    public byte[] received() {
        synchronized (received) {
            return received.toByteArray();
        }
    }

    /** Every command frame received on the control port so far. */
    public List<byte[]> commands() {
        synchronized (commands) {
            return new ArrayList<>(commands);
        }
    }

    /** Sends "name,sn" to UDP port 6000 of loopback every 300 ms until closed. */
    public void announce(String name, int port) throws IOException {
        announcer = new DatagramSocket();
        byte[] text = (name + "," + serial).getBytes(StandardCharsets.UTF_8);
        thread(() -> {
            while (running) {
                try {
                    announcer.send(new DatagramPacket(text, text.length, InetAddress.getLoopbackAddress(), port));
                    Thread.sleep(300);
                } catch (Exception e) {
                    return;
                }
            }
        });
    }

    private void accept(ServerSocket server, boolean isData) {
        while (running) {
            try {
                Socket socket = server.accept();
                thread(() -> {
                    try (Socket s = socket) {
                        if (isData) {
                            readData(s.getInputStream());
                        } else {
                            serve(s.getInputStream(), s.getOutputStream());
                        }
                    } catch (IOException ignored) {
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readData(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            synchronized (received) {
                received.write(buffer, 0, n);
            }
            state = 1;
        }
    }

    private void serve(InputStream in, OutputStream out) throws IOException {
        while (running) {
            int start = in.read();
            if (start < 0) {
                return;
            }
            if (start != 0x7E) {
                continue;
            }
            int length = in.read() | (in.read() << 8);
            byte[] body = in.readNBytes(length);
            if (body.length < 1) {
                return;
            }
            synchronized (commands) {
                commands.add(body);
            }
            byte[] payload = new byte[body.length - 1];
            System.arraycopy(body, 1, payload, 0, payload.length);
            byte[] reply = answer(body[0], payload);
            if (reply != null) {
                out.write(reply);
                out.flush();
            }
        }
    }

    private synchronized byte[] answer(byte command, byte[] payload) {
        switch (command) {
            case 1:
                return frame(1, model.getBytes(StandardCharsets.UTF_8));
            case 7:
                return frame(7, serial.getBytes(StandardCharsets.UTF_8));
            case 5:
                return frame(5, report(payload));
            case 2:
            case 3:
            case 6:
                return frame(command, new byte[]{0});
            case 4:
                upgrade = 0;
                return frame(4, new byte[]{1});
            case 14:
                if (upgrade >= 0 && upgrade < 100) {
                    upgrade += 25;
                }
                return frame(14, new byte[]{1, (byte) Math.max(upgrade, 0), 0, 0, 0});
            case 9:
                return frame(9, new byte[]{1, 1, 0, 0, 0});
            case 10:
            case 11:
                return frame(command, new byte[]{1});
            default:
                return null;
        }
    }

    private byte[] report(byte[] request) {
        byte[] report = new byte[24];
        String[] parts = version.split("\\.");
        report[0] = (byte) battery;
        report[1] = (byte) Integer.parseInt(parts[2]);
        report[2] = (byte) Integer.parseInt(parts[1]);
        report[3] = (byte) Integer.parseInt(parts[0]);
        System.arraycopy(flags, 0, report, 4, 4);
        report[8] = (byte) state;
        if (grant && request.length >= 2) {
            report[18] = request[0];
            report[19] = request[1];
        }
        if (state > 0 && state < 7) {
            state = Math.min(7, state + step);
        }
        return report;
    }

    /** 0x7E, length (command + payload, little-endian), command, payload. */
    public static byte[] frame(int command, byte[] payload) {
        int length = payload.length + 1;
        byte[] frame = new byte[3 + length];
        frame[0] = 0x7E;
        frame[1] = (byte) length;
        frame[2] = (byte) (length >> 8);
        frame[3] = (byte) command;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        return frame;
    }

    @Override
    public void close() throws IOException {
        running = false;
        data.close();
        control.close();
        if (announcer != null) {
            announcer.close();
        }
    }
}
