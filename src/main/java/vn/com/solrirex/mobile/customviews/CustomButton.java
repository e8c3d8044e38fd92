/*
 * Button whose text is looked up through MessageResolver from a message key, read from the first
 * attribute of the CustomLang styleable when inflated from XML or set later with setKey. Inflation
 * also turns off all-caps and, on Lollipop and later, the state list animator.
 */
package vn.com.solrirex.mobile.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AppUtils;

public class CustomButton extends AppCompatButton {
    /**
     * Message key last given to setKey or read from XML; it stays null when the view is built with
     * the context-only constructor.
     */
    private String key;

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setValues(attrs);
        initView();
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setValues(attrs);
        initView();
    }

    private void initView() {
        // Runs after setValues so the key from XML is already stored; a null or empty key leaves
        // the inflated text as it is.
        setKey(key);
        setAllCaps(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStateListAnimator(null);
        }
    }

    public void setKey(String key) {
        this.key = key;
        try {
            if (!AppUtils.isNull(key) && !key.isEmpty()) {
                this.setText(MessageResolver.getMessage(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getKey() {
        return key;
    }

    private void setValues(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs,
                R.styleable.CustomLang);
        try {
            final int N = t.getIndexCount();
            for (int i = 0; i < N; ++i) {
                int attr = t.getIndex(i);
                // Index 0 is the first attribute declared in CustomLang, the text key.
                if (attr == 0) {
                    key = t.getString(attr);
                }
            }
        } finally {
            t.recycle();
        }
    }
}
