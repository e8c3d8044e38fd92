/*
 * Item decoration that paints the given drawable as a horizontal divider spanning the RecyclerView
 * width inside its padding. It draws in onDraw, so the divider sits beneath item content. It adds
 * no item offsets, so the divider occupies whatever space lies below each child.
 */
package vn.com.solrirex.mobile.utils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration
{
	private Drawable divider;

	/**
	 * Draws the given divider below every item except the last one
	 */
	public DividerItemDecoration(Drawable divider)
	{
		this.divider = divider;
	}

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Stops before the last attached child view, which while scrolling is the last visible one
        // rather than the last adapter item. Zero or one child draws nothing.
        for (int i = 0; i <= childCount - 2; i++)
        {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
