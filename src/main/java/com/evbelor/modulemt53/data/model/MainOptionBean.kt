/*
 * Holds a grid option's display name and drawable resource id.
 */
package com.evbelor.modulemt53.data.model

data class MainOptionBean(val name: String, val drawableId: Int)
