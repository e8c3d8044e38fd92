/*
 * Plays the top-up reveal sequence. After 100 ms the icon becomes visible, slides up, and a sound
 * plays. 300 ms later, 400 ms after the call, contentView runs a combined scale, slide and fade.
 * When that ends, the detail and footer views appear.
 */
package vn.com.solrirex.mobile.animation;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.utils.AppUtils;

public class TopUpAnimator {

  public static void  animate(final View contentView, final View iconView,
      final View detailView, final Context context,final View footerView) {

    // new Handler() binds to the calling thread's Looper, so animate must be called on a thread
    // that has one, such as the UI thread.
    new Handler().postDelayed(new Runnable() {

      @Override
      public void run() {
        iconView.setVisibility(View.VISIBLE);
        // All four animations load together, while the icon is revealed, and the nested step below
        // reuses three of them.
        final Animation animationSlide = AnimationUtils.loadAnimation(context,R.anim.slide_u_topup_icon);
        final Animation slideUP = AnimationUtils.loadAnimation(context,R.anim.slide_up_topup);
        final Animation fadeAnimation = AnimationUtils.loadAnimation(context,R.anim.fade_in);
        final Animation scaleDown = AnimationUtils.loadAnimation(context,R.anim.scale_down);

        iconView.startAnimation(slideUP);


        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {

                AnimationSet animationSet =new AnimationSet(false);
                animationSet.setInterpolator(new DecelerateInterpolator());
                // setFillAfter keeps contentView in its end state instead of snapping back when
                // the set finishes.
                animationSet.setFillAfter(true);
                animationSet.addAnimation(scaleDown);
                animationSet.addAnimation(animationSlide);
                animationSet.addAnimation(fadeAnimation);
                contentView.startAnimation(animationSet);

                animationSet.setAnimationListener(new Animation.AnimationListener() {
                  @Override public void onAnimationStart(Animation animation) {

                  }

                  // The detail and footer views stay as they are until the combined content
                  // animation ends.
                  @Override public void onAnimationEnd(Animation animation) {
                    detailView.setVisibility(View.VISIBLE);
                    footerView.setVisibility(View.VISIBLE);

                  }

                  @Override public void onAnimationRepeat(Animation animation) {

                  }
                });

          }
        }, 300);



        // The sound plays right after the icon slide starts, before the content animation is
        // scheduled to begin.
        AppUtils.playDefiniteSound(context);
      }
    },100);

  }
}
