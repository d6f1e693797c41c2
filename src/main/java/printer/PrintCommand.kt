package printer

/**
 * Payloads of the CP4000 status command (5). A non-zero payload asks the printer for a print job:
 * the printer echoes it at bytes 18..19 of its status report when it grants the job.
 */
object PrintCommand {
    /**
     * Returns a fresh array on each call, so a caller may change it.
     */
    fun applyPrint(): ByteArray = byteArrayOf(0x01, 0x01)
}
