/*
 * Edit text whose text and hint come from message keys, read from the first two CustomLang
 * attributes or set in code. It also tells an optional listener when the back key is released
 * while the keyboard has the event. The constructors run setValues before init, so keys from XML
 * are resolved at inflation.
 */
package vn.com.solrirex.mobile.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AppUtils;

public class CustomEditText extends AppCompatEditText {

    Context context;
    String customText;
    String customHint;
    /**
     * Optional; when set, onKeyPreIme passes it this view and the current text.
     */
    private EditTextImeBackListener imeBackListener;

    public CustomEditText(Context context) {
        super(context);
        // Without attributes both keys are null, so init changes nothing that is shown.
        this.init(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setValues(attrs);
        this.init(context);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setValues(attrs);
        this.init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.setKey(customText);
        this.setKeyHint(customHint);
    }

    private void setValues(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs,
                R.styleable.CustomLang);
        try {
            final int N = t.getIndexCount();
            for (int i = 0; i < N; ++i) {
                int attr = t.getIndex(i);
                if (attr == 0) {
                    customText = t.getString(attr);
                } else if (attr == 1) {
                    customHint = t.getString(attr);
                }
            }
        } finally {
            t.recycle();
        }
    }

    public String getCustomText() {
        return customText;
    }

    public String getCustomHint() {
        return customHint;
    }

    /**
     * A null or empty key keeps the current text; exceptions from the lookup are printed and
     * dropped.
     */
    public void setKey(String customText) {
        this.customText = customText;
        try {
            if (!AppUtils.isNull(customText) && !customText.isEmpty()) {
                this.setText(MessageResolver.getMessage(customText));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setKeyHint(String customHint) {
        this.customHint = customHint;
        try {
            if (!AppUtils.isNull(customHint) && !customHint.isEmpty()) {
                this.setHint(MessageResolver.getMessage(customHint));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts only on the release of the back key, so one press clears focus and notifies the
        // listener once rather than on both down and up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            this.clearFocus();
            if (imeBackListener != null)
                imeBackListener.onImeBack(this, this.getText().toString());
        }
        // The event is then handed to dispatchKeyEvent and its result is returned.
        return super.dispatchKeyEvent(event);
    }

    public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
        imeBackListener = listener;
    }
}
