/*
 * Encodes numbers as little-endian bytes and reads them back, joins byte arrays and prints them as
 * hex. Every method stands alone and keeps no state.
 */
package util;

/**
 * Byte helpers for the CP4000 frames: 0x7E, a two-byte little-endian length, the command byte and
 * its payload. Multi-byte numbers are little-endian.
 */
public class PacketUtil {

    /**
     * Low byte first, keeping only the low 16 bits, e.g. 0x1234 gives 34 12.
     */
    public static byte[] shortToBytes(int value) {
        return new byte[]{(byte) (value & 0xff), (byte) ((value >> 8) & 0xff)};
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value & 0xff), (byte) ((value >> 8) & 0xff),
                (byte) ((value >> 16) & 0xff), (byte) ((value >> 24) & 0xff)};
    }

    /**
     * Reads back an unsigned value in 0..65535 from two bytes at offset.
     */
    public static int readShort(byte[] data, int offset) {
        return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8);
    }

    /**
     * The top byte lands in the sign bit, so FF FF FF FF reads as -1.
     */
    public static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8)
                | ((data[offset + 2] & 0xff) << 16) | ((data[offset + 3] & 0xff) << 24);
    }

    /**
     * First pass sums the lengths to size the result, second copies each part in order.
     */
    public static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] result = new byte[length];
        int position = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, result, position, part.length);
            position += part.length;
        }
        return result;
    }

    /**
     * Each byte gets a trailing space that trim then removes at the end, so an empty array gives
     * an empty string.
     */
    public static String toHexString(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02X ", b & 0xff));
        }
        return builder.toString().trim();
    }
}
