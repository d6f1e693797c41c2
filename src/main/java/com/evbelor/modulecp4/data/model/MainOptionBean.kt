/*
 * Names a main menu option together with its icon drawable resource.
 */
package com.evbelor.modulecp4.data.model

data class MainOptionBean(val name: String, val drawableId: Int)
