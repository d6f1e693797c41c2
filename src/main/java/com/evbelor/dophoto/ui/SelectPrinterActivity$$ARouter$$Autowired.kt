package com.evbelor.dophoto.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * <pre>
 * desc   : Autowired for SelectPrinterActivity
 * </pre>
 */
class `SelectPrinterActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        // Copies the "filePath" string extra into the activity field; null when it is absent.
        val target = `object` as SelectPrinterActivity
        // Runs through ARouter.inject in onCreate, before filePath is read.
        target.filePath = target.intent.getStringExtra("filePath")
    }
}
