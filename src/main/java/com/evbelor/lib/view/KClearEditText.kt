/*
 * Adds a clear button to an EditText. The right compound drawable shows only while the field is
 * focused and non-empty, and a touch released over it empties the text. The icon comes from the
 * delete_icon attribute read in init, with a mipmap fallback loaded the first time visibility is
 * set. Focus and text callbacks both recompute visibility.
 */
package com.evbelor.lib.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

class KClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    @JvmField
    var clearIcon: Drawable? = null


    private fun setClearIconVisible(visible: Boolean) {
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, R.mipmap.view_delete)
        }

        // Only the right slot (index 2) changes; the left, top and bottom drawables are passed
        // back unchanged.
        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[0],
            compoundDrawables[1],
            if (visible) clearIcon else null,
            compoundDrawables[3]
        )
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.KClearEditText)
        clearIcon = array.getDrawable(R.styleable.KClearEditText_delete_icon)
        array.recycle()

    }

    init {
        initView(context, attrs)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Losing focus always hides the icon, even when text remains.
        setClearIconVisible(focused && length() > 0)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        setClearIconVisible(hasFocus() && length() > 0)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            // With no right drawable shown, the hit test is skipped.
            val drawable = compoundDrawables[2] ?: return super.onTouchEvent(event)
            // Only x is tested: with width 300, paddingRight 20 and a 40-pixel icon, a release
            // anywhere from x 240 to 280 clears the text.
            if (event.x <= width - paddingRight && event.x >= width - paddingRight - drawable.bounds.width()) {
                setText("")
            }
        }
        return super.onTouchEvent(event)
    }

    companion object




}
