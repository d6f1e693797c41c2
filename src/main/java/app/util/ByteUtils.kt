/*
 * Reads a little-endian unsigned 16-bit value and formats bytes as spaced hex.
 */
package app.util

class ByteUtils {
    companion object {
        fun readShortLE(src: ByteArray, offset: Int): Int {
            // Masking stops sign extension: bytes 0x34, 0x12 yield 0x34 + 0x12*256 = 4660.
            return (src[offset].toInt() and 0xFF) + (src[offset + 1].toInt() and 0xFF) * 256
        }

        fun toHexString(data: ByteArray): String{
            var builder:StringBuilder? = StringBuilder(data.size)
            for (b in data){
                // The output keeps a trailing space.
                builder!!.append(String.format("%02X ", b))
            }
            val result = builder.toString()
            return result
        }
    }
}
