package protocol;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * CP2000 frame rules. Every frame is
 * [HEAD 0x55, command, packet index (2 bytes, big-endian), payload length, payload..., checksum]
 * where the checksum is the low byte of the sum of all bytes before it. A reply carries its type
 * in byte 1 and its payload from byte 5. Integers are 4 bytes, big-endian.
 */
public final class PrinterProtocol {
    public static final byte HEAD = 0x55;
    public static final int HEADER_SIZE = 5;
    /** Largest payload of one packet. */
    public static final int PACKET_SIZE = 240;

    private PrinterProtocol() {
    }

    /** Copies the asset named fileName to dir/fileName. */
    public static void copyAssetFile(Context context, String dir, String fileName) throws IOException {
        File target = new File(dir, fileName);
        try (InputStream in = context.getAssets().open(fileName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** "55 0F 00 00 ..." : each byte as two upper-case hex digits, separated by spaces. */
    public static String toHexString(byte[] data) {
        if (data == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) sb.append(' ');
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }

    public static int bytesToInt(byte[] b) {
        return ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** Sum of the first len bytes, each taken unsigned. */
    public static long checksum(byte[] data, int len) {
        long sum = 0;
        for (int i = 0; i < len; i++) {
            sum += data[i] & 0xFF;
        }
        return sum;
    }

    public static byte[] toByteArray(List<Byte> list) {
        byte[] out = new byte[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }

    /** Payload of a query command: the one-byte index of what is asked. */
    public static byte[] buildCommand(int index) {
        return new byte[]{(byte) index};
    }

    /** Cuts data into payloads of at most PACKET_SIZE bytes; empty data gives one empty payload. */
    public static List<byte[]> splitPackets(byte[] data) {
        List<byte[]> packets = new ArrayList<>();
        for (int off = 0; off < data.length; off += PACKET_SIZE) {
            int n = Math.min(PACKET_SIZE, data.length - off);
            byte[] p = new byte[n];
            System.arraycopy(data, off, p, 0, n);
            packets.add(p);
        }
        if (packets.isEmpty()) packets.add(new byte[0]);
        return packets;
    }

    /** The frame that carries packets[index] under command cmd. */
    public static byte[] buildPacket(List<byte[]> packets, byte cmd, int index) {
        byte[] payload = packets.get(index);
        byte[] frame = new byte[HEADER_SIZE + payload.length + 1];
        frame[0] = HEAD;
        frame[1] = cmd;
        frame[2] = (byte) (index >>> 8);
        frame[3] = (byte) index;
        frame[4] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, HEADER_SIZE, payload.length);
        frame[frame.length - 1] = (byte) checksum(frame, frame.length - 1);
        return frame;
    }

    /** The payload of a reply frame, or null when the frame is shorter than its length byte says. */
    private static byte[] payload(byte[] data) {
        if (data == null || data.length < HEADER_SIZE) return null;
        int len = data[4] & 0xFF;
        if (data.length < HEADER_SIZE + len) return null;
        byte[] p = new byte[len];
        System.arraycopy(data, HEADER_SIZE, p, 0, len);
        return p;
    }

    /** ASCII text of a reply (e.g. the firmware version "1.0.3"), trailing zeros dropped. */
    public static String parseText(byte[] data) {
        byte[] p = payload(data);
        if (p == null) return null;
        return new String(p, StandardCharsets.US_ASCII).replace("\u0000", "").trim();
    }

    /** UTF-8 text of a reply. */
    public static String parseString(byte[] data) {
        byte[] p = payload(data);
        if (p == null) return null;
        return new String(p, StandardCharsets.UTF_8).replace("\u0000", "").trim();
    }

    /** A data packet reply as hex. */
    public static String parsePacket(byte[] data) {
        return toHexString(payload(data));
    }
}
