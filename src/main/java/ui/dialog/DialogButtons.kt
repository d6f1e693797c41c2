/*
 * Reports whether a dialog's action button layout shows anything. A null layout counts as showing
 * nothing; otherwise any visible button, or a visible checkbox prompt, makes the result true.
 */
package ui.dialog

import androidx.annotation.RestrictTo
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import dialog.util.isViewVisible

/**
 * 对话框按钮工具类
 */
object DialogButtons {
    /**
     * 检查按钮布局是否有可见按钮
     *
     * @param buttonLayout 按钮布局
     * @return 如果有可见按钮或复选框提示则返回true，否则返回false
     */

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun hasVisibleButtons(buttonLayout: DialogActionButtonLayout?): Boolean {
        return if (buttonLayout == null) {
            false
        } else buttonLayout.visibleButtons.isNotEmpty() || isViewVisible(buttonLayout.checkBoxPrompt)
    }
}
