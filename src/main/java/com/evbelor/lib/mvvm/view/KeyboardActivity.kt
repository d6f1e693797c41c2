package com.evbelor.lib.mvvm.view

import android.content.Context
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the MVVM screens: a touch outside the focused text field hides the soft keyboard.
 */
open class KeyboardActivity : AppCompatActivity() {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val focused = currentFocus
        // Acts only on ACTION_DOWN, so a drag that starts inside the field does not hide the
        // keyboard when it leaves.
        if (ev.action == MotionEvent.ACTION_DOWN && focused is EditText) {
            val location = IntArray(2)
            focused.getLocationOnScreen(location)
            // Raw coordinates are used because getLocationOnScreen also gives screen coordinates.
            val inside = ev.rawX >= location[0] && ev.rawX <= location[0] + focused.width &&
                ev.rawY >= location[1] && ev.rawY <= location[1] + focused.height
            if (!inside) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(focused.windowToken, 0)
            }
        }
        // The event is always passed on, so the touched view still receives it.
        return super.dispatchTouchEvent(ev)
    }
}
