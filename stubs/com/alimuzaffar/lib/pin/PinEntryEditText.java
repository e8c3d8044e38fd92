// Stand-in for PinEntryEditText (com.alimuzaffar.lib:pinentryedittext, not served by the registry):
// an EditText capped at android:maxLength characters (4 when the layout sets none) that calls its
// OnPinEnteredListener with the text once the text reaches that length.
package com.alimuzaffar.lib.pin;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

/**
 * Shows as a plain edit field in this stub, while the library draws its own box or underline for
 * each character.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int maxLength = 4;
    private boolean animateText;
    private OnPinEnteredListener onPinEnteredListener;

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            maxLength = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
        }
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Only stored in this stub, while the library animates typed characters.
     */
    public void setAnimateText(boolean animate) {
        animateText = animate;
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        onPinEnteredListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onPinEnteredListener != null && text.length() == maxLength) {
            onPinEnteredListener.onPinEntered(text);
        }
    }
}
