// Stand-in for the EasyAR SDK (not served by any registry): reports whether the device has any camera, written from this project's calls.
package cn.easyar;

public final class CameraDevice {

    private CameraDevice() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isAvailable() {
        return android.hardware.Camera.getNumberOfCameras() > 0;
    }
}
