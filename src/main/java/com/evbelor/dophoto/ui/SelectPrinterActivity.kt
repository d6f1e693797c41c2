/*
 * Shows one swipeable page per printer model. The pages are built from the models list, which
 * pairs each model name with its picture. The page first shown is the model already saved in
 * ColorPrintUtil. The add button saves the model on screen and opens "/app/main", passing on the
 * filePath extra it received.
 */
package com.evbelor.dophoto.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.dophoto.databinding.ActivitySelectPrinterBinding
import com.evbelor.dophoto.databinding.ItemPrinterBinding
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.prt.colorprt.global.release.R

/**
 * Choice of the printer model: one page per model the app knows; the add button saves the shown
 * one as the printer type and opens the home screen, handing on a shared file.
 */
@Route(path = "/dophoto/SelectPrinterActivity")
class SelectPrinterActivity : AppCompatActivity() {
    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null

    /**
     * The list order is the page order. The first value of each pair is both the page's label and
     * the value saved as the printer type.
     */
    private val models = listOf(
        ColorPrintUtil.CP4000L to R.drawable.cp4l_icon_printer,
        ColorPrintUtil.CP4000 to R.drawable.cp4_icon_printer,
        ColorPrintUtil.CP2000 to R.drawable.cp2_icon_printer,
        ColorPrintUtil.MT53 to R.drawable.app_mt53_big,
        ColorPrintUtil.ZP200 to R.drawable.res_zp200_big
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the click handler reads filePath.
        ARouter.getInstance().inject(this)
        val binding = ActivitySelectPrinterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topBar.setTitle(R.string.select_printer)
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        binding.viewpager.adapter = object : PagerAdapter() {
            override fun getCount() = models.size

            // instantiateItem returns the page view itself as the page's key, so identity is the
            // right test.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The binding object is created empty and is given the inflated layout as its
                // rootView. Its root is then what gets added and returned.
                val page = ItemPrinterBinding()
                // The page is inflated without being attached, because it is added to the
                // container explicitly further down.
                page.rootView = layoutInflater.inflate(R.layout.item_printer, container, false) as RelativeLayout
                page.root.findViewById<ImageView>(R.id.iv_printer).setImageResource(models[position].second)
                page.root.findViewById<TextView>(R.id.tv_printer).text = models[position].first
                container.addView(page.root)
                return page.root
            }

            // The item is the view returned by instantiateItem, so removing it undoes that
            // addView.
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        val type = ColorPrintUtil.type
        // indexOfFirst gives -1 when the saved type matches no model, and coerceAtLeast(0) then
        // falls back to the first page, CP4000L. A saved type equal to ColorPrintUtil.MT53 selects
        // page 3.
        binding.viewpager.currentItem = models.indexOfFirst { it.first == type }.coerceAtLeast(0)
        binding.ivAdd.setOnClickListener {
            // The type saved is that of the page on screen at tap time.
            ColorPrintUtil.saveType(models[binding.viewpager.currentItem].first)
            // filePath is passed on as is, even when it is null.
            ARouter.getInstance().build("/app/main").withString("filePath", filePath).navigation(this)
            finish()
        }
    }
}
