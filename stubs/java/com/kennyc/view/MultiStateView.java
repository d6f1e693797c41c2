// Stand-in for MultiStateView 1.x (not served by any registry): a FrameLayout showing the view of its current state, written from this project's calls.
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evbelor.lib.mvvm.R;

/**
 * States: 0 content, 1 error, 2 empty, 3 loading. The content is the layout's own children; the
 * error, empty and loading views are inflated from app:msv_errorView, app:msv_emptyView and
 * app:msv_loadingView. Only the current state's view is visible.
 */
public class MultiStateView extends FrameLayout {

    private static final int VIEW_STATE_CONTENT = 0;
    private static final int VIEW_STATE_ERROR = 1;
    private static final int VIEW_STATE_EMPTY = 2;
    private static final int VIEW_STATE_LOADING = 3;

    private final SparseArray<View> stateViews = new SparseArray<>();
    /**
     * The state always starts as content, because app:msv_viewState is not read here.
     * MultiStateView 1.x starts in the state that attribute names.
     */
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        addStateView(VIEW_STATE_ERROR, a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0));
        addStateView(VIEW_STATE_EMPTY, a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0));
        addStateView(VIEW_STATE_LOADING, a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0));
        a.recycle();
    }

    private void addStateView(int state, int layoutRes) {
        if (layoutRes != 0) {
            View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
            view.setVisibility(View.GONE);
            stateViews.put(state, view);
            addView(view);
        }
    }

    /** The view shown in {@code state}, or null when there is none. */
    public View getView(int state) {
        if (state != VIEW_STATE_CONTENT) {
            return stateViews.get(state);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (stateViews.indexOfValue(child) < 0) {
                return child;
            }
        }
        return null;
    }

    public int getViewState() {
        return viewState;
    }

    /** Shows the view of {@code state} and hides the others. */
    public void setViewState(int state) {
        viewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int index = stateViews.indexOfValue(child);
            int childState = index < 0 ? VIEW_STATE_CONTENT : stateViews.keyAt(index);
            child.setVisibility(childState == state ? View.VISIBLE : View.GONE);
        }
    }
}
