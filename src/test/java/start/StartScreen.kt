package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.prt.colorprt.global.release.R
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The start command (see README): boots the manifest's Application and launcher under Robolectric and
 * goes the app's own flow as a user would: through the guide, a guest login and the printer choice
 * (the first model) to the home screen, past its first-use guide. Prints the screen's texts and writes
 * a screenshot to target/start-screen.png. The HTTP stand-in runs for the while.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartScreen {
    companion object {
        // before the Application, which points the upload zone at it
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0).also { System.setProperty("colorprt.server", it.url()) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        val screen = Launch.homeAsAGuest()
        val root = screen.window.decorView
        // the first-use guide's two pages, tapped away
        root.findViewById<View>(R.id.iv_known).performClick()
        root.findViewById<View>(R.id.iv_known2).performClick()
        // This runs the work the taps posted before the texts and the screenshot are taken.
        Launch.idle()
        println("Screen: " + screen.javaClass.name)
        Launch.texts(root).forEach { println("  " + it) }
        // The root must be laid out, because createBitmap rejects a zero width or height. 360x640
        // dp at xhdpi gives 720x1280 px.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // PNG is lossless, so the quality of 100 has no effect. The target folder must already
        // exist or the stream fails to open.
        File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }
}
