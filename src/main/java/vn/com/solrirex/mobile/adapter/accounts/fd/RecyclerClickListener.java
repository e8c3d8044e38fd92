/*
 * Turns touches on a RecyclerView into item tap and long-press callbacks without consuming the
 * touch stream. Each event that lands on a child is fed to a GestureDetector. A completed single
 * tap is reported from onInterceptTouchEvent, while a long press is reported from inside the
 * detector's own callback.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerClickListener implements RecyclerView.OnItemTouchListener {

  private GestureDetector gestureDetector;
  private RecyclerClickCallback listener;

  public interface RecyclerClickCallback {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
  }

  public RecyclerClickListener(final Context context, final RecyclerView recyclerView,
      final RecyclerClickCallback callback) {
    this.listener = callback;
    this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes gestureDetector.onTouchEvent return true for the finger-up event of
        // a tap, which is what triggers onItemClick.
        return true;
      }
      @Override
      public void onLongPress(MotionEvent e) {
        // Uses the recyclerView and callback captured at construction rather than the listener
        // field.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
          if (child != null && callback != null) {
            callback.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
          }

      }
    });
  }

 @Override
  public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

    // Because && stops early, the detector sees an event only when a child lies under the touch
    // and a listener is set.
    if (child != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
      listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
    }

    // Returning false leaves scrolling and the children's own touch handling undisturbed, so this
    // listener's onTouchEvent is not called.
    return false;
  }

  @Override
  public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

  }

}
