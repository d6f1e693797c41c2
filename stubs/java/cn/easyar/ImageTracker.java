// Stand-in for the EasyAR SDK (not served by any registry): available once Engine.initialize has run; it tracks
// nothing, written from this project's calls.
package cn.easyar;

public final class ImageTracker {

    private ImageTracker() {
    }

    public static boolean isAvailable() {
        return Engine.isInitialized();
    }
}
