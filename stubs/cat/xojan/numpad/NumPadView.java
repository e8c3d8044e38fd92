// Stand-in for NumPad's NumPadView (cat.xojan:numpad, not served by the registry): a 4x3 keypad
// (1-9, then CUSTOM_BUTTON_1, 0, CUSTOM_BUTTON_2 as backspace). Each key is tagged with its
// NumPadButton and reports it to the listener set by setNumberPadClickListener.
package cat.xojan.numpad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class NumPadView extends LinearLayout {

    private static final NumPadButton[] KEYS = {
        NumPadButton.NUM_1, NumPadButton.NUM_2, NumPadButton.NUM_3,
        NumPadButton.NUM_4, NumPadButton.NUM_5, NumPadButton.NUM_6,
        NumPadButton.NUM_7, NumPadButton.NUM_8, NumPadButton.NUM_9,
        NumPadButton.CUSTOM_BUTTON_1, NumPadButton.NUM_0, NumPadButton.CUSTOM_BUTTON_2
    };

    private OnNumPadClickListener listener;

    public NumPadView(Context context) {
        this(context, null);
    }

    public NumPadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumPadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            }
            final NumPadButton key = KEYS[i];
            Button button = new Button(context);
            button.setTag(key);
            button.setText(key == NumPadButton.CUSTOM_BUTTON_2 ? "\u232B"
                    : key == NumPadButton.CUSTOM_BUTTON_1 ? "" : key.name().substring(4));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPadClicked(key);
                    }
                }
            });
            row.addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setNumberPadClickListener(OnNumPadClickListener listener) {
        this.listener = listener;
    }
}
