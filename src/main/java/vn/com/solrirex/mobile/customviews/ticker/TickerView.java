/*
 * Draws a text and, when setText changes it, animates each column for 350 ms from its old
 * character to its new one. setText lines up the old and new text with CharDiff's operation codes
 * and stores the result in fromChars and toChars. It then resets progress to 0 and starts the
 * animator. Each animator update stores the new progress and invalidates, and onDraw reads these
 * three fields to place each column. A column that CharWheel returns a shift for scrolls
 * vertically through the wheel's doubled character list; any other column shows its old character
 * until progress reaches 1.
 */
package vn.com.solrirex.mobile.customviews.ticker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Shows a text (a balance) and, when it changes, rolls each digit column through the digit wheel
 * from its old value to its new one. Columns are matched with CharDiff; characters outside the
 * wheel (',', '.', letters) are swapped at the end of the roll.
 */
public class TickerView extends View {
    private static final long ANIMATION_DURATION = 350;
    /**
     * Read by position: index 0 is the text size and index 1 the text color, matching
     * getDimension(0, ...) and getColor(1, ...) below.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CharWheel wheel = new CharWheel("0123456789");
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private String text = "";
    /**
     * fromChars and toChars always have the same length, one entry per column; '\0' marks a column
     * that is empty on that side.
     */
    private char[] fromChars = new char[0];
    private char[] toChars = new char[0];
    /**
     * Starts at 1 so that, before the first change, onDraw shows every column at rest on its
     * target character.
     */
    private float progress = 1f;

    public TickerView(Context context) {
        this(context, null);
    }

    public TickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // With no textSize given, the default is 12sp converted to pixels for this screen's
        // density.
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(1, Color.BLACK));
        a.recycle();
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    public void setText(String newText) {
        if (newText == null) {
            newText = "";
        }
        // An unchanged text returns here, so setting the same value again does not restart the
        // animation.
        if (newText.equals(text)) {
            return;
        }
        char[] current = text.toCharArray();
        char[] target = newText.toCharArray();
        // Code 1 adds a column that only the target has, code 2 one that only the current text
        // has, and any other code consumes one character of each. For example, ops {1, 0} on "9"
        // and "10" give fromChars {'\0', '9'} and toChars {'1', '0'}.
        int[] ops = CharDiff.diff(current, target, wheel.getCharSet());
        fromChars = new char[ops.length];
        toChars = new char[ops.length];
        // i walks the current text and j the target. The non-1 codes must number the current
        // length and the non-2 codes the target length, or the indexing runs off an array.
        int i = 0, j = 0;
        for (int k = 0; k < ops.length; k++) {
            fromChars[k] = ops[k] == 1 ? '\0' : current[i++];
            toChars[k] = ops[k] == 2 ? '\0' : target[j++];
        }
        text = newText;
        // Cancelling first stops the old run's updates, so they cannot overwrite the progress
        // reset to 0 that the new run starts from.
        animator.cancel();
        progress = 0f;
        // Width depends on the text, so the view is measured again.
        requestLayout();
        animator.start();
    }

    public String getText() {
        return text;
    }

    private float charWidth(char c) {
        // An empty column ('\0') has zero width.
        return c == '\0' ? 0f : paint.measureText(String.valueOf(c));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Width is measured from the final text only, not from the widths it passes through while
        // animating.
        int width = (int) Math.ceil(paint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float charHeight = fm.descent - fm.ascent;
        // ascent is negative, so the top of the line box sits exactly at the top padding.
        float baseline = getPaddingTop() - fm.ascent;
        float x = getPaddingLeft();
        char[] wheelChars = wheel.getDoubledChars();
        canvas.save();
        // Clips to one line height, so wheel characters rolling in from above or below are cut off
        // at its edges.
        canvas.clipRect(0, getPaddingTop(), getWidth(), getPaddingTop() + charHeight);
        for (int k = 0; k < toChars.length; k++) {
            char from = fromChars[k], to = toChars[k];
            CharWheel.IndexPair shift = wheel.computeShift(from, to);
            if (shift == null) {
                drawChar(canvas, progress < 1f ? from : to, x, baseline);
            } else {
                // Interpolates the wheel position. For example, with first 3, second 5 and
                // progress 0.25, the position is 3.5: index 3 with offset 0.5. wheelChars[3] is
                // drawn half a line up and wheelChars[4] half a line down.
                float position = shift.first + (shift.second - shift.first) * progress;
                int index = (int) Math.floor(position);
                float offset = position - index;
                drawChar(canvas, wheelChars[index], x, baseline - offset * charHeight);
                // At the wheel's last entry there is no next character to show below.
                if (index + 1 < wheelChars.length) {
                    drawChar(canvas, wheelChars[index + 1], x, baseline + (1f - offset) * charHeight);
                }
            }
            // Each column's advance moves from the old character's width to the new one's. Because
            // '\0' has width 0, added columns grow from nothing and removed ones shrink away.
            x += charWidth(from) + (charWidth(to) - charWidth(from)) * progress;
        }
        canvas.restore();
    }

    private void drawChar(Canvas canvas, char c, float x, float y) {
        if (c != '\0') {
            canvas.drawText(String.valueOf(c), x, y, paint);
        }
    }
}
