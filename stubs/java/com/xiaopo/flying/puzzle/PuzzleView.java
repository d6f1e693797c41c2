// Stand-in for the puzzle collage library (not served by any registry): a view drawing one bitmap per layout area, written from this project's calls.
package com.xiaopo.flying.puzzle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws a {@link PuzzleLayout} with one {@link PuzzlePiece} per area, in the order the pieces
 * were added. A tap selects a piece; dragging from one piece onto another swaps them. The
 * selected piece can be replaced, rotated and flipped. Draw it into a Canvas to save the collage.
 */
public class PuzzleView extends View {

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);

        void onSwapPieceSuccess(int from, int to);
    }

    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout puzzleLayout;
    private OnPieceSelectedListener listener;
    private int selected = -1;
    private int touchedPiece = -1;
    private boolean touchEnable = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private int lineSize = 4;
    private int lineColor = Color.WHITE;
    private int selectedLineColor = Color.WHITE;
    private int handleBarColor = Color.WHITE;
    private int animateDuration = 300;
    private float piecePadding;
    private float pieceInnerPadding;
    private float pieceOutPadding;
    private float pieceRadian;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /** A different layout drops the current pieces; setting the same layout again keeps them. */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        if (puzzleLayout != this.puzzleLayout) {
            pieces.clear();
            selected = -1;
        }
        this.puzzleLayout = puzzleLayout;
        invalidate();
    }

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    /** Puts the bitmap into the next empty area; ignored when every area has a piece. */
    public void addPiece(Bitmap bitmap) {
        if (puzzleLayout != null && pieces.size() < puzzleLayout.getAreaCount()) {
            pieces.add(new PuzzlePiece(bitmap, ""));
            invalidate();
        }
    }

    /** Replaces all pieces with the given bitmaps, one per area, extra bitmaps ignored. */
    public void addPieces(List<Bitmap> bitmaps) {
        pieces.clear();
        selected = -1;
        for (Bitmap bitmap : bitmaps) {
            addPiece(bitmap);
        }
        invalidate();
    }

    /** Puts a new bitmap (and its file path) into the selected piece, keeping its rotation and flips. */
    public void replaceSelectedPiece(Bitmap bitmap, String path) {
        PuzzlePiece piece = selectedPiece();
        if (piece != null) {
            piece.bitmap = bitmap;
            piece.path = path;
            invalidate();
        }
    }

    /** Turns the selected piece by {@code degrees}, animated over the animate duration. */
    public void rotateSelectedPiece(float degrees) {
        final PuzzlePiece piece = selectedPiece();
        if (piece == null) {
            return;
        }
        final float[] applied = {0f};
        ValueAnimator animator = ValueAnimator.ofFloat(0f, degrees);
        animator.setDuration(animateDuration);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            piece.transform.postRotate(value - applied[0]);
            applied[0] = value;
            invalidate();
        });
        animator.start();
    }

    public void flipSelectedPieceHorizontally() {
        PuzzlePiece piece = selectedPiece();
        if (piece != null) {
            piece.transform.postScale(-1f, 1f);
            invalidate();
        }
    }

    public void flipSelectedPieceVertically() {
        PuzzlePiece piece = selectedPiece();
        if (piece != null) {
            piece.transform.postScale(1f, -1f);
            invalidate();
        }
    }

    /** Drops the selection (and its border), e.g. before the view is drawn into a bitmap. */
    public void clearSelection() {
        selected = -1;
        invalidate();
    }

    /** Selects piece {@code index} and tells the listener; ignored when there is no such piece. */
    public void setSelected(int index) {
        if (index >= 0 && index < pieces.size()) {
            selected = index;
            invalidate();
            if (listener != null) {
                listener.onPieceSelected(pieces.get(index), index);
            }
        }
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.listener = listener;
    }

    public boolean getTouchEnable() {
        return touchEnable;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    /** Lines between the areas. */
    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    /** The line around the whole layout. */
    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    /** Border of the selected piece. */
    public void setSelectedLineColor(int selectedLineColor) {
        this.selectedLineColor = selectedLineColor;
        invalidate();
    }

    /** Bars at the middle of the selected piece's sides. */
    public void setHandleBarColor(int handleBarColor) {
        this.handleBarColor = handleBarColor;
        invalidate();
    }

    public void setAnimateDuration(int animateDuration) {
        this.animateDuration = animateDuration;
    }

    /** Space inside every side of each piece, on top of the inner and outer padding. */
    public void setPiecePadding(float piecePadding) {
        this.piecePadding = piecePadding;
        invalidate();
    }

    /** Gap between neighbouring pieces. */
    public void setPieceInnerPadding(float pieceInnerPadding) {
        this.pieceInnerPadding = pieceInnerPadding;
        invalidate();
    }

    /** Gap between the pieces and the view's edges. */
    public void setPieceOutPadding(float pieceOutPadding) {
        this.pieceOutPadding = pieceOutPadding;
        invalidate();
    }

    /** Corner radius of each piece. */
    public void setPieceRadian(float pieceRadian) {
        this.pieceRadian = pieceRadian;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        int count = Math.min(pieces.size(), puzzleLayout.getAreaCount());
        for (int i = 0; i < count; i++) {
            pieces.get(i).draw(canvas, pieceRect(i), pieceRadian);
        }
        linePaint.setStrokeWidth(lineSize);
        if (needDrawLine) {
            linePaint.setColor(lineColor);
            for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                drawInnerEdges(canvas, i);
            }
        }
        if (needDrawOuterLine) {
            linePaint.setColor(lineColor);
            canvas.drawRect(outerRect(), linePaint);
        }
        if (selected >= 0 && selected < count) {
            RectF rect = pieceRect(selected);
            linePaint.setColor(selectedLineColor);
            canvas.drawRoundRect(rect, pieceRadian, pieceRadian, linePaint);
            drawHandleBars(canvas, rect);
        }
    }

    /**
     * Only taps and drag-to-swap are handled here. The library's PuzzleView also lets the user
     * move and zoom a piece and drag the lines between areas; here neither does anything.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) {
            return false;
        }
        int index = pieceAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedPiece = index;
                break;
            case MotionEvent.ACTION_UP:
                if (touchedPiece >= 0 && index >= 0 && index != touchedPiece) {
                    swapPieces(touchedPiece, index);
                } else if (index >= 0 && index == touchedPiece) {
                    setSelected(index);
                }
                touchedPiece = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchedPiece = -1;
                break;
            default:
                break;
        }
        return true;
    }

    private void swapPieces(int from, int to) {
        Collections.swap(pieces, from, to);
        selected = -1;
        invalidate();
        if (listener != null) {
            listener.onSwapPieceSuccess(from, to);
        }
    }

    private PuzzlePiece selectedPiece() {
        return selected >= 0 && selected < pieces.size() ? pieces.get(selected) : null;
    }

    private int pieceAt(float x, float y) {
        int count = Math.min(pieces.size(), puzzleLayout.getAreaCount());
        for (int i = 0; i < count; i++) {
            if (areaRect(i).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    private RectF outerRect() {
        return new RectF(pieceOutPadding, pieceOutPadding,
                getWidth() - pieceOutPadding, getHeight() - pieceOutPadding);
    }

    /** Area {@code index} in view pixels, without the gaps between pieces. */
    private RectF areaRect(int index) {
        RectF outer = outerRect();
        RectF area = puzzleLayout.getArea(index);
        return new RectF(outer.left + area.left * outer.width(), outer.top + area.top * outer.height(),
                outer.left + area.right * outer.width(), outer.top + area.bottom * outer.height());
    }

    /** Where piece {@code index} is drawn: its area less half the inner gap on inner sides and the piece padding. */
    private RectF pieceRect(int index) {
        RectF area = puzzleLayout.getArea(index);
        RectF rect = areaRect(index);
        float half = pieceInnerPadding / 2f;
        rect.left += (area.left > 0f ? half : 0f) + piecePadding;
        rect.top += (area.top > 0f ? half : 0f) + piecePadding;
        rect.right -= (area.right < 1f ? half : 0f) + piecePadding;
        rect.bottom -= (area.bottom < 1f ? half : 0f) + piecePadding;
        return rect;
    }

    private void drawInnerEdges(Canvas canvas, int index) {
        RectF area = puzzleLayout.getArea(index);
        RectF rect = areaRect(index);
        if (area.left > 0f) canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, linePaint);
        if (area.top > 0f) canvas.drawLine(rect.left, rect.top, rect.right, rect.top, linePaint);
        if (area.right < 1f) canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, linePaint);
        if (area.bottom < 1f) canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, linePaint);
    }

    private void drawHandleBars(Canvas canvas, RectF rect) {
        float bar = Math.min(rect.width(), rect.height()) / 8f;
        linePaint.setColor(handleBarColor);
        linePaint.setStrokeWidth(lineSize * 2f);
        canvas.drawLine(rect.centerX() - bar, rect.top, rect.centerX() + bar, rect.top, linePaint);
        canvas.drawLine(rect.centerX() - bar, rect.bottom, rect.centerX() + bar, rect.bottom, linePaint);
        canvas.drawLine(rect.left, rect.centerY() - bar, rect.left, rect.centerY() + bar, linePaint);
        canvas.drawLine(rect.right, rect.centerY() - bar, rect.right, rect.centerY() + bar, linePaint);
        linePaint.setStrokeWidth(lineSize);
    }
}
