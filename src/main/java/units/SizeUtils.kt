package units

/**
 * Millimetres on the paper to pixels of its on-screen preview.
 */
object SizeUtils {
    /** [part] millimetres of a [total]-millimetre side drawn [pixels] long. */
    @JvmStatic
    fun scale(total: Float, part: Float, pixels: Float): Float = part / total * pixels
}
