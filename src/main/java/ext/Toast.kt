package ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short toasts. type tells the callers' kinds apart: 1 a success, -2 a failure, 0 plain; a failure
 * stays on screen longer.
 */
fun toast(context: Context, message: String, type: Int = 0) {
    // Any negative type shows the toast long. Zero and positive types show it short.
    Toast.makeText(context, message, if (type < 0) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

fun toastRes(context: Context, @StringRes resId: Int, type: Int = 0) = toast(context, context.getString(resId), type)

fun Context.toast(@StringRes resId: Int) = toastRes(this, resId)
