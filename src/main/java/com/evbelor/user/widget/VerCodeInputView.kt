/*
 * A numeric EditText whose length filter caps the text at CODE_LENGTH (6) characters. A
 * TextWatcher checks the length after every edit and passes the whole text to the stored listener
 * when it is exactly six. setInputBg and clear only change the background and the text.
 */
package com.evbelor.user.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input for a verification code: digits only, at most CODE_LENGTH of them; the listener gets the
 * code once all are entered.
 */
class VerCodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /**
     * Null until setOnCompleteListener is called, so a code finished before then is not reported.
     */
    private var onComplete: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter truncates longer input, so pasting eight digits keeps the first six.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit that leaves exactly six characters, so deleting one digit
                // and retyping it reports the code again.
                if (s != null && s.length == CODE_LENGTH) {
                    onComplete?.invoke(s.toString())
                }
            }
        })
    }

    fun setOnCompleteListener(listener: (String) -> Unit) {
        onComplete = listener
    }

    fun setInputBg(@DrawableRes res: Int) {
        setBackgroundResource(res)
    }

    fun clear() {
        // The empty text reaches the watcher with length 0, so clearing never triggers the
        // listener.
        setText("")
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
