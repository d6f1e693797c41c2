/*
 * Declares a marker interface that extends ARouter's IProvider, so its implementations can be
 * obtained through ARouter provider lookup.
 */
package com.evbelor.base.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IAService :IProvider{
}
