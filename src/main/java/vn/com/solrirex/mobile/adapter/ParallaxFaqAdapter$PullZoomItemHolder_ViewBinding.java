/*
 * Connects an FAQ topic row holder's arrow icon, title and nested question list to its inflated
 * row view, and releases those fields on unbind.
 */
package vn.com.solrirex.mobile.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ParallaxFaqAdapter$PullZoomItemHolder_ViewBinding implements Unbinder {
  private ParallaxFaqAdapter.PullZoomItemHolder target;

  public ParallaxFaqAdapter$PullZoomItemHolder_ViewBinding(
      ParallaxFaqAdapter.PullZoomItemHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id, so
    // faq_details_row_item must contain all three.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.faqTitle = Utils.findRequiredViewAsType(source, R.id.faq_title, "field 'faqTitle'", TextView.class);
    target.recyclerViewFaq = Utils.findRequiredViewAsType(source, R.id.recyclerView_faq, "field 'recyclerViewFaq'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParallaxFaqAdapter.PullZoomItemHolder target = this.target;
    // A repeated unbind throws because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.faqTitle = null;
    target.recyclerViewFaq = null;
  }
}
