/*
 * Connects the puzzle editing screen's views to a shared view model, a screen view model and four
 * objects supplied by the activity. LiveData values are pushed into a puzzle view, a pager and
 * four radio buttons. Setters and LiveData change hooks only OR bits into one dirty mask and ask
 * for a rebind. executeBindings later reads and clears that mask and refreshes only the views
 * whose inputs have a set bit. Clicks flow the other way: each clickable view holds a numbered
 * listener that calls _internalCallbackOnClick, which forwards to whichever click proxy is current
 * when the click happens.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.lib_colorprt.BR;
import com.evbelor.lib_colorprt.R;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * Beyond the base binding's views, this class holds the two views at slots 2 and 9 and the seven
 * click listeners. The base class gets twelve LiveData slots, numbered 0 to 11 to match flags 0 to
 * 11 in the mapping below. Every read and write of the dirty mask happens while holding this
 * object's monitor.
 */
public class ColorprtActivityPuzzleTemplateBindingImpl extends ColorprtActivityPuzzleTemplateBinding implements com.evbelor.lib_colorprt.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so this stays null and is passed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions land in slots 10 to 14 of the bindings
        // array. Slots 0 to 9 hold the views the constructor later clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.layout_bottom, 13);
        sViewsWithIds.put(R.id.rg_vp, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The Button at slot 9 gets callback 7, which calls clickAddPhoto.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): sharevm.needChangeBitmapsState
        flag 1 (0x2L): vm.width
        flag 2 (0x4L): sharevm.isNeedDrawLine
        flag 3 (0x8L): vm.height
        flag 4 (0x10L): sharevm.handleBarColor
        flag 5 (0x20L): sharevm.isNeedDrawOuterLine
        flag 6 (0x40L): vm.rbList
        flag 7 (0x80L): sharevm.bitmaps
        flag 8 (0x100L): sharevm.selectedLineColor
        flag 9 (0x200L): sharevm.lineColor
        flag 10 (0x400L): sharevm.puzzleLayout
        flag 11 (0x800L): sharevm.lineSize
        flag 12 (0x1000L): sharevm
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): listener
        flag 15 (0x8000L): adapter
        flag 16 (0x10000L): page
        flag 17 (0x20000L): click
        flag 18 (0x40000L): null
    flag mapping end*/

    public ColorprtActivityPuzzleTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indices 0 to 14, which is why the private constructor
        // reads only bindings[0] through bindings[14].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of LiveData slots that updateLiveDataRegistration and
     * onFieldChange use. The casts must follow the base constructor's parameter order.
     */
    private ColorprtActivityPuzzleTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.xiaopo.flying.puzzle.PuzzleView) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // The tags on slots 0 to 9 served only to let mapBindings find these views; clearing them
        // leaves each view's tag free.
        this.activityPlayground.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.puzzleSelectItemView.setTag(null);
        this.puzzleView.setTag(null);
        this.rbBackground.setTag(null);
        this.rbBorder.setTag(null);
        this.rbFilter.setTag(null);
        this.rbPuzzle.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.evbelor.lib_colorprt.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.evbelor.lib_colorprt.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.evbelor.lib_colorprt.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.evbelor.lib_colorprt.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.evbelor.lib_colorprt.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.evbelor.lib_colorprt.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.evbelor.lib_colorprt.generated.callback.OnClickListener(this, 3);
        // Flag 18 is contained in every mask that executeBindings tests, so the first pass
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sharevm == variableId) {
            setSharevm((com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.evbelor.lib_colorprt.ui.puzzle.state.ColorPrtPuzzleViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.PieceSelectProxy) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evbelor.lib_colorprt.ui.puzzle.adapter.RgAdapter) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.PageChangeProxy) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharevm(@Nullable com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel Sharevm) {
        this.mSharevm = Sharevm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.sharevm);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evbelor.lib_colorprt.ui.puzzle.state.ColorPrtPuzzleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.PieceSelectProxy Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.evbelor.lib_colorprt.ui.puzzle.adapter.RgAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.PageChangeProxy Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharevmNeedChangeBitmapsState((UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmWidth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSharevmIsNeedDrawLine((UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSharevmHandleBarColor((UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSharevmIsNeedDrawOuterLine((UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmRbList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Boolean>>) object, fieldId);
            case 7 :
                return onChangeSharevmBitmaps((UnPeekLiveData<java.util.List<android.graphics.Bitmap>>) object, fieldId);
            case 8 :
                return onChangeSharevmSelectedLineColor((UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeSharevmLineColor((UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeSharevmPuzzleLayout((UnPeekLiveData<com.xiaopo.flying.puzzle.PuzzleLayout>) object, fieldId);
            case 11 :
                return onChangeSharevmLineSize((UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change hook sets its bit only when fieldId is BR._all, the id used when the whole
     * LiveData value changes. Returning true tells the base class a rebind is needed, and any
     * other fieldId is ignored. Bit 0 sits in 0x41081, so it re-runs only changePuzzleBitmaps.
     */
    private boolean onChangeSharevmNeedChangeBitmapsState(UnPeekLiveData<java.lang.Boolean> SharevmNeedChangeBitmapsState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is inside 0x47f3e, so a width change re-runs changePuzzleView with every sharevm value
     * and the height re-read, not the width alone.
     */
    private boolean onChangeVmWidth(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 also feeds changePuzzleView, through the 0x47f3e group.
     */
    private boolean onChangeSharevmIsNeedDrawLine(UnPeekLiveData<java.lang.Boolean> SharevmIsNeedDrawLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is the height counterpart of bit 1 and takes the same path.
     */
    private boolean onChangeVmHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 is in the 0x47f3e group.
     */
    private boolean onChangeSharevmHandleBarColor(UnPeekLiveData<java.lang.Integer> SharevmHandleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is in the 0x47f3e group.
     */
    private boolean onChangeSharevmIsNeedDrawOuterLine(UnPeekLiveData<java.lang.Boolean> SharevmIsNeedDrawOuterLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is only in 0x42040 and the outer 0x47f7e guard, so a change to rbList touches just the
     * four radio buttons.
     */
    private boolean onChangeVmRbList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Boolean>> VmRbList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is in 0x41081, so a new bitmap list reaches changePuzzleBitmaps without re-running
     * changePuzzleView.
     */
    private boolean onChangeSharevmBitmaps(UnPeekLiveData<java.util.List<android.graphics.Bitmap>> SharevmBitmaps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 8 to 11 all feed changePuzzleView through the 0x47f3e group.
     */
    private boolean onChangeSharevmSelectedLineColor(UnPeekLiveData<java.lang.Integer> SharevmSelectedLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharevmLineColor(UnPeekLiveData<java.lang.Integer> SharevmLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharevmPuzzleLayout(UnPeekLiveData<com.xiaopo.flying.puzzle.PuzzleLayout> SharevmPuzzleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharevmLineSize(UnPeekLiveData<java.lang.Integer> SharevmLineSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views
        // update sets a fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one set even if a
        // setter runs at the same time.
        com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel sharevm = mSharevm;
        com.evbelor.lib_colorprt.ui.puzzle.state.ColorPrtPuzzleViewModel vm = mVm;
        com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.PieceSelectProxy listener = mListener;
        com.evbelor.lib_colorprt.ui.puzzle.adapter.RgAdapter adapter = mAdapter;
        com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.PageChangeProxy page = mPage;
        // Each LiveData, its value and its unboxed form start as null, false or 0. These defaults
        // reach a view only when a view model, a LiveData or its value is null.
        UnPeekLiveData<java.lang.Boolean> sharevmNeedChangeBitmapsState = null;
        java.lang.Boolean sharevmNeedChangeBitmapsStateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSharevmNeedChangeBitmapsStateGet = false;
        UnPeekLiveData<java.util.List<android.graphics.Bitmap>> sharevmBitmaps = null;
        java.util.List<android.graphics.Bitmap> sharevmBitmapsGet = null;
        UnPeekLiveData<java.lang.Boolean> sharevmIsNeedDrawLine = null;
        java.lang.Boolean sharevmIsNeedDrawLineGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSharevmIsNeedDrawLineGet = false;
        UnPeekLiveData<java.lang.Integer> sharevmHandleBarColor = null;
        java.lang.Integer sharevmHandleBarColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxSharevmHandleBarColorGet = 0;
        UnPeekLiveData<java.lang.Boolean> sharevmIsNeedDrawOuterLine = null;
        java.lang.Boolean sharevmIsNeedDrawOuterLineGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSharevmIsNeedDrawOuterLineGet = false;
        UnPeekLiveData<java.lang.Integer> sharevmSelectedLineColor = null;
        java.lang.Integer sharevmSelectedLineColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxSharevmSelectedLineColorGet = 0;
        UnPeekLiveData<java.lang.Integer> sharevmLineColor = null;
        java.lang.Integer sharevmLineColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxSharevmLineColorGet = 0;
        UnPeekLiveData<com.xiaopo.flying.puzzle.PuzzleLayout> sharevmPuzzleLayout = null;
        com.xiaopo.flying.puzzle.PuzzleLayout sharevmPuzzleLayoutGet = null;
        UnPeekLiveData<java.lang.Integer> sharevmLineSize = null;
        java.lang.Integer sharevmLineSizeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxSharevmLineSizeGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmWidth = null;
        java.lang.Integer vmWidthGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmWidthGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeight = null;
        java.lang.Integer vmHeightGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmHeightGet = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Boolean>> vmRbList = null;
        java.util.List<java.lang.Boolean> vmRbListGet = null;
        java.lang.Boolean vmRbListGet0 = null;
        java.lang.Boolean vmRbListGet1 = null;
        java.lang.Boolean vmRbListGet2 = null;
        java.lang.Boolean vmRbListGet3 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRbListGet0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRbListGet1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRbListGet2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRbListGet3 = false;

        // 0x47fbf is the union of the two sharevm read masks, 0x41081 and 0x47f3e.
        if ((dirtyFlags & 0x47fbfL) != 0) {


            // This is the bitmap path: bits 0, 7, 12 and 18.
            if ((dirtyFlags & 0x41081L) != 0) {

                    if (sharevm != null) {
                        // read sharevm.needChangeBitmapsState
                        sharevmNeedChangeBitmapsState = sharevm.getNeedChangeBitmapsState();
                        // read sharevm.bitmaps
                        sharevmBitmaps = sharevm.getBitmaps();
                    }
                    // Registration runs even when sharevm is null. Each call replaces whatever was
                    // observed in that slot, so an old view model's LiveData stops dirtying this
                    // binding.
                    updateLiveDataRegistration(0, sharevmNeedChangeBitmapsState);
                    updateLiveDataRegistration(7, sharevmBitmaps);


                    if (sharevmNeedChangeBitmapsState != null) {
                        // read sharevm.needChangeBitmapsState.getValue()
                        sharevmNeedChangeBitmapsStateGet = sharevmNeedChangeBitmapsState.getValue();
                    }
                    if (sharevmBitmaps != null) {
                        // read sharevm.bitmaps.getValue()
                        sharevmBitmapsGet = sharevmBitmaps.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(sharevm.needChangeBitmapsState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSharevmNeedChangeBitmapsStateGet = androidx.databinding.ViewDataBinding.safeUnbox(sharevmNeedChangeBitmapsStateGet);
            }
            // This is the puzzle-view path: bits 1 to 5, 8 to 14 and 18. All seven sharevm fields
            // are read together because a single call takes them all.
            if ((dirtyFlags & 0x47f3eL) != 0) {

                    if (sharevm != null) {
                        // read sharevm.isNeedDrawLine
                        sharevmIsNeedDrawLine = sharevm.isNeedDrawLine();
                        // read sharevm.handleBarColor
                        sharevmHandleBarColor = sharevm.getHandleBarColor();
                        // read sharevm.isNeedDrawOuterLine
                        sharevmIsNeedDrawOuterLine = sharevm.isNeedDrawOuterLine();
                        // read sharevm.selectedLineColor
                        sharevmSelectedLineColor = sharevm.getSelectedLineColor();
                        // read sharevm.lineColor
                        sharevmLineColor = sharevm.getLineColor();
                        // read sharevm.puzzleLayout
                        sharevmPuzzleLayout = sharevm.getPuzzleLayout();
                        // read sharevm.lineSize
                        sharevmLineSize = sharevm.getLineSize();
                    }
                    // The slot numbers 2, 4, 5, 8, 9, 10 and 11 match the flag bits that these
                    // LiveData set in onFieldChange.
                    updateLiveDataRegistration(2, sharevmIsNeedDrawLine);
                    updateLiveDataRegistration(4, sharevmHandleBarColor);
                    updateLiveDataRegistration(5, sharevmIsNeedDrawOuterLine);
                    updateLiveDataRegistration(8, sharevmSelectedLineColor);
                    updateLiveDataRegistration(9, sharevmLineColor);
                    updateLiveDataRegistration(10, sharevmPuzzleLayout);
                    updateLiveDataRegistration(11, sharevmLineSize);


                    if (sharevmIsNeedDrawLine != null) {
                        // read sharevm.isNeedDrawLine.getValue()
                        sharevmIsNeedDrawLineGet = sharevmIsNeedDrawLine.getValue();
                    }
                    if (sharevmHandleBarColor != null) {
                        // read sharevm.handleBarColor.getValue()
                        sharevmHandleBarColorGet = sharevmHandleBarColor.getValue();
                    }
                    if (sharevmIsNeedDrawOuterLine != null) {
                        // read sharevm.isNeedDrawOuterLine.getValue()
                        sharevmIsNeedDrawOuterLineGet = sharevmIsNeedDrawOuterLine.getValue();
                    }
                    if (sharevmSelectedLineColor != null) {
                        // read sharevm.selectedLineColor.getValue()
                        sharevmSelectedLineColorGet = sharevmSelectedLineColor.getValue();
                    }
                    if (sharevmLineColor != null) {
                        // read sharevm.lineColor.getValue()
                        sharevmLineColorGet = sharevmLineColor.getValue();
                    }
                    if (sharevmPuzzleLayout != null) {
                        // read sharevm.puzzleLayout.getValue()
                        sharevmPuzzleLayoutGet = sharevmPuzzleLayout.getValue();
                    }
                    if (sharevmLineSize != null) {
                        // read sharevm.lineSize.getValue()
                        sharevmLineSizeGet = sharevmLineSize.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(sharevm.isNeedDrawLine.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSharevmIsNeedDrawLineGet = androidx.databinding.ViewDataBinding.safeUnbox(sharevmIsNeedDrawLineGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(sharevm.handleBarColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSharevmHandleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(sharevmHandleBarColorGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(sharevm.isNeedDrawOuterLine.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSharevmIsNeedDrawOuterLineGet = androidx.databinding.ViewDataBinding.safeUnbox(sharevmIsNeedDrawOuterLineGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(sharevm.selectedLineColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSharevmSelectedLineColorGet = androidx.databinding.ViewDataBinding.safeUnbox(sharevmSelectedLineColorGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(sharevm.lineColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSharevmLineColorGet = androidx.databinding.ViewDataBinding.safeUnbox(sharevmLineColorGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(sharevm.lineSize.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSharevmLineSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(sharevmLineSizeGet);
            }
        }
        // 0x47f7e is the union of the vm read masks 0x47f3e and 0x42040.
        if ((dirtyFlags & 0x47f7eL) != 0) {


            // Width and height are read under the puzzle-view mask because they are the last two
            // arguments of changePuzzleView.
            if ((dirtyFlags & 0x47f3eL) != 0) {

                    if (vm != null) {
                        // read vm.width
                        vmWidth = vm.getWidth();
                        // read vm.height
                        vmHeight = vm.getHeight();
                    }
                    updateLiveDataRegistration(1, vmWidth);
                    updateLiveDataRegistration(3, vmHeight);


                    if (vmWidth != null) {
                        // read vm.width.getValue()
                        vmWidthGet = vmWidth.getValue();
                    }
                    if (vmHeight != null) {
                        // read vm.height.getValue()
                        vmHeightGet = vmHeight.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.width.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmWidthGet = androidx.databinding.ViewDataBinding.safeUnbox(vmWidthGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.height.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(vmHeightGet);
            }
            // This is the radio-button path: bits 6, 13 and 18.
            if ((dirtyFlags & 0x42040L) != 0) {

                    if (vm != null) {
                        // read vm.rbList
                        vmRbList = vm.getRbList();
                    }
                    updateLiveDataRegistration(6, vmRbList);


                    if (vmRbList != null) {
                        // read vm.rbList.getValue()
                        vmRbListGet = vmRbList.getValue();
                    }


                // A non-null list must hold at least four entries, because get(0) through get(3)
                // throw IndexOutOfBoundsException on a shorter one. A null list leaves all four
                // values false, and a null element also unboxes to false.
                if (vmRbListGet != null) {
                    // read vm.rbList.getValue().get(2)
                    vmRbListGet2 = vmRbListGet.get(2);
                    // read vm.rbList.getValue().get(3)
                    vmRbListGet3 = vmRbListGet.get(3);
                    // read vm.rbList.getValue().get(1)
                    vmRbListGet1 = vmRbListGet.get(1);
                    // read vm.rbList.getValue().get(0)
                    vmRbListGet0 = vmRbListGet.get(0);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.rbList.getValue().get(2))
                androidxDatabindingViewDataBindingSafeUnboxVmRbListGet2 = androidx.databinding.ViewDataBinding.safeUnbox(vmRbListGet2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.rbList.getValue().get(3))
                androidxDatabindingViewDataBindingSafeUnboxVmRbListGet3 = androidx.databinding.ViewDataBinding.safeUnbox(vmRbListGet3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.rbList.getValue().get(1))
                androidxDatabindingViewDataBindingSafeUnboxVmRbListGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmRbListGet1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.rbList.getValue().get(0))
                androidxDatabindingViewDataBindingSafeUnboxVmRbListGet0 = androidx.databinding.ViewDataBinding.safeUnbox(vmRbListGet0);
            }
        }

        if ((dirtyFlags & 0x47f3eL) != 0) {

                // The arguments are, in order: layout, the constant true, drawLine, drawOuterLine,
                // lineSize, lineColor, selectedLineColor, handleBarColor, the constants 300 and
                // 0.0f, listener, width and height. The argument order must match
                // changePuzzleView's signature.
                com.evbelor.lib_colorprt.ui.puzzle.binding.CommonAdapterKt.changePuzzleView(this.puzzleView, sharevmPuzzleLayoutGet, true, androidxDatabindingViewDataBindingSafeUnboxSharevmIsNeedDrawLineGet, androidxDatabindingViewDataBindingSafeUnboxSharevmIsNeedDrawOuterLineGet, androidxDatabindingViewDataBindingSafeUnboxSharevmLineSizeGet, androidxDatabindingViewDataBindingSafeUnboxSharevmLineColorGet, androidxDatabindingViewDataBindingSafeUnboxSharevmSelectedLineColorGet, androidxDatabindingViewDataBindingSafeUnboxSharevmHandleBarColorGet, 300, 0.0f, listener, androidxDatabindingViewDataBindingSafeUnboxVmWidthGet, androidxDatabindingViewDataBindingSafeUnboxVmHeightGet);
        }
        // Only flag 18, set by invalidateAll, attaches the click listeners. Because the listeners
        // are final and look up mClick at click time, attaching them once is enough.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback7);
            this.rbBackground.setOnClickListener(mCallback6);
            this.rbBorder.setOnClickListener(mCallback5);
            this.rbFilter.setOnClickListener(mCallback4);
            this.rbPuzzle.setOnClickListener(mCallback3);
        }
        // The pager adapter is set again whenever bit 15 or bit 18 is set.
        if ((dirtyFlags & 0x48000L) != 0) {

            this.puzzleSelectItemView.setAdapter(adapter);
        }
        // Runs on bit 16 or bit 18, so each setPage and each invalidateAll calls
        // addPageChangeListener once more.
        if ((dirtyFlags & 0x50000L) != 0) {

            com.evbelor.lib_colorprt.ui.puzzle.binding.CommonAdapterKt.addPageChangeListener(this.puzzleSelectItemView, page);
        }
        // Runs on bits 0, 7, 12 or 18, passing the bitmap list and the unboxed state flag.
        if ((dirtyFlags & 0x41081L) != 0) {

            com.evbelor.lib_colorprt.ui.puzzle.binding.CommonAdapterKt.changePuzzleBitmaps(this.puzzleView, sharevmBitmapsGet, androidxDatabindingViewDataBindingSafeUnboxSharevmNeedChangeBitmapsStateGet);
        }
        // Index 3 drives rbBackground, index 2 rbBorder, index 1 rbFilter and index 0 rbPuzzle.
        if ((dirtyFlags & 0x42040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBackground, androidxDatabindingViewDataBindingSafeUnboxVmRbListGet3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBorder, androidxDatabindingViewDataBindingSafeUnboxVmRbListGet2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFilter, androidxDatabindingViewDataBindingSafeUnboxVmRbListGet1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPuzzle, androidxDatabindingViewDataBindingSafeUnboxVmRbListGet0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor. An id outside 1
        // to 7 does nothing, and a null click proxy turns any click into a no-op.
        switch(sourceId) {
            // This case fires from rbBackground.
            case 6: {
                // localize variables for thread safety
                // click
                com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickBackground();
                }
                break;
            }
            // This case fires from the TextView at slot 2.
            case 2: {
                // localize variables for thread safety
                // click
                com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickCompare();
                }
                break;
            }
            // This case fires from rbBorder.
            case 5: {
                // localize variables for thread safety
                // click
                com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickBorder();
                }
                break;
            }
            // This case fires from ivBack.
            case 1: {
                // localize variables for thread safety
                // click
                com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickBack();
                }
                break;
            }
            // This case fires from rbFilter.
            case 4: {
                // localize variables for thread safety
                // click
                com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickFilter();
                }
                break;
            }
            // This case fires from the Button at slot 9.
            case 7: {
                // localize variables for thread safety
                // click
                com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickAddPhoto();
                }
                break;
            }
            // This case fires from rbPuzzle.
            case 3: {
                // localize variables for thread safety
                // click
                com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickTemplate();
                }
                break;
            }
        }
    }
}
