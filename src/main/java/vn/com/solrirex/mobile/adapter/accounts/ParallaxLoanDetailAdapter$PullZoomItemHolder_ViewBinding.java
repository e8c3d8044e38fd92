/*
 * Attaches the eight view fields of a loan-detail row holder to views in its inflated row layout,
 * and releases them on unbind. It follows the same single-use pattern as the header binding.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ParallaxLoanDetailAdapter$PullZoomItemHolder_ViewBinding implements Unbinder {
  private ParallaxLoanDetailAdapter.PullZoomItemHolder target;

  public ParallaxLoanDetailAdapter$PullZoomItemHolder_ViewBinding(
      ParallaxLoanDetailAdapter.PullZoomItemHolder target, View source) {
    this.target = target;

    // greyLine is looked up as a plain View, so no class check is made. The other lookups also
    // verify the view's class and fail with the quoted description on a mismatch or a missing id.
    target.greyLine = Utils.findRequiredView(source, R.id.grey_line, "field 'greyLine'");
    target.dashLine = Utils.findRequiredViewAsType(source, R.id.dash_line, "field 'dashLine'", ImageView.class);
    target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.buttonShowDetails = Utils.findRequiredViewAsType(source, R.id.button_showDetails, "field 'buttonShowDetails'", TextView.class);
    target.buttonHideDetails = Utils.findRequiredViewAsType(source, R.id.button_hideDetails, "field 'buttonHideDetails'", TextView.class);
    target.llHideShow = Utils.findRequiredViewAsType(source, R.id.ll_hide_show, "field 'llHideShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ParallaxLoanDetailAdapter.PullZoomItemHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the two lists must change together.
    target.greyLine = null;
    target.dashLine = null;
    target.key = null;
    target.value = null;
    target.llData = null;
    target.buttonShowDetails = null;
    target.buttonHideDetails = null;
    target.llHideShow = null;
  }
}
