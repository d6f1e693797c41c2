/*
 * Joins byte arrays and hands hex formatting on to app.util.ByteUtils.
 */
package util

/**
 * Array helpers of the Bluetooth printer transport.
 */
object ArrayUtils {
    fun concat(vararg parts: ByteArray): ByteArray {
        // Sized by the summed lengths, so parts of 2 and 3 bytes give 5 bytes in order.
        val out = ByteArray(parts.sumOf { it.size })
        var pos = 0
        for (part in parts) {
            System.arraycopy(part, 0, out, pos, part.size)
            pos += part.size
        }
        return out
    }

    fun toHexString(data: ByteArray): String = app.util.ByteUtils.toHexString(data)
}
