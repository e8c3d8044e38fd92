// Stand-in for FoldingCell (com.ramotion.foldingcell:folding-cell, not served by the registry): a
// RelativeLayout with two children, the unfolded content first and the folded title second, as in
// the library's layouts. It starts folded; toggle(skipAnimation) unfolds or folds it by swapping
// which child is visible.
package com.ramotion.foldingcell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FoldingCell extends RelativeLayout {

    private boolean unfolded;

    public FoldingCell(Context context) {
        super(context);
    }

    public FoldingCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoldingCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showState();
    }

    public void toggle(boolean skipAnimation) {
        unfolded = !unfolded;
        showState();
    }

    private void showState() {
        if (getChildCount() == 2) {
            getChildAt(0).setVisibility(unfolded ? VISIBLE : GONE);
            getChildAt(1).setVisibility(unfolded ? GONE : VISIBLE);
        }
    }
}
