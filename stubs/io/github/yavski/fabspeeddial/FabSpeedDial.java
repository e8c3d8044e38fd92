// Stand-in for FabSpeedDial (io.github.yavski:fab-speed-dial, not served by the registry): the app
// only binds it, so it is a plain LinearLayout holding whatever the layout puts in it.
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FabSpeedDial extends LinearLayout {

    public FabSpeedDial(Context context) {
        super(context);
    }

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FabSpeedDial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
