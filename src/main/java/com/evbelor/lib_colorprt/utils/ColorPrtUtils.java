/*
 * Declares an empty final class with no members or behavior.
 */
package com.evbelor.lib_colorprt.utils;

public final class ColorPrtUtils {
}
