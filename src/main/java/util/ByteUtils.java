package util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

/**
 * Byte helpers of the Bluetooth printer protocol. Numbers are little-endian; a command packet is
 * 02, flag, index, 2-byte length, payload, 4-byte CRC32 and the end flag 0x45, the same layout the
 * printer answers with.
 */
public class ByteUtils {

    /**
     * Largest payload per packet. The two-byte length field easily holds 1024.
     */
    public static final int PACKET_SIZE = 1024;

    /** The bytes as unsigned numbers joined by dots (an IPv4 address reads 192.168.1.2). */
    public static String spliceBytes(byte[] data) {
        // An empty array gives "".
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            if (text.length() > 0) text.append('.');
            text.append(b & 0xFF);
        }
        return text.toString();
    }

    /**
     * Low byte first: 1 gives 01 00 00 00, and 0x12345678 gives 78 56 34 12.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * Reads exactly bytes 0..3 and reverses intToBytes.
     */
    public static int bytesToInt(byte[] src) {
        return (src[0] & 0xFF) | (src[1] & 0xFF) << 8 | (src[2] & 0xFF) << 16 | (src[3] & 0xFF) << 24;
    }

    /**
     * CRC32 of the first length bytes, in the range 0..2^32-1.
     */
    public static long crc(byte[] data, int length) {
        CRC32 crc32 = new CRC32();
        crc32.update(data, 0, length);
        return crc32.getValue();
    }

    public static byte[] readBytes(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static byte[] commandBytes(int cmd) {
        return intToBytes(cmd);
    }

    public static List<byte[]> splitPackets(byte[] data) {
        List<byte[]> packets = new ArrayList<>();
        // Empty data gives no packets at all. For example, 2500 bytes split into 1024, 1024 and
        // 452.
        for (int start = 0; start < data.length; start += PACKET_SIZE) {
            int len = Math.min(PACKET_SIZE, data.length - start);
            byte[] packet = new byte[len];
            System.arraycopy(data, start, packet, 0, len);
            packets.add(packet);
        }
        return packets;
    }

    public static byte[] buildPacket(List<byte[]> packets, byte flag, int index) {
        byte[] payload = packets.get(index);
        // Five header bytes, the payload, four CRC bytes and the end flag. A 1024-byte payload
        // makes a 1034-byte frame.
        byte[] frame = new byte[5 + payload.length + 5];
        frame[0] = 2;
        frame[1] = flag;
        // The index is one byte, so only its low byte is sent: 256 goes out as 0.
        frame[2] = (byte) index;
        // The length goes low byte first, so 1024 is written as 00 04.
        frame[3] = (byte) payload.length;
        frame[4] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, frame, 5, payload.length);
        // The CRC covers the payload only, not the header. The int cast keeps all 32 bits for the
        // little-endian write.
        System.arraycopy(intToBytes((int) crc(payload, payload.length)), 0, frame, 5 + payload.length, 4);
        frame[frame.length - 1] = 0x45;
        return frame;
    }

    /** Text up to the first zero byte. */
    public static String parseName(byte[] data) {
        int end = 0;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return new String(data, 0, end, StandardCharsets.UTF_8);
    }

    public static String parseString(byte[] data) {
        // trim also strips zero bytes at both ends, since they fall below the space character.
        return new String(data, StandardCharsets.UTF_8).trim();
    }

    public static int toIntValue(byte[] data) {
        // Reads the first byte unsigned; an empty array gives 0.
        return data.length > 0 ? data[0] & 0xFF : 0;
    }

    /** Two bytes from offset, high byte first. */
    public static int toInt(byte[] data, int offset) {
        // This is big-endian, unlike the rest of this class.
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }

    public static byte[] parseData(byte[] data) {
        return data;
    }

    /** Percentage carried in the first byte of a progress frame. */
    public static int parseProgress(byte[] data) {
        // The byte is read signed; a percentage from 0 to 100 comes through unchanged.
        return data.length > 0 ? data[0] : 0;
    }
}
