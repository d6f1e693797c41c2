package extras

/**
 * Intent extra keys shared by the print screens.
 */
object PrintExtras {
    const val EXTRA_PATHS = "paths"
}
