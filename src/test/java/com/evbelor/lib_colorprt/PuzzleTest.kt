/*
 * Exercises the collage screen with real pixels: native graphics mode decodes and draws actual
 * bitmaps, and the GPUImage shadow draws filter previews without GL. The first test opens the
 * screen by route with two solid-colour JPEGs. It walks the template, filter, border and
 * background tabs while watching the activity-scoped ShareViewModel, then presses next and reads
 * the saved collage back from the file handed to the CP2000 preview. The second test checks
 * StraightLayoutHelper's templates directly, with no screen.
 */
package com.evbelor.lib_colorprt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.lib_colorprt.ui.puzzle.layout.straight.NumberStraightLayout
import com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeFilterFragment
import org.robolectric.annotation.Config
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity
import com.evbelor.lib_colorprt.ui.puzzle.entity.PrintLocalMedia
import com.evbelor.lib_colorprt.ui.puzzle.layout.straight.StraightLayoutHelper
import com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp2.ui.preview.CP2ImagePreviewActivity
import com.luck.picture.lib.entity.LocalMedia
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import start.Launch
import java.io.File

// real pixels: the collage is read back from the saved file; the filter previews are drawn without GL (see GpuImageShadows)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [GpuImageShadows.ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
class PuzzleTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Writes a 300x200 JPEG filled with one colour to external files and wraps it as picker media,
     * with path and androidQToPath both pointing at that file.
     */
    private fun picture(name: String, color: Int): PrintLocalMedia {
        val path = File(app.getExternalFilesDir(null), name).absolutePath
        ImageUtils.save(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(color) },
            path, Bitmap.CompressFormat.JPEG)
        return PrintLocalMedia(path, LocalMedia().apply { this.path = path; androidQToPath = path })
    }

    private fun assertColor(expected: Int, actual: Int) {
        // JPEG shifts colours, so each of red, green and blue only has to be within 39 of the
        // expected value; alpha is not compared.
        val close = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) < 40 }
        assertTrue("expected %08x, got %08x".format(expected, actual), close)
    }

    @Test
    fun collageOfThePickedFilesGoesToThePreviewOfTheChosenModel() {
        // Picasso takes its context from its provider, which the host creates at the start
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Launch.routeThroughThisApp()
        // The saved model decides which preview next leads to; with CP2000 that is
        // CP2ImagePreviewActivity.
        ColorPrintUtil.saveType(ColorPrintUtil.CP2000)
        ARouter.getInstance().build("/colorprt/ColorPrtPuzzleActivity")
            .withParcelableArrayList("filelist", arrayListOf(picture("red.jpg", Color.RED), picture("blue.jpg", Color.BLUE)))
            .navigation()
        val activity = Launch.open(shadowOf(app).nextStartedActivity) as ColorPrtPuzzleActivity
        val share = activity.getActivityScopeViewModel(ShareViewModel::class.java)
        // Both pictures load asynchronously, and the starting layout has one area per picture.
        assertTrue(ColorPrtTestSupport.await { share.bitmaps.value?.size == 2 })
        assertEquals(2, share.puzzleLayout.value!!.areaCount)

        // Template tab: the four templates for two pictures; a tap takes the second, then back to the first
        val templates = activity.findViewById<RecyclerView>(R.id.rv_type_template)
        assertTrue(ColorPrtTestSupport.await { templates.adapter?.itemCount == 4 })
        // Theme 1 comes first, then 0, so the change is seen in both directions. The list is
        // measured and laid out at 1080x300 on each pass, so its view holders exist for the tap.
        for (theme in listOf(1, 0)) {
            templates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            templates.layout(0, 0, 1080, 300)
            templates.findViewHolderForAdapterPosition(theme)!!.itemView.performClick()
            assertTrue(ColorPrtTestSupport.await { (share.puzzleLayout.value as? NumberStraightLayout)?.theme == theme })
        }

        // Filter tab: it selects the first piece and draws one preview per filter
        activity.findViewById<View>(R.id.rb_filter).performClick()
        assertTrue(ColorPrtTestSupport.await { activity.supportFragmentManager.fragments.any { it is TypeFilterFragment } })
        val filterTab = activity.supportFragmentManager.fragments.filterIsInstance<TypeFilterFragment>().single()
        // One preview per filter: nine, drawn without GL.
        assertTrue(ColorPrtTestSupport.await { filterTab.bitmapList.size == 9 })
        assertEquals(0, share.pieceIdx.value)

        // Border tab: no outer gap, square corners
        activity.findViewById<View>(R.id.rb_border).performClick()
        assertTrue(ColorPrtTestSupport.await { activity.findViewById<SeekBar>(R.id.seekBar3) != null })
        // seekBar drives the outer gap and seekBar3 the corner radius; both are set to 0 so the
        // corner pixel check below holds.
        activity.findViewById<SeekBar>(R.id.seekBar).progress = 0
        activity.findViewById<SeekBar>(R.id.seekBar3).progress = 0
        ColorPrtTestSupport.await { share.pieceOutPadding.value == 0f && share.pieceRadian.value == 0f }

        // Background tab: the single colours
        activity.findViewById<View>(R.id.rb_background).performClick()
        // The background tab's single-colour list holds 31 entries.
        assertTrue(ColorPrtTestSupport.await { activity.findViewById<RecyclerView>(R.id.type_background_color_list)?.adapter?.itemCount == 31 })

        // Next: the collage is saved and handed to the CP2000 preview
        activity.findViewById<ConstraintLayout>(R.id.toolbar).getChildAt(2).performClick()
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(CP2ImagePreviewActivity::class.java.name, preview.component!!.className)
        // The collage path arrives in the filePath extra as a serializable String.
        val saved = BitmapFactory.decodeFile(preview.getSerializableExtra("filePath") as String)
        val view = activity.findViewById<View>(R.id.puzzleView)
        // The saved bitmap is as wide as the puzzle view, so the sample points below scale with
        // it.
        assertEquals(view.width, saved.width)
        // two rows, one picture each (in the order their loads finish), reaching the edges
        val top = saved.getPixel(saved.width / 2, saved.height / 4)
        // Which colour lands on top depends on load order, so the top sample decides the pair. The
        // lower quarter must then hold the other colour, and pixel (1,1) must match the top, which
        // shows that neither a gap nor a rounded corner is left.
        val (upper, lower) = if (Color.red(top) > Color.blue(top)) Color.RED to Color.BLUE else Color.BLUE to Color.RED
        assertColor(upper, top)
        assertColor(lower, saved.getPixel(saved.width / 2, saved.height * 3 / 4))
        assertColor(upper, saved.getPixel(1, 1))
    }

    @Test
    fun everyTemplateSplitsThePageIntoOneAreaPerPicture() {
        // the template tab takes layouts up to these numbers for each picture count
        val used = mapOf(1 to 4, 2 to 4, 3 to 7, 4 to 6, 5 to 6, 6 to 7, 7 to 7, 8 to 7, 9 to 6)
        for ((count, templates) in used) {
            val layouts = StraightLayoutHelper.getAllThemeLayout(count)
            assertTrue("$count pictures: ${layouts.size} templates", layouts.size >= templates)
            // A layout's position in the list must equal its theme, which the template tap check
            // in the first test relies on.
            layouts.forEachIndexed { theme, layout ->
                assertEquals("$count pictures, template $theme", count, layout.areaCount)
                assertEquals(theme, layout.theme)
            }
        }
    }
}
