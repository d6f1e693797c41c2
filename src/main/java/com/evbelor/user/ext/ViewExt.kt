/*
 * Lets layouts bind a PricePackage to a TextView's pay label.
 */
package com.evbelor.user.ext

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.evbelor.user.model.data.PricePackage

@BindingAdapter("btnPay")
fun TextView.btnPay(pp:PricePackage?){
  // A null package gives 支付; a price of "30" gives 支付(30).
  val str = if (pp==null){
     "支付"
  }else{
     "支付(${pp.price})"
  }
  text = str
}
