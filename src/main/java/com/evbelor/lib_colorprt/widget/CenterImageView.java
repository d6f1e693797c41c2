/*
 * On each layout, scales the drawable uniformly to the widest box of the stored aspect ratio that
 * fits the view, and installs that scale as the image matrix. View size and matrix stay in public
 * fields.
 */
package com.evbelor.lib_colorprt.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;

public class CenterImageView extends AppCompatImageView {

	private float mMinScale;
	private float mMaxScale;
	public Matrix mCurrentImageMatrix = new Matrix();

	private int mMaxResultImageSizeX = 0;
	private int mMaxResultImageSizeY = 0;
	private float mTargetAspectRatio;
	public int mThisWidth;
	public int mThisHeight;

	public CenterImageView(Context context) {
		super(context);
	}

	public CenterImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CenterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
			super.onLayout(changed, left, top, right, bottom);
			// Recorded before the null-drawable return, so the size is kept even without an image.
			mThisWidth = right - left;
			mThisHeight = bottom - top;

			Drawable drawable = getDrawable();

			if(drawable == null) {
			return;
}

			float drawableWidth = drawable.getIntrinsicWidth();
			float drawableHeight = drawable.getIntrinsicHeight();

				// The aspect ratio is taken from the first drawable and kept afterwards
				if (mTargetAspectRatio == 0) {
				mTargetAspectRatio = drawableWidth / drawableHeight;
					LogUtils.i("centerImageView == " + mTargetAspectRatio);
}

	int height = (int) (mThisWidth / mTargetAspectRatio);

				float scale;
				// Picks the limiting side: for a 1000x500 view and ratio 1.5, height 666 exceeds
				// 500, so the target width is 750 and a 300-wide drawable gets scale 2.5.
				if (height > mThisHeight) {
				scale = mThisHeight * (mTargetAspectRatio);
			}else {
			scale = mThisWidth;
			}

				scale = scale / drawableWidth;

			// Reset first so scales from earlier layout passes do not compound.
			mCurrentImageMatrix.reset();

			mCurrentImageMatrix.postScale(scale, scale);
				setImageMatrix(mCurrentImageMatrix);

		}
		}
