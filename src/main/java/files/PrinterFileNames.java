package files;

/**
 * Names of the CP2000 asset files that CP2Helper.initFiles copies into the app's files directory.
 */
public final class PrinterFileNames {
    /** Portrait test page (640 x 1024, the CP2000 print size). */
    public static final String FIRST_FILE = "test_640x1024.jpg";
    /** Landscape test page (1024 x 640). */
    public static final String SECOND_FILE = "test_1024x640.jpg";

    /**
     * The class only holds constants, so it cannot be instantiated.
     */
    private PrinterFileNames() {
    }
}
