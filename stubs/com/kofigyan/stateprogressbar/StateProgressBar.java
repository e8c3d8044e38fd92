// Stand-in for StateProgressBar (com.kofigyan.stateprogressbar, not served by the registry): draws
// a row of five state circles, filled up to the current state set by setCurrentStateNumber.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {

    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StateNumber currentState = StateNumber.ONE;

    public StateProgressBar(Context context) {
        super(context);
    }

    /**
     * The attrs are passed on to View but never read, whereas the library takes its state count,
     * current state and colours from these XML attributes.
     */
    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentStateNumber(StateNumber state) {
        currentState = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = StateNumber.values().length;
        float cell = getWidth() / (float) count;
        float radius = Math.min(cell, getHeight()) / 3f;
        for (int i = 1; i <= count; i++) {
            paint.setStyle(i <= currentState.getValue() ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i <= currentState.getValue() ? Color.rgb(0, 120, 200) : Color.GRAY);
            canvas.drawCircle(cell * (i - 0.5f), getHeight() / 2f, radius, paint);
        }
    }
}
