/*
 * Lets the user pick one frame of a video as a still image and pass it to the next screen.
 * initView reads the video path and duration, starts a background task that fills a horizontal
 * strip with evenly spaced thumbnails, and extracts the frame at time zero. Releasing the seek bar
 * extracts the frame at the matching time, saves it to videoPicPath, shows it in the main image
 * and uses a bordered crop of it as the seek bar thumb. Work runs on ExecutorHolder's fixed
 * executor and UI updates go through its main executor. onPause, onResume and onDestroy set the
 * flags that pause or stop thumbnail extraction.
 */
package com.evbelor.lib_colorprt.ui.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelor.base.base.BaseActivity;
import com.evbelor.lib_colorprt.R;
import com.evbelor.lib_colorprt.app.GlideApp;
import com.evbelor.lib_colorprt.data.model.ThumbnailModel;
import com.evbelor.lib_colorprt.ext.FileExtKt;
import com.evbelor.lib_colorprt.utils.BitmapUtil;
import com.evbelor.lib_colorprt.utils.ColorPrintUtil;
import com.evbelor.lib_colorprt.utils.ExtractVideoInfoUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.util.ExecutorHolder;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.litepal.LitePalApplication;

@Route(path = "/colorprt/ColorPrtVideoPreviewActivity")
public class ColorPrtVideoPreviewActivity extends BaseActivity {

    public QMUITopBar topbar;
    public RecyclerView rvThumb;
    public ImageView imageview;
    public AppCompatSeekBar seekBar;
    public RelativeLayout relativelayout;
    private BaseQuickAdapter adapter;
    /**
     * Thumbnails are appended on a worker thread while the adapter reads the list on the main
     * thread, so a copy-on-write list is used.
     */
    private List<ThumbnailModel> thumbnailModelList = new CopyOnWriteArrayList<>();
    private Context mContext;
    public long duration;//视频长度
    public static final String VIDEO_PATH = "video_path";

    private String videoPath;
    public Bitmap mBitmap;
    /**
     * Pixel size of the whole thumbnail strip; each thumbnail gets itemWidth / MAX_COUNT_RANGE of
     * the width.
     */
    private int itemWidth, itemHeight;
    /**
     * Both the number of thumbnails extracted and the divisor of the strip width.
     */
    private static int MAX_COUNT_RANGE = 10;//seekBar的区域内一共有多少张图片
    private long mCurrentTime = 0;
    public Bitmap tempBit;
    /**
     * Computed once when the activity is built, so every frame the user picks overwrites this same
     * file.
     */
    public String videoPicPath = FileExtKt.ARInnerDir() + "/" + "source_" + TimeUtils.date2String(new Date(), "yyyy-MM-dd_HH:mm:ss") + ".jpg";
    public BaseRequestOptions<?> options;

    // 视频的宽，高，方向角
    @Autowired(name = "videoWidth")
    public int videoWidth = 0;

    @Autowired(name = "videoHeight")
    public int videoHeight = 0;

    @Autowired(name = "videoDegree")
    public int videoDegree = 0;

    @Override
    public int getContentView() {
        return R.layout.colorprt_activity_video_preview;
    }

    @Override
    public void initView() {
        topbar = findViewById(R.id.topbar);
        rvThumb = findViewById(R.id.rv_thumb);
        imageview = findViewById(R.id.imageview);
        seekBar = findViewById(R.id.seek_bar);
        initTopBar();
        // Caching is off because videoPicPath is rewritten on each seek; a cached load of the same
        // path would show the earlier frame.
        options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)//关闭磁盘缓存
                .skipMemoryCache(true) //关闭内存缓存
                .dontAnimate();//关闭加载动画
        // videoPath stays null when the extra is absent.
        if (getIntent().hasExtra("videoPath")) {
            videoPath = getIntent().getStringExtra("videoPath");
        }
        // For example, a 1080 px wide screen gives 1056, so each of the 10 thumbnails is 105 px
        // wide.
        itemWidth = ScreenUtils.getScreenWidth() - 24;
        itemHeight = dip2px(55);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                long time = (duration * seekBar.getProgress()) / 100;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                new StringBuilder().append("startTacking--").append(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Maps progress 0–100 onto the video length: with duration 20000 and progress 35,
                // time = 20000 * 35 / 100 = 7000.
                long time = (duration * seekBar.getProgress()) / 100;
                setTimeSeek(time);
            }
        });
        // mContext must already be set here; initTopBar assigns it above.
        mExtractVideoInfoUtil = new ExtractVideoInfoUtil(mContext, videoPath);
        
        // duration must be set before the extraction thread starts, because that thread reads it
        // for every thumbnail timestamp.
        duration = Long.valueOf(mExtractVideoInfoUtil.getVideoLength());
        // 开始获取视频相关信息
        mExtractThread = new ExtractThread(MAX_COUNT_RANGE);
        ExecutorHolder.INSTANCE.getFixedExecutor().execute(mExtractThread);
        // 设置视频预览控件
        initPreview();
        // 设置视频缩略图的相关参数
        setTimeSeek(0);
    }

    @Override
    public void initData() {
    }

    private void initPreview() {
        rvThumb.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new BaseQuickAdapter<ThumbnailModel, BaseViewHolder>(R.layout.colorprt_item_edit_video, thumbnailModelList) {
            @Override
            public void convert(BaseViewHolder helper, ThumbnailModel item) {
                ImageView thumbnail = (ImageView) helper.getView(R.id.thumbnail);
                ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                // Gives each item an equal share of the strip so MAX_COUNT_RANGE items span
                // itemWidth.
                params.width = itemWidth / MAX_COUNT_RANGE;

                RequestManager requestManager = Glide.with(ColorPrtVideoPreviewActivity.this);
                RequestBuilder<Drawable> requestBuilder = requestManager.load(item.getPath()).centerCrop();
                requestBuilder.into(thumbnail);
                // Only if dip2px produced 0 does itemHeight take the layout's height.
                if (0 == itemHeight) {
                    itemHeight = layoutParams.height;
                }
            }
        };
        rvThumb.setAdapter(adapter);
    }

    /**
     * Shows a progress dialog, then extracts the frame on the fixed executor; the finally block
     * closes the dialog even if extraction throws.
     */
    private void setTimeSeek(long currentTime){
        LogUtils.i("thread===" + Thread.currentThread().getName());
        mCurrentTime = currentTime;
        showProgress(R.string.colorprt_processing);
        ExecutorHolder.INSTANCE.getFixedExecutor().execute(() -> {
            try {
                tempBit = mExtractVideoInfoUtil.extractFrame(currentTime, 3);
                if (null != tempBit) {
                    // Crops a square a little larger than the strip height for the seek bar thumb:
                    // itemHeight 151 gives 171 × 171.
                    mBitmap = BitmapUtil.zoomAndCutCenter(tempBit, itemHeight + 20, itemHeight + 20);
                    ImageUtils.save(tempBit, videoPicPath, Bitmap.CompressFormat.JPEG, true);
                    // The rotation degree is only logged; nothing below uses it.
                    int degree = ImageUtils.getRotateDegree(videoPicPath);
                    LogUtils.i("test", "picDegree==" + degree);
                    mBitmap = ImageUtils.addCornerBorder(mBitmap, 5.0F, ContextCompat.getColor(mContext, R.color.colorprt_app_color), 0.0F);
                    Drawable thumb = new BitmapDrawable(getResources(), mBitmap);
                    // Skips the UI update once onDestroy has run, so no destroyed views are
                    // touched.
                    if (!isDestory) {
                        ExecutorHolder.INSTANCE.getMainExecutor().execute(() -> {
                            GlideApp.with(this).load(videoPicPath).apply(options).into(imageview);
                            if (seekBar != null) {
                                seekBar.setThumb(thumb);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                //ignore
            } finally {
                // Runs whether or not an exception is thrown, so the dialog always closes.
                dismissProgress();
            }
        });
    }

    public ExtractThread mExtractThread;
    private boolean interruptExtractRunnable = false;
    private boolean isDestory = false;

    /**
     * Extracts thumbnailsCount frames at even steps across the video, saves each as a JPEG in the
     * video cache and appends it to thumbnailModelList.
     */
    public class ExtractThread implements Runnable {

        private int thumbnailsCount;

        public ExtractThread(int thumbnailsCount) {
            this.thumbnailsCount = thumbnailsCount;
        }

        @Override
        public void run() {
            for (int i = 0; i < thumbnailsCount; i++) {
                // Spins while onPause has set the flag, until onResume clears it; if onDestroy
                // sets isDestory meanwhile the task ends.
                while (interruptExtractRunnable) {
                    if (isDestory) {
                        return;
                    }
                }
                // Even spacing from the start: duration 20000 with 10 thumbnails gives times 0,
                // 2000, …, 18000.
                long time = i * duration / thumbnailsCount;
                if (mExtractVideoInfoUtil == null) {
                    continue;
                }
                ThumbnailModel thumbnailModel = new ThumbnailModel();
                thumbnailModel.setTime(time);
                Bitmap bitmap = mExtractVideoInfoUtil.extractScaledFrame(time, 2,
                        itemWidth / MAX_COUNT_RANGE, itemHeight);
                // A frame that fails to decode is skipped, so the strip can end up with fewer than
                // thumbnailsCount items.
                if (null == bitmap) {
                    continue;
                }
                // Index plus current time keeps each cached file name distinct.
                String picPath = ColorPrintUtil.Companion.getVideoCache() + "/pre_" + i + "_" + System.currentTimeMillis();
                ImageUtils.save(bitmap, picPath, Bitmap.CompressFormat.JPEG, true);
                thumbnailModel.setPath(picPath);
                thumbnailModelList.add(thumbnailModel);
                // Adapter changes must happen on the main thread, so each added thumbnail posts a
                // full refresh there.
                ExecutorHolder.INSTANCE.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Also assigns mContext, which initView and setTimeSeek use later, so this must run before
     * them.
     */
    public void initTopBar() {
        mContext = this;
        topbar.setTitle(getResources().getString(R.string.colorprt_select_pic));
        topbar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.colorprt_tabbar_btn_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        topbar.addRightImageButton(R.drawable.ic_nav_btn_next, R.id.colorprt_tabbar_btn_next)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the saved frame path and the original video with its rotation and
                        // size to the next screen; the frame file is written by setTimeSeek.
                        ARouter.getInstance().build("/colorprt/ColorPrtARImagePreviewActivity")
                                .withString("filePath", videoPicPath)
                                .withString("videoPath", videoPath)
                                .withInt("videoDegree", videoDegree)
                                .withInt("videoWidth", videoWidth)
                                .withInt("videoHeight", videoHeight)
                                .navigation();
                    }
                });
    }

    /**
     * Converts dp to pixels with the app context's density, rounding to nearest: 55 dp at density
     * 2.75 gives 151.25 + 0.5, truncated to 151.
     */
    public int dip2px(int dp) {
        Context context = LitePalApplication.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density + 0.5F);
    }

    @Override
    public void onDestroy() {

        try {

            // Setting both flags lets a paused extraction task leave its wait loop and return.
            interruptExtractRunnable = true;
            isDestory = true;

            //删除视频缓存文件
            FileUtils.delete(ColorPrintUtil.Companion.getVideoCache());

            // The extractor is released before the bitmaps are recycled; any failure here skips
            // the rest of this cleanup, since the catch is empty.
            mExtractVideoInfoUtil.release();
            // Each bitmap is recycled only if present and not already recycled, then dropped.
            if (null != mBitmap && !mBitmap.isRecycled()) {
                mBitmap.recycle();
                mBitmap = null;
            }

            if (null != tempBit && !tempBit.isRecycled()) {
                tempBit.recycle();
                tempBit = null;
            }

            thumbnailModelList.clear();
        } catch (Exception e) {

        } finally {
            // In finally so the base teardown runs even if the cleanup above throws.
            super.onDestroy();
            System.gc();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes the extraction task wait before its next thumbnail while the screen is not
        // visible.
        interruptExtractRunnable = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        interruptExtractRunnable = false;
    }

    /**
     * Shared by initView, the seek tasks, the extraction task and onDestroy, which releases it.
     */
    public ExtractVideoInfoUtil mExtractVideoInfoUtil;
}
