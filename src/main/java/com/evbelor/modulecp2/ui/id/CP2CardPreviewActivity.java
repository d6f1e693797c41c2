/*
 * Builds a print preview of an ID-photo sheet. After the first layout pass it sizes the area to a
 * 640:1024 portrait ratio and adds a blank bitmap as a drawing surface. drawCard then places one,
 * two or four copies of the photo for the chosen size type and draws dashed cut lines on that
 * bitmap. Card sizes in millimetres become pixels by mapping a 56.20 × 90.00 mm sheet onto the
 * area. The print button saves the area as a JPEG and opens the print screen, or first runs a
 * Bluetooth device search whose result forwards the same file.
 */
package com.evbelor.modulecp2.ui.id;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evbelor.base.base.BaseActivity;
import com.evbelor.cp2lib.CP2Helper;
import com.evbelor.lib_colorprt.utils.PermissionPageUtils;
import com.evbelor.modulecp2.R;
import com.evbelor.modulecp2.data.model.SelectSize;
import com.luck.picture.lib.tools.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import storage.StorageDirs;

/**
 * Callers must put a SelectSize under "selectsize" and the photo path under "filePath" in the
 * intent.
 */
@Route(path = "/cp2/CP2CardPreviewActivity")
public class CP2CardPreviewActivity extends BaseActivity {

    public Context context;
    public QMUITopBar topBar;
    public Bitmap screenshot;
    public RelativeLayout contentLayout;
    /**
     * Pixel size of the preview area, set only in the first layout pass, with height = width ×
     * 1024 / 640.
     */
    public int width;
    public int height;
    /**
     * Size type: drawCard sends 1–2 to four copies, 3, 4, 5, 8 and 9 to two, 6–7 to one, and any
     * other value draws nothing.
     */
    public int type;
    public String filePath;
    /**
     * Sheet size the preview area represents; dividing it by the pixel size gives millimetres per
     * pixel on each axis.
     */
    public float cardWidthMm;
    public float cardHeightMm;
    public Bitmap cardImage;
    public Bitmap contentBitmap;
    /**
     * Draws into contentBitmap, which is already on screen through an ImageView behind the photos,
     * so paths drawn here appear as cut lines.
     */
    public Canvas canvas;
    public Paint dashPaint;
    /**
     * Set on each print tap and read again by onActivityResult, so the file forwarded after a
     * device search is the one captured before it.
     */
    public String savePath;

    @Override
    public int getContentView() {
        return R.layout.modulecp2_activity_print_card_preview;
    }

    @Override
    public void initView() {
        // Must come first: it assigns context and contentLayout, which initDashPaint needs for its
        // colour and the listener below needs for sizing.
        initTopBar();
        RxPermissions rxPermissions = new RxPermissions(this);
        // A missing "selectsize" extra gives null here, and getType then throws.
        SelectSize selectSize = ((SelectSize) getIntent().getSerializableExtra("selectsize"));
        type = selectSize.getType();
        filePath = getIntent().getStringExtra("filePath");
        initDashPaint();
        // The area has no size until laid out, so all measuring and drawing waits for the first
        // global layout.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the work runs only once; later passes would otherwise add
                // another surface and another set of photo views.
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Leaves 10 dp on each side; e.g. a 700 px area at 3 px per dp gives width 700 −
                // 60 = 640 and height 640 × 1024 / 640 = 1024.
                width = contentLayout.getWidth() - ConvertUtils.dp2px(10f) * 2;
                height = width * 1024 / 640;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                // Added as the first child, so photo views added later by drawCard draw over it
                // while the lines around them stay visible.
                contentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(contentBitmap);
                ImageView tempImage = new ImageView(context);
                tempImage.setImageBitmap(contentBitmap);
                contentLayout.addView(tempImage);
                drawCard(type);
                contentLayout.invalidate();
            }
        });
    }

    @Override
    public void initData() {

    }

    public void initTopBar() {
        cardWidthMm = 56.20f;
        cardHeightMm = 90.00f;
        context = this;
        topBar = findViewById(R.id.topbar);
        contentLayout = findViewById(R.id.layout_content);
        topBar.setTitle(R.string.modulecp2_print_preview);
        topBar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp2_tabbar_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.addRightImageButton(R.drawable.nav_btn_print, R.id.modulecp2_tabbar_btn_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures what the area shows, the surface with its cut lines plus the photo
                // views, as one bitmap.
                contentLayout.setDrawingCacheEnabled(true);
                contentLayout.buildDrawingCache();
                screenshot = contentLayout.getDrawingCache();
                // A capture wider than tall is turned 90° so the saved image is portrait.
                if(screenshot != null && screenshot.getWidth() > screenshot.getHeight()){
                    screenshot = ImageUtils.rotate(screenshot, 90, screenshot.getWidth() / 2f, screenshot.getHeight() / 2f);
                }
                savePath = StorageDirs.getTemporaryCacheDir() + "/cp2_cardprv_" + System.currentTimeMillis() + ".jpg";
                ImageUtils.save(screenshot, savePath, Bitmap.CompressFormat.JPEG);
                // With a printer connected the file goes straight to printing; otherwise Bluetooth
                // and coarse location permission are requested first.
                if (CP2Helper.getInstance().isConnected()) {
                    ARouter.getInstance().build("/cp2/CP2PrintActivity").withSerializable("filePath", savePath).navigation();
                } else {
                    new RxPermissions(CP2CardPreviewActivity.this)
                            .request(
                                    Manifest.permission.BLUETOOTH,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(granted -> {
                                if (granted) {
                                    // Request code 101 is matched in onActivityResult, which opens
                                    // printing once the search returns RESULT_OK.
                                    ARouter.getInstance().build("/cp2/BluetoothSearchActivity").navigation(CP2CardPreviewActivity.this, 101);
                                } else {
                                    ToastUtils.s(CP2CardPreviewActivity.this, getString(R.string.modulecp2_need_bluetooth));
                                    // On refusal, after the notice, the user is sent to the
                                    // permission settings page.
                                    PermissionPageUtils permissionPageUtils = new PermissionPageUtils(context);
                                    permissionPageUtils.jumpPermissionPage();
                                }
                            });
                }

            }
        });
        topBar.setBottomDividerAlpha(0);
    }

    public final void drawCard(int type) {
        switch (type) {
            case 1:
                layoutFourCards(type);
                break;
            case 2:
                layoutFourCards(type);
                break;
            case 3:
                layoutTwoCards(type);
                break;
            case 4:
                layoutTwoCards(type);
                break;
            case 5:
                layoutTwoCards(type);
                break;
            case 6:
                layoutSingleCard(type);
                break;
            case 7:
                layoutSingleCard(type);
                break;
            case 8:
                layoutTwoCards(type);
                break;
            case 9:
                layoutTwoCards(type);
                break;

            default:
                break;
        }
    }

    /**
     * Places four upright copies in a 2 × 2 grid and draws a dashed frame with a centre cross.
     * With width 640, height 1024 and a 30 px gap, type 1 gives cardWidth = 22 × 640 / 56.2 ≈
     * 250.5, cardHeight = 32 × 1024 / 90 ≈ 364.1, marginHorizontal = (int)(640 − 501.1 − 30) / 2 =
     * 54 and marginVertical = (int)(1024 − 728.2 − 30) / 2 = 132.
     */
    public final void layoutFourCards(int type) {
        float widthScale = cardWidthMm / width;
        float heightScale = cardHeightMm / height;
        float cardWidth = 0;
        float cardHeight = 0;
        switch (type) {
            case 1:
                cardWidth = 22 / widthScale;
                cardHeight = 32 / heightScale;
                break;

            case 2:
                cardWidth = 25 / widthScale;
                cardHeight = 35 / heightScale;
                break;
            default:
                cardWidth = 22 / widthScale;
                cardHeight = 32 / heightScale;
                break;
        }
        // One decoded bitmap, bounded to 640 × 1024, is shared by all four views.
        cardImage = ImageUtils.getBitmap(filePath, 640, 1024);

        int margin = ConvertUtils.dp2px(10f);

        // The cast covers the whole difference before integer halving, giving the offset that
        // centres two cards and one gap.
        int marginHorizontal = (int) (width - cardWidth * 2 - margin) / 2;
        int marginVertical = (int) (height - cardHeight * 2 - margin) / 2;

        LogUtils.i("margin == " + margin);

        ImageView imageView = new ImageView(context);
        // Only this view is placed by absolute offsets; the others attach to it with RIGHT_OF and
        // BELOW, which is why it gets a generated id.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) cardWidth, (int) cardHeight);
        layoutParams.leftMargin = marginHorizontal;
        layoutParams.topMargin = marginVertical;
        imageView.setId(View.generateViewId());
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(cardImage);
        contentLayout.addView(imageView);

        ImageView imageView2 = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) cardWidth, (int) cardHeight);
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
        layoutParams2.leftMargin = margin;
        layoutParams2.topMargin = marginVertical;
        imageView2.setLayoutParams(layoutParams2);
        imageView2.setImageBitmap(cardImage);
        contentLayout.addView(imageView2);

        ImageView imageView3 = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams((int) cardWidth, (int) cardHeight);
        layoutParams3.addRule(RelativeLayout.BELOW, imageView.getId());
        layoutParams3.leftMargin = marginHorizontal;
        layoutParams3.topMargin = margin;
        imageView3.setId(View.generateViewId());
        imageView3.setLayoutParams(layoutParams3);
        imageView3.setImageBitmap(cardImage);
        contentLayout.addView(imageView3);

        ImageView imageView4 = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams((int) cardWidth, (int) cardHeight);
        layoutParams4.addRule(RelativeLayout.RIGHT_OF, imageView3.getId());
        layoutParams4.addRule(RelativeLayout.BELOW, imageView.getId());
        layoutParams4.leftMargin = margin;
        layoutParams4.topMargin = margin;
        imageView4.setLayoutParams(layoutParams4);
        imageView4.setImageBitmap(cardImage);
        contentLayout.addView(imageView4);

        Path path = new Path();
        // The frame sits half a gap outside the cards: in the example, left edge 54 − 15 = 39 and
        // right edge 640 − 54 + 15 = 601.
        int marginHalf = margin / 2;
        path.moveTo(marginHorizontal - marginHalf, marginVertical - marginHalf); // 此点为多边形的起点

        path.lineTo(width - marginHorizontal + marginHalf, marginVertical - marginHalf);
        path.lineTo(width - marginHorizontal + marginHalf, height - marginVertical + marginHalf);
        path.lineTo(marginHorizontal - marginHalf, height - marginVertical + marginHalf);

        path.close(); // 使这些点构成封闭的多边形

        // Because the grid is centred, the cross at mid-width and mid-height runs through the
        // gaps; each moveTo starts a separate stroke.
        path.moveTo(width / 2, marginVertical - marginHalf);
        path.lineTo(width / 2, height - marginVertical + marginHalf);
        path.moveTo(marginHorizontal - marginHalf, height / 2);
        path.lineTo(width - marginHorizontal + marginHalf, height / 2);
        canvas.drawPath(path, dashPaint);
    }

    /**
     * Stacks two copies turned 90° with a 20 dp gap, a dashed frame and one horizontal cut line.
     * Each view is cardHeight wide and cardWidth tall, and the offsets use those swapped extents.
     * Type 3 at 640 × 1024 with a 60 px gap: cardWidth ≈ 375.8, cardHeight ≈ 546.1,
     * marginHorizontal = (int)(640 − 546.1) / 2 = 46, marginVertical = (int)(1024 − 751.6 − 60) /
     * 2 = 106.
     */
    public final void layoutTwoCards(int type) {
        float widthScale = cardWidthMm / width;
        float heightScale = cardHeightMm / height;
        float cardWidth = 0;
        float cardHeight = 0f;
        switch (type) {
            case 3:
                cardWidth = 33 / widthScale;
                cardHeight = 48 / heightScale;
                break;
            case 4:
                cardWidth = 35 / widthScale;
                cardHeight = 45 / heightScale;
                break;
            case 5:
                cardWidth = 35 / widthScale;
                cardHeight = 49 / heightScale;
                break;
            case 8:
                cardWidth = 33 / widthScale;
                cardHeight = 48 / heightScale;
                break;
            case 9:
                cardWidth = 35 / widthScale;
                cardHeight = 45 / heightScale;
                break;
            default:
                cardWidth = 33 / widthScale;
                cardHeight = 48 / heightScale;
                break;
        }
        cardImage = ImageUtils.getBitmap(filePath, 640, 1024);
        // Turning it about its centre gives a landscape bitmap that matches the wide views.
        cardImage = ImageUtils.rotate(cardImage, 90, cardImage.getWidth() / 2f, cardImage.getHeight() / 2f);

        int margin = ConvertUtils.dp2px(20f);

        // Only the frame uses this offset; the views are centred by CENTER_HORIZONTAL.
        int marginHorizontal = (int) (width - cardHeight) / 2;
        int marginVertical = (int) (height - cardWidth * 2 - margin) / 2;

        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) cardHeight, (int) cardWidth);
        layoutParams.topMargin = marginVertical;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setId(View.generateViewId());
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(cardImage);
        contentLayout.addView(imageView);

        ImageView imageView2 = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) cardHeight, (int) cardWidth);
        layoutParams2.topMargin = margin;

        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams2.addRule(RelativeLayout.BELOW, imageView.getId());
        imageView2.setLayoutParams(layoutParams2);
        imageView2.setImageBitmap(cardImage);
        contentLayout.addView(imageView2);

        Path path = new Path();
        int marginHalf = margin / 2;
        path.moveTo(marginHorizontal - marginHalf, marginVertical - marginHalf); // 此点为多边形的起点

        path.lineTo(width - marginHorizontal + marginHalf, marginVertical - marginHalf);
        path.lineTo(width - marginHorizontal + marginHalf, height - marginVertical + marginHalf);
        path.lineTo(marginHorizontal - marginHalf, height - marginVertical + marginHalf);

        path.close(); // 使这些点构成封闭的多边形

        // One cut line at mid-height, in the gap between the stacked copies.
        path.moveTo(marginHorizontal - marginHalf, height / 2);
        path.lineTo(width - marginHorizontal + marginHalf, height / 2);
        canvas.drawPath(path, dashPaint);
    }

    /**
     * Centres one copy and draws a dashed frame with no cut lines. Type 6 at 640 × 1024: cardWidth
     * ≈ 512.5 and cardHeight = 512, so the offsets are 63 and 256, and with a 15 px half-gap the
     * frame runs from (48, 241) to (592, 783).
     */
    public final void layoutSingleCard(int type) {
        float widthScale = cardWidthMm / width;
        float heightScale = cardHeightMm / height;
        float cardWidth = 0;
        float cardHeight = 0f;
        switch (type) {
            case 6:
                cardWidth = 45 / widthScale;
                cardHeight = 45 / heightScale;
                break;
            case 7:
                cardWidth = 51 / widthScale;
                cardHeight = 51 / heightScale;
                break;
            default:
                cardWidth = 33 / widthScale;
                cardHeight = 48 / heightScale;
                break;
        }
        cardImage = ImageUtils.getBitmap(filePath, 640, 1024);

        int margin = ConvertUtils.dp2px(10f);

        int marginHorizontal = (int) (width - cardWidth) / 2;
        int marginVertical = (int) (height - cardHeight) / 2;

        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) cardHeight, (int) cardWidth);
        // Centred by this rule; the offsets above only place the frame.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(cardImage);
        contentLayout.addView(imageView);

        Path path = new Path();
        int marginHalf = margin / 2;
        path.moveTo(marginHorizontal - marginHalf, marginVertical - marginHalf); // 此点为多边形的起点

        path.lineTo(width - marginHorizontal + marginHalf, marginVertical - marginHalf);
        path.lineTo(width - marginHorizontal + marginHalf, height - marginVertical + marginHalf);
        path.lineTo(marginHorizontal - marginHalf, height - marginVertical + marginHalf);

        path.close(); // 使这些点构成封闭的多边形

        canvas.drawPath(path, dashPaint);
    }

    public final void initDashPaint() {
        dashPaint = new Paint();
        float[] intervals = new float[]{10.0f, 10.0f};
        DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0.0f);
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(ContextCompat.getColor(context, R.color.app_color_dash_gray));
        dashPaint.setStrokeWidth(1f);
        // STROKE draws only the outline of each path, with 10 px dashes and 10 px gaps.
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setSubpixelText(true);
        dashPaint.setPathEffect(dashPathEffect);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                ARouter.getInstance().build("/cp2/CP2PrintActivity").withSerializable("filePath", savePath).navigation();
            }
        }
    }

    @Override
    public void onDestroy() {
        // canvas is dropped before its backing bitmap is recycled; the isRecycled checks stop a
        // second recycle.
        if (contentBitmap != null && !contentBitmap.isRecycled()) {
            canvas = null;
            contentBitmap.recycle();
            contentBitmap = null;
        }
        if (screenshot != null && !screenshot.isRecycled()) {
            screenshot.recycle();
            screenshot = null;
        }
        // Only the last bitmap a layout method stored in cardImage is held here.
        if (cardImage != null && !cardImage.isRecycled()) {
            cardImage.recycle();
            cardImage = null;
        }
        super.onDestroy();
    }
}
