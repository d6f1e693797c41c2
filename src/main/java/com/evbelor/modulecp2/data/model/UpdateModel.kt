/*
 * Mutable holder of an integer status, an edition string and an address string.
 */
package com.evbelor.modulecp2.data.model

data class UpdateModel( var status:Int,var edition:String,var address:String)
