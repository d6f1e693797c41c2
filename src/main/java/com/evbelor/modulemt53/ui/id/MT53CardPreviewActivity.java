package com.evbelor.modulemt53.ui.id;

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
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.m_2;
import com.evbelor.base.base.BaseActivity;
import com.evbelor.modulemt53.R;
import com.evbelor.modulemt53.data.model.SelectSize;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import storage.FilePaths;

@Route(path = "/mt53/MT53CardPreviewActivity")
public class MT53CardPreviewActivity extends BaseActivity {

    public QMUITopBar topBar;
    public RelativeLayout contentLayout;

    public Canvas canvas;
    public Paint dashPaint;

    public Context hostContext;

    public Bitmap canvasBitmap;
    public Bitmap cardBitmap;
    public Bitmap cacheBitmap;

    public int cardWidth;
    public int cardHeight;
    public int sizeType;

    public String filePath;
    public String savedPath;

    public void initTopBar() {

        hostContext = this;

        topBar = findViewById(R.id.topbar);
        contentLayout = findViewById(R.id.layout_content);

        topBar.s(R.string.modulemt53_print_preview);

        // 返回按钮
        topBar.b(R.drawable.ic_nav_btn_back,
                R.id.modulemt53_tabbar_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 打印按钮
        topBar.d(R.drawable.nav_btn_print,
                R.id.modulemt53_tabbar_btn_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 首先保存图片
                contentLayout.setDrawingCacheEnabled(true);

                contentLayout.buildDrawingCache();

                cacheBitmap = contentLayout.getDrawingCache();

                // 旋转90度
                if (cacheBitmap != null) {
                    // A landscape capture is turned upright so the saved JPEG is always portrait.
                    if (cacheBitmap.getWidth() > cacheBitmap.getHeight()) {
                        cacheBitmap = ImageUtils.rotate(cacheBitmap, 90,
                                cacheBitmap.getWidth() / 2.0F, cacheBitmap.getHeight() / 2.0F);
                    }
                }

                // 保存路径
                savedPath = FilePaths.INSTANCE.getImageDir() + "/mt53_cardprv_" + System.currentTimeMillis() + ".jpg";

                // 保存为JPEG格式
                ImageUtils.save(cacheBitmap, savedPath, Bitmap.CompressFormat.JPEG);

                // 跳转到连接界面
                ARouter.getInstance()
                        .build("/mt53/MT53ConnectActivity")
                        .withSerializable("filePath", savedPath)
                        .navigation();
            }
        });

        topBar.setBackgroundDividerEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        initTopBar();

        new RxPermissions(this);

        SelectSize selectSize = (SelectSize)
                getIntent().getSerializableExtra("selectsize");

        this.sizeType = selectSize.getType();

        this.filePath = getIntent().getStringExtra("filePath");

        initPaint();

        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // The listener removes itself first so the card is built once; each later
                        // layout pass would otherwise add another canvas view and another set of
                        // images.
                        contentLayout.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        cardWidth = contentLayout.getWidth();
                        // The usable width is the layout width less 10 dp of padding on each side,
                        // and the height follows the 640x960 (2:3) sheet ratio; e.g. a 1080 px
                        // layout at 3x density gives 1020 x 1530.
                        cardWidth -= e_2.d(10) * 2;
                        // Integer math keeps the multiply before the divide so the 2:3 ratio is
                        // not truncated to zero.
                        cardHeight = cardWidth * 960 / 640;

                        RelativeLayout.LayoutParams params =
                                (RelativeLayout.LayoutParams)
                                        contentLayout.getLayoutParams();

                        params.width = cardWidth;
                        params.height = cardHeight;

                        params.addRule(RelativeLayout.CENTER_IN_PARENT);

                        // 创建画布
                        canvasBitmap = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(canvasBitmap);

                        // 创建一个ImageView作为画布显示，添加到页面中
                        ImageView canvasView = new ImageView(hostContext);
                        canvasView.setImageBitmap(canvasBitmap);

                        contentLayout.addView(canvasView);

                        // 使用绘图，而非添加View的方式来绘制虚线框
                        drawCardForType(sizeType);

                        contentLayout.invalidate();
                    }
                }
        );
    }

    @Override
    public int getContentView() {
        return R.layout.modulemt53_activity_print_card_preview;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // After request 101 succeeds, the flow goes on to printing with the same file that was
            // saved before connecting.
            if (requestCode == 101) {
                // 跳转到打印界面
                ARouter.getInstance()
                        .build("/mt53/MT53PrintActivity")
                        .withSerializable("filePath", savedPath)
                        .navigation();
            }
        }
    }

    @Override
    public void onDestroy() {
        // 回收Bitmap资源
        if (this.canvasBitmap != null && !this.canvasBitmap.isRecycled()) {
            this.canvas = null;
            this.canvasBitmap.recycle();
            this.canvasBitmap = null;
        }

        if (this.cacheBitmap != null && !this.cacheBitmap.isRecycled()) {
            this.cacheBitmap.recycle();
            this.cacheBitmap = null;
        }

        if (this.cardBitmap != null && !this.cardBitmap.isRecycled()) {
            this.cardBitmap.recycle();
            this.cardBitmap = null;
        }

        super.onDestroy();
    }

    public final void initPaint() {
        this.dashPaint = new Paint();

        // 设置虚线的间隔和点的长度
        DashPathEffect effects = new DashPathEffect(new float[]{10, 10}, 0);

        dashPaint.setAntiAlias(true);
        // initPaint reads hostContext, so it has to run after initTopBar sets that field.
        dashPaint.setColor(ContextCompat.getColor(hostContext, R.color.app_color_dash_gray));
        dashPaint.setStrokeWidth(1);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setSubpixelText(true);

        //设置虚线
        dashPaint.setPathEffect(effects);
    }

    // 为各类型绘制名片
    public final void drawCardForType(int type) {
        switch (type) {
            // Type 1 is a 2x2 grid; types 6 and 7 are a single centred image; any other listed
            // type gets two stacked images; unlisted types draw nothing.
            case 1: {
                // 2*2排版图片，添加到容器中
                drawGridCard(type);

                break;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 8:
            case 9: {
                drawFramedCard(type);
                break;
            }
            case 6:
            case 7: {
                // 6-7
                drawSimpleCard(type);

                break;
            }
        }
    }

    // 绘制类型 2-5、8、9：上下两张图片
    public final void drawFramedCard(int type) {
        float cardW = 11.8f;
        float cardH = 11.8f;

        float actualW = 640f;
        float actualH = 960f;

        float picW;
        float picH;

        // One unit is 11.8 px on a 640-wide sheet scaled to the on-screen card; picW and picH
        // below are counted in these units, e.g. a 960 px card width gives 17.7 px per unit, and
        // type 2 then spans 25 x 35 units.
        float picActualW = cardW * cardWidth / actualW;
        float picActualH = cardH * cardHeight / actualH;

        switch (type) {
            case 2:
                picW = 25.0f;
                picH = 35.0f;

                picActualW *= picW;
                picActualH *= picH;

                break;
            case 3:
                picW = 33.0f;
                picH = 48.0f;

                picActualW *= picW;
                picActualH *= picH;
                break;
            case 4:
                picW = 35.0f;
                picH = 45.0f;

                picActualW *= picW;
                picActualH *= picH;
                break;
            case 5:
                picW = 35.0f;
                picH = 49.0f;

                picActualW *= picW;
                picActualH *= picH;
                break;
            case 9:
                picW = 35.0f;
                picH = 45.0f;

                picActualW *= picW;
                picActualH *= picH;
                break;
            case 8:
            default:
                picW = 33.0f;
                picH = 48.0f;

                picActualW *= picW;
                picActualH *= picH;
                break;
        }

        // 加载图片，并旋转
        cardBitmap = ImageUtils.getBitmap(filePath, 640, 960);
        // 需要旋转90度
        cardBitmap = ImageUtils.rotate(cardBitmap, 90, cardBitmap.getWidth() / 2f, cardBitmap.getHeight() / 2f);

        int margin = e_2.d(20);
        // 图片旋转后宽高互换
        int xOffSet = (int) (cardWidth - picActualH) / 2;
        int yOffSet = (int) (cardHeight - picActualW * 2 - margin) / 2;

        // 添加上下方两张图片
        ImageView topImage = new ImageView(hostContext);

        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams((int) picActualH, (int) picActualW);
        topParams.topMargin = yOffSet;
        topParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        topImage.setId(View.generateViewId());

        topImage.setLayoutParams(topParams);
        topImage.setImageBitmap(cardBitmap);

        contentLayout.addView(topImage);

        ImageView bottomImage = new ImageView(hostContext);
        topParams = new RelativeLayout.LayoutParams((int) picActualH, (int) picActualW);
        topParams.topMargin = margin;
        topParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topParams.addRule(RelativeLayout.BELOW, topImage.getId());
        bottomImage.setLayoutParams(topParams);
        bottomImage.setImageBitmap(cardBitmap);
        contentLayout.addView(bottomImage);

        // 制作外边框
        Path path = new Path();
        // The border sits half a margin outside the images on every side, so the frame, the centre
        // line and the gap between images share one margin.
        path.moveTo(xOffSet - margin / 2, yOffSet - margin / 2);
        path.lineTo(cardWidth - xOffSet + margin / 2, yOffSet - margin / 2);
        path.lineTo(cardWidth - xOffSet + margin / 2, cardHeight - yOffSet + margin / 2);
        path.lineTo(xOffSet - margin / 2, cardHeight - yOffSet + margin / 2);
        path.close();

        // 中线
        path.moveTo(xOffSet - margin / 2, cardHeight / 2);
        path.lineTo(cardWidth - xOffSet + margin / 2, cardHeight / 2);

        canvas.drawPath(path, dashPaint);

    }

    // 绘制类型 1：2*2 排版
    public final void drawGridCard(int type) {
        float cardW = 11.8f;
        float cardH = 11.8f;

        float actualW = 640f;
        float actualH = 960f;

        float picW;
        float picH;

        picW = 22.0f;
        picH = 32.0f;

        float picActualW = cardW * cardWidth / actualW;
        float picActualH = cardH * cardHeight / actualH;

        picActualW *= picW;
        picActualH *= picH;

        m_2.i(picActualW + "x" + picActualH);

        // 加载图片
        cardBitmap = ImageUtils.getBitmap(filePath, 640, 960);

        int margin = e_2.d(10);

        // 计算偏移
        int xOffSet = (int) (cardWidth - picActualW * 2 - margin) / 2;
        int yOffSet = (int) (cardHeight - picActualH * 2 - margin) / 2;

        m_2.i("margin == " + margin);

        // 添加图片1
        ImageView img1 = new ImageView(hostContext);

        RelativeLayout.LayoutParams img1Params = new RelativeLayout.LayoutParams((int) picActualW, (int) picActualH);
        img1Params.leftMargin = xOffSet;
        img1Params.topMargin = yOffSet;

        img1.setId(View.generateViewId());
        img1.setLayoutParams(img1Params);
        img1.setImageBitmap(cardBitmap);
        contentLayout.addView(img1);

        // 添加图片2
        ImageView img2 = new ImageView(hostContext);
        img1Params = new RelativeLayout.LayoutParams((int) picActualW, (int) picActualH);
        // Images 2 and 4 use RIGHT_OF, and 3 and 4 use BELOW, so only the first image needs the
        // explicit offsets; the others place themselves one margin away.
        img1Params.addRule(RelativeLayout.RIGHT_OF, img1.getId());
        img1Params.leftMargin = margin;
        // 偏移量可以不必修改
        // 经过计算，父容器中居中后，图片对称，所以偏移量可以复制
        img1Params.topMargin = yOffSet;
        img2.setLayoutParams(img1Params);
        img2.setImageBitmap(cardBitmap);
        contentLayout.addView(img2);

        // 添加图片3
        ImageView img3 = new ImageView(hostContext);
        img1Params = new RelativeLayout.LayoutParams((int) picActualW, (int) picActualH);
        img1Params.addRule(RelativeLayout.BELOW, img1.getId());
        img1Params.leftMargin = xOffSet;
        // 偏移量可以不必修改
        // 经过计算，父容器中居中后，图片对称，所以偏移量可以复制
        img1Params.topMargin = margin;

        img3.setId(View.generateViewId());
        img3.setLayoutParams(img1Params);
        img3.setImageBitmap(cardBitmap);
        contentLayout.addView(img3);

        // 添加图片4
        ImageView img4 = new ImageView(hostContext);
        img1Params = new RelativeLayout.LayoutParams((int) picActualW, (int) picActualH);
        // 参照图片3
        img1Params.addRule(RelativeLayout.RIGHT_OF, img3.getId());
        // 参照图片1
        img1Params.addRule(RelativeLayout.BELOW, img1.getId());

        // 间距
        img1Params.leftMargin = margin;
        img1Params.topMargin = margin;
        img4.setLayoutParams(img1Params);
        img4.setImageBitmap(cardBitmap);
        contentLayout.addView(img4);

        // 制作外边框
        Path path = new Path();
        path.moveTo(xOffSet - margin / 2, yOffSet - margin / 2);
        path.lineTo(cardWidth - xOffSet + margin / 2, yOffSet - margin / 2);
        path.lineTo(cardWidth - xOffSet + margin / 2, cardHeight - yOffSet + margin / 2);
        path.lineTo(xOffSet - margin / 2, cardHeight - yOffSet + margin / 2);
        path.close();

        // 竖中线
        path.moveTo(cardWidth / 2, yOffSet - margin / 2);
        path.lineTo(cardWidth / 2, cardHeight - yOffSet + margin / 2);
        // 横中线
        path.moveTo(xOffSet - margin / 2, cardHeight / 2);
        path.lineTo(cardWidth - xOffSet + margin / 2, cardHeight / 2);

        canvas.drawPath(path, dashPaint);
    }

    // 绘制 6-7
    public final void drawSimpleCard(int type) {
        float cardW = 11.8f;
        float cardH = 11.8f;

        float actualW = 640f;
        float actualH = 960f;

        float picW;
        float picH;

        float picActualW = cardW * cardWidth / actualW;
        float picActualH = cardH * cardHeight / actualH;

        switch (type) {
            // Types 6 and 7 scale both sides by the same unit count, so the image keeps the
            // 640:960 shape of the card.
            case 7: {
                picW = 51.0f;
                picActualW *= picW;
                picActualH *= picW;
                break;
            }

            case 6: {
                picW = 45.0f;
                picActualW *= picW;
                picActualH *= picW;
                break;
            }
            default: {
                picW = 33.0f;
                picH = 48.0f;
                picActualW *= picW;
                picActualH *= picH;
                break;
            }
        }

        // 加载图片
        cardBitmap = ImageUtils.getBitmap(filePath, 640, 960);

        int margin = e_2.d(10);
        int xOffSet = (int) (cardWidth - picActualW) / 2;
        int yOffSet = (int) (cardHeight - picActualH) / 2;

        // 添加图片
        ImageView img = new ImageView(hostContext);
        // Width and height are swapped here the same way as in drawFramedCard, while the border
        // offsets use the unswapped sizes.
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams((int) picActualH, (int) picActualW);
        imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        img.setLayoutParams(imgParams);
        img.setImageBitmap(cardBitmap);
        contentLayout.addView(img);

        // 制作外边框
        Path path = new Path();
        path.moveTo(xOffSet - margin / 2, yOffSet - margin / 2);
        path.lineTo(cardWidth - xOffSet + margin / 2, yOffSet - margin / 2);
        path.lineTo(cardWidth - xOffSet + margin / 2, cardHeight - yOffSet + margin / 2);
        path.lineTo(xOffSet - margin / 2, cardHeight - yOffSet + margin / 2);
        path.close();

        canvas.drawPath(path, dashPaint);
    }
}
