/*
 * Feeds a ViewPager one page per image file path, each page an inflated preview layout whose image
 * view Glide fills with disk and memory caching turned off, so every page reload reads the file
 * again. Before loading, the file's pixel size and stored rotation decide whether a 90-degree
 * rotate transform is added. The path list is the caller's own object, and since getItemPosition
 * always answers POSITION_NONE, every page is rebuilt on notifyDataSetChanged.
 */
package com.evbelor.modulecp4.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evbelor.lib_colorprt.utils.BitmapUtil;
import com.evbelor.lib_colorprt.widget.RotateTransformation;
import com.evbelor.modulecp4.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends PagerAdapter {

    public Context context;
    /**
     * The empty default list is replaced by the caller's list in every constructor, so later edits
     * to that list change getCount and must be followed by notifyDataSetChanged.
     */
    public List<String> imagePaths = new ArrayList<String>();

    public ImageAdapter(Context context, List<String> imagePaths) {
        this.imagePaths = imagePaths;
        this.context = context;
    }

    // The extra values are not used.
    public ImageAdapter(Context context, List<String> imagePaths, int firstExtra, int secondExtra, int thirdExtra) {
        this(context, imagePaths);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and attached by hand at addView below, which instantiateItem
        // has to do itself for the pager to show the page.
        View view = LayoutInflater.from(context).inflate(R.layout.modulecp4_item_img_print, null);
        ImageView iv_prv = view.findViewById(R.id.iv_prv);
        // Reads the file's width and height, used below to spot landscape images.
        BitmapFactory.Options srcOptions = BitmapUtil.getImageWidthHeight(imagePaths.get(position));
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        int degree = ImageUtils.getRotateDegree(imagePaths.get(position));
        // For a 4000 by 3000 file with degree 0 or 180 the image is turned 90 degrees; with degree
        // 90 or 270, or for a 3000 by 4000 file, no extra transform is added.
        if (srcOptions.outWidth > srcOptions.outHeight) {
            if (degree == 0 || degree == 180) {
                options.transform(new RotateTransformation(context, 90));
            }
        }
        Glide.with(context)
                .load(imagePaths.get(position))
                .apply(options)
                .into(iv_prv);
        container.addView(view);
        view.setTag(position);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own view, as returned from instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
