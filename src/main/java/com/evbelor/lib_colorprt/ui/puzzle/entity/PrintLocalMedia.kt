package com.evbelor.lib_colorprt.ui.puzzle.entity

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia

/**
 * A picture queued for printing: the file printed, the picked media it came from, the number of
 * copies, and the preview file made from it.
 */
data class PrintLocalMedia(
    var printPath: String,
    var localMedia: LocalMedia? = null,
    var num: Int = 1,
    var prvPath: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(LocalMedia::class.java.classLoader),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(printPath)
        parcel.writeParcelable(localMedia, flags)
        parcel.writeInt(num)
        parcel.writeString(prvPath)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrintLocalMedia> {
        override fun createFromParcel(parcel: Parcel) = PrintLocalMedia(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PrintLocalMedia>(size)
    }
}
