// Stand-in for EasyFlipView (com.wajahatkarim3.easyflipview, not served by the registry): a
// FrameLayout with two children, the back side first and the front side second, as in the
// library's layouts. The front shows at first; flipTheView() swaps which side is visible.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {

    private boolean frontShown = true;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyFlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public void flipTheView() {
        frontShown = !frontShown;
        showSide();
    }

    private void showSide() {
        if (getChildCount() == 2) {
            getChildAt(0).setVisibility(frontShown ? GONE : VISIBLE);
            getChildAt(1).setVisibility(frontShown ? VISIBLE : GONE);
        }
    }
}
