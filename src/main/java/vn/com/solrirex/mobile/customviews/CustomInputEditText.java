/*
 * Wraps a Material text input so its text and hint come from message keys. The keys are read from
 * the CustomLang layout attributes or passed to setKey and setKeyHint, then looked up through
 * MessageResolver and shown. Each constructor that receives attributes reads them before
 * initialize, so the keys exist by the time initialize resolves them. Releasing back while the
 * soft keyboard is up drops focus and reports the current text to an optional listener.
 */
package vn.com.solrirex.mobile.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AppUtils;

public class CustomInputEditText extends TextInputEditText {
    Context context;

    String customKey;

    String customKeyHint;

    private InputEditTextImeBackListener imeBackListener;

    public CustomInputEditText(Context context) {
        super(context);
        initialize(context);

    }

    public CustomInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setValues(attrs);
        initialize(context);
    }

    public CustomInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setValues(attrs);
        initialize(context);
    }

    /**
     * Called last in each constructor. With the context-only constructor both keys are still null,
     * so nothing is resolved and text and hint stay as the superclass set them.
     */
    private void initialize(Context context) {
        this.context = context;
        setKey(this.customKey);
        setKeyHint(this.customKeyHint);
    }

    /**
     * The TypedArray is recycled in finally, so it is returned even if reading a value throws.
     */
    private void setValues(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomLang);

        try {
            int n = typedArray.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = typedArray.getIndex(i);

                // index 0 holds the text key, index 1 the hint key
                switch (attr) {
                    case 0:
                        customKey = typedArray.getString(attr);
                        break;
                    case 1:
                        customKeyHint = typedArray.getString(attr);
                        break;
                }
            }
        } finally {
            typedArray.recycle();
        }
    }

    public String getCustomText() {
        return customKey;
    }

    public String getCustomHint() {
        return customKeyHint;
    }

    /**
     * The key is stored even when it is null or empty, but only a non-empty key replaces the text.
     * If the lookup throws, the stack trace is printed and the old text stays.
     */
    public void setKey(String value) {
        customKey = value;
        try {
            if (!AppUtils.isNull(value) && !value.isEmpty()) {
                setText(MessageResolver.getMessage(value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setKeyHint(String value) {
        customKeyHint = value;
        try {
            if (!AppUtils.isNull(value) && !value.isEmpty()) {
                setHint(MessageResolver.getMessage(value));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts only on the release of back, so one press notifies the listener once rather than
        // for both down and up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                clearFocus();
                if (imeBackListener != null) {
                    imeBackListener.onImeBack(this, getText().toString());
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void setOnEditTextImeBackListener(InputEditTextImeBackListener listener) {
        imeBackListener = listener;
    }
}
