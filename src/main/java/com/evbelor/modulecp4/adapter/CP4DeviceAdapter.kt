/*
 * Binds each CP4Printer from a thread-safe list into a device row, showing its name and address.
 */
package com.evbelor.modulecp4.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.cp4lib.CP4Printer
import com.evbelor.modulecp4.R
import java.util.concurrent.CopyOnWriteArrayList

class CP4DeviceAdapter(data: CopyOnWriteArrayList<CP4Printer>) : BaseQuickAdapter<CP4Printer, BaseViewHolder>(R.layout.modulecp4_item_devices, data) {
    override fun convert(helper: BaseViewHolder, item: CP4Printer?) {
        helper.setText(R.id.tv_name, item?.name)
        // A null item or address shows an empty address, while a null name goes to setText
        // unchanged.
        helper.setText(R.id.tv_addr, item?.addr ?: "")
    }

}
