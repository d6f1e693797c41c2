/*
 * Converts dp values to pixels with the display metrics and reads an activity's display size.
 */
package com.evbelor.user.ext

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.TypedValue

fun Context.dpToPx(dp: Float): Float {
  // At density 2.0, 8 dp returns 16 px.
  return getAbsValue(dp, TypedValue.COMPLEX_UNIT_DIP)
}

fun Context.getAbsValue(value: Float, unit: Int): Float {
  return TypedValue.applyDimension(unit, value, resources.displayMetrics)
}

fun Activity.getDisplaySize():Point{
  val size = Point()
  windowManager.defaultDisplay.getSize(size)
  return size
}
