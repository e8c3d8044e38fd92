/*
 * Text view whose text is looked up by a message key, taken from the CustomLang layout attribute
 * or from setKey. Constructors given attributes read the key and then resolve it. The context-only
 * constructor does neither, so the key stays null until setKey is called.
 */
package vn.com.solrirex.mobile.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AppUtils;

public class CustomTextView extends AppCompatTextView {

    private String key;
    private String xmlNamespace = "http://schemas.android.com/apk/res/android";

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setValues(attrs);
        initialize();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setValues(attrs);
        initialize();
    }

    private void initialize() {
        this.setKey(this.key);
    }

    /**
     * Only attributes actually set in the layout are visited, since getIndexCount counts just
     * those. The array is recycled in finally even if reading fails.
     */
    private void setValues(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomLang);

        try {
            int n = typedArray.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = typedArray.getIndex(i);

                // index 0 holds the text key
                switch (attr) {
                    case 0:
                        key = typedArray.getString(attr);
                        break;
                }
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * A null or empty key is stored but leaves the text unchanged. A failed lookup is logged as a
     * warning with the key, and the text also stays.
     */
    public void setKey(String value) {
        this.key = value;
        try {
            if (!AppUtils.isNull(value) && !value.isEmpty()) {
                setText(MessageResolver.getMessage(value));
            }

        } catch (Exception e) {
            Log.w("CustomTextView", "Unable to resolve message for key: " + value, e);
        }
    }

    public String getKey() {
        return this.key;
    }
}
