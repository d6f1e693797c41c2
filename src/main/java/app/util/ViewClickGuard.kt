/*
 * Debounces clicks across an Activity's visible view tree by replacing each view's click listener,
 * through reflection on View's hidden listener info, with a wrapper that lets through at most one
 * click per 500 ms. watchLayout reruns applyGuards on every global layout pass, guardTree walks
 * the tree from the decor view and calls wrapClickListener on each node, and the wrapper check
 * keeps repeated passes from stacking wrappers.
 */
package app.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView

class ViewClickGuard {
    companion object {

        /**
         * 入口：布局变化时给 Activity 的 View 树加点击防抖
         */
        fun watchLayout(activity: Activity) {
            // The listener is never removed, so the full walk repeats on each layout.
            activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
                applyGuards(activity)
            }
        }

        fun applyGuards(activity: Activity) {
            val rootView = activity.window.decorView
            guardTree(rootView, depth = 5)  // 从根开始，初始深度为 5
        }

        /**
         * 用反射给单个 View 的 onClickListener 包一层防抖器
         */
        fun wrapClickListener(v: View) {
            try {
                // 1) 取 View 的 getListenerInfo()
                val vClazz = Class.forName("android.view.View")
                val getListenerInfo = vClazz.getDeclaredMethod("getListenerInfo")
                if (!getListenerInfo.isAccessible) {
                    getListenerInfo.isAccessible = true
                }
                // A null result ends the method; any reflection failure is swallowed by the catch
                // below.
                val listenerInfo = getListenerInfo.invoke(v) ?: return

                // 2) 取 ListenerInfo.mOnClickListener
                val liClazz = Class.forName("android.view.View\$ListenerInfo")
                val clickField = liClazz.getDeclaredField("mOnClickListener") ?: return
                if (!clickField.isAccessible) {
                    clickField.isAccessible = true
                }
                val original = clickField.get(listenerInfo) as? View.OnClickListener

                // 3) 如果还没包过，就包一层
                if (original !is DebouncedClickListener) {
                    // A null original still gets a wrapper, whose clicks then do nothing.
                    val debounced = DebouncedClickListener(original)
                    clickField.set(listenerInfo, debounced)
                }
            } catch (e: Exception) {

            }
        }

        /**
         * 递归遍历 View 树，给可见 View 调用 wrapClickListener()
         *
         * @param view    当前节点
         * @param depth   深度标记：大于 0 时每往下一层加 1；不大于 0 时列表控件本身不包裹，其子节点以 1 继续
         */
        fun guardTree(view: View, depth: Int) {
            // 不可见的 View 不处理
            if (view.visibility != View.VISIBLE) return

            if (view is ViewGroup) {
                val isDeeper = depth > 0
                var childDepth = depth
                // 非列表控件，或深度大于 0 时，包裹当前 ViewGroup
                if (view !is AbsListView && view !is ListView || isDeeper) {
                    wrapClickListener(view)
                    if (isDeeper) {
                        childDepth++
                    }
                } else {
                    childDepth = 1
                }
                // 遍历每个子节点，递归调用 guardTree
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    guardTree(child, childDepth)
                }
            } else {
                // 非 ViewGroup 直接包一层
                wrapClickListener(view)
            }
        }

        // 每 500ms 最多放行一次点击
        class DebouncedClickListener(private val delegate: View.OnClickListener?) :
            View.OnClickListener {

            private val intervalMs = 500
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // The comparison is strict, so with clicks at 0 ms and 500 ms only the first goes
                // through. Dropped clicks do not reset lastClickTime. It starts at 0, so the first
                // click passes.
                if (now - lastClickTime > intervalMs) {
                    lastClickTime = now
                    delegate?.onClick(v)
                }
            }
        }
    }
}
