/*
 * Pins two data rules: how getInstruction turns the seventeenth character of a code into a number,
 * and which ARTarget fields survive a LitePal save and reload.
 */
package com.evbelor.lib_colorprt

import com.evbelor.lib_colorprt.ext.getInstruction
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorPrtRulesTest {

    @Test
    fun instructionComesFromTheSeventeenthCharacter() {
        // Only index 16 is read: A gives 0, b gives 4 and C gives 8, whatever the first sixteen
        // characters are.
        assertEquals(0, "0123456789abcdefA".getInstruction())
        assertEquals(4, "0123456789abcdefb".getInstruction())
        assertEquals(8, "0123456789abcdefC".getInstruction())
        // no 17th character, or another letter there: instruction 0
        assertEquals(0, "0123456789abcdef".getInstruction())
        assertEquals(0, "0123456789abcdefd".getInstruction())
    }

    @Test
    fun arTargetsAreStoredWithoutTheirSelectionState() {
        val target = ARTarget().apply {
            imagePath = "/ar/ar_1.jpg"
            sourcePath = "/ar/source_1.jpg"
            videoPath = "/ar/clip_1.mp4"
            createDate = "2026-12-12 10:00:00"
            isCheck = true
        }
        // save() assigns target.id, which the reloaded row is compared against.
        target.save()

        val stored = LitePal.findAll(ARTarget::class.java).single()
        assertEquals(target.id, stored.id)
        assertEquals("/ar/clip_1.mp4", stored.videoPath)
        assertEquals("/ar/source_1.jpg", LitePal.where("imagePath=?", "/ar/ar_1.jpg").findFirst(ARTarget::class.java).sourcePath)
        // isCheck was true before the save yet comes back false, so the selection flag is not kept
        // in the table.
        assertFalse(stored.isCheck)

        // Deleting by the stored id must remove the only row.
        LitePal.delete(ARTarget::class.java, stored.id)
        assertEquals(0, LitePal.findAll(ARTarget::class.java).size)
    }
}
