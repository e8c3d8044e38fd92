package vn.com.solrirex.mobile.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.callback.ViewClickListener;

/**
 * Floating quick-link button. A tap on the main button unfolds the menu icons above it and reports
 * "show" (or folds them and reports "hide"). A tap on a menu icon folds the menu and reports the
 * icon's name without its "ic_quicklink_" prefix, e.g. "sendmoney" for ic_quicklink_sendmoney.
 */
public class FloatingButtonAnimation extends LinearLayout {
    private static final String ICON_PREFIX = "ic_quicklink_";
    private final ImageView mainButton;
    private final List<ImageView> menuItems = new ArrayList<>();
    private ViewClickListener listener;
    private boolean expanded;

    public FloatingButtonAnimation(Context context) {
        this(context, null);
    }

    public FloatingButtonAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        mainButton = new ImageView(context);
        mainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setExpanded(!expanded);
                if (listener != null) {
                    listener.onItemClick(FloatingButtonAnimation.this, expanded ? "show" : "hide");
                }
            }
        });
        addView(mainButton);
    }

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }

    public void setImageDrawable(Drawable drawable) {
        mainButton.setImageDrawable(drawable);
    }

    public void addMenuIcon(int iconRes) {
        ImageView item = new ImageView(getContext());
        item.setImageResource(iconRes);
        item.setTag(getResources().getResourceEntryName(iconRes).replace(ICON_PREFIX, ""));
        item.setVisibility(GONE);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setExpanded(false);
                if (listener != null) {
                    listener.onItemClick(view, "hide");
                    listener.onItemClick(view, (String) view.getTag());
                }
            }
        });
        menuItems.add(item);
        addView(item, getChildCount() - 1);
    }

    /**
     * Gives the id to the first menu icon that has none yet, so ids follow the order of the icons.
     */
    public void addMenuId(int id) {
        for (ImageView item : menuItems) {
            if (item.getId() == NO_ID) {
                item.setId(id);
                return;
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mainButton.setEnabled(enabled);
    }

    private void setExpanded(boolean expand) {
        expanded = expand;
        mainButton.animate().rotation(expand ? 45f : 0f).setDuration(200).start();
        for (ImageView item : menuItems) {
            item.setVisibility(expand ? VISIBLE : GONE);
            if (expand) {
                item.setAlpha(0f);
                item.animate().alpha(1f).setDuration(200).start();
            }
        }
    }
}
