/*
 * A Dialog that sets one layout resource as its content during init. The Builder only records the
 * layout id, and create passes it to a new CustomDialog.
 */
package dialog

import android.app.Dialog
import android.content.Context

/**
 * A plain dialog showing one layout: CustomDialog.Builder(context).setContentView(layoutId).create().
 */
class CustomDialog(context: Context, layoutId: Int) : Dialog(context) {
    init {
        setContentView(layoutId)
    }

    class Builder(private val context: Context) {
        private var layoutId = 0

        fun setContentView(layoutId: Int) = apply { this.layoutId = layoutId }

        fun create() = CustomDialog(context, layoutId)
    }
}
