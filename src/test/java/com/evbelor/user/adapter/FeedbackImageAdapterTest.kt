/*
 * Checks FeedbackImageAdapter in a plain Activity whose content is a four-column grid
 * RecyclerView, with a callback that records previewed positions. The list starts at the
 * three-image maximum. After the first image is deleted, the add tile must follow the two images
 * left, and a tap on the new first tile must preview position 0.
 */
package com.evbelor.user.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Launch

/** The feedback form's picked images: at most three, with an add tile while there is room. */
@RunWith(RobolectricTestRunner::class)
class FeedbackImageAdapterTest {
    @Test
    fun deletingAtTheMaximumBringsTheAddTileBackAndATapPreviewsThatImage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val previewed = mutableListOf<Int>()
        val images = arrayListOf("a.jpg", "b.jpg", "c.jpg").map { LocalMedia().apply { path = it } }
        val list = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 4)
            adapter = FeedbackImageAdapter(ArrayList(images), object : FeedbackImageAdapter.OnOperationCallback {
                override fun onAdd() {}
                override fun onPreview(position: Int) { previewed.add(position) }
            })
        }
        activity.setContentView(list)
        // Idles and then forces a layout, so the view holders reflect the adapter's latest change.
        fun settle() = Launch.idle().also { list.measure(0, 0); list.layout(0, 0, 1080, 1920) }
        settle()
        // At the maximum there is no add tile: all three children are images.
        assertEquals(3, list.childCount)

        (list.findViewHolderForAdapterPosition(0) as FeedbackImageAdapter.ViewHolder).userIvImageDelete.performClick()
        settle()
        // b, c and the add tile
        assertEquals(3, list.childCount)
        assertEquals(FeedbackImageAdapter.ITEM_ADD, list.findViewHolderForAdapterPosition(2)!!.itemViewType)
        // b moved up a row: a tap on it previews the first image
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(0), previewed)
    }
}
