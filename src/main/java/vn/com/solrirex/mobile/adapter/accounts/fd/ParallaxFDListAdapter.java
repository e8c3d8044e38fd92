/*
 * Shows fixed deposits in a PullZoomRecyclerView whose first row is a header with the total
 * balance, an open-deposit button and the zoomable image, followed by one row per item. Adapter
 * position p maps to items index p - 1 throughout. The header registers its image and container
 * with the recycler view each time it is bound and reads its figures from the hosting activity,
 * cast to AccountDetailsActivity. Item taps go to the ItemClickListener set through
 * setItemClickListener.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.AccountDetailsActivity;
import vn.com.solrirex.mobile.activities.accounts.fd.OpenFixedDepositActivity;
import vn.com.solrirex.mobile.adapter.BaseRecyclerAdapter;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Adapter for the fixed deposit list, with a pull-to-zoom header as the first row.
 */
public class ParallaxFDListAdapter

  extends BaseRecyclerAdapter {
  private static final int ITEM_TYPE_HEADER = 0;
  /**
   * Elements are cast to FdList when rows are bound and when they are tapped.
   */
  protected List<?> items;
  protected Activity activity;
  /**
   * In the header's switch, 0 shows fabLayout and 1 hides it; any other value leaves it as it was.
   */
  private int fabMode = 0;
  private ItemClickListener itemClickListener;
  protected PullZoomRecyclerView recyclerView;

  public void setItemClickListener(ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  // Every position is its own view type; position 0 is the header.
  @Override public int getItemViewType(int position) {
    return position;
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }


  @Override
  public int getItemCount() {
    // One extra row is counted for the header, so a null or empty list still shows the header
    // alone; three items give a count of 4.
    return items != null ? 1 + items.size() : 1;
  }

  @Override
  public Object getItem(int position) {
    if (position == 0) {
      return headerItem;
    }
    // Rows after the header are shifted down by one: position 1 returns items.get(0).
    return items.get(position - 1);
  }

  @Override
  public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
    // Only view type 0 gets the header; every other type, each equal to its position, gets an item
    // holder.
    if (viewType == ITEM_TYPE_HEADER) {
      return new PullZoomHeaderHolder(parent);
    }
    return new PullZoomItemHolder(parent);
  }

  public ParallaxFDListAdapter(final List<?> items, PullZoomRecyclerView recyclerView,
      Activity activity, int fabMode, String currencyCode) {
    this.items = items;
    this.recyclerView = recyclerView;
    this.activity = activity;
    this.fabMode = fabMode;
  }

  public class PullZoomHeaderHolder extends BaseViewHolder<Object> {

    @BindView(R.id.zoom_image_view) ImageView zoomView;
    @BindView(R.id.zoom_header_container) ViewGroup zoomHeaderContainer;
    @BindView(R.id.totalAmount) TickerView totalAmount;
    @BindView(R.id.totalassetLabel) TextView totalassetLabel;
    @BindView(R.id.currencyCodeTxt) TextView currencyCodeTxt;
    @BindView(R.id.openFd) LinearLayout openFd;
    @BindView(R.id.fabLayout) RelativeLayout fabLayout;
    @BindView(R.id.rl_Eqvnt) RelativeLayout rlEqvnt;
    @BindView(R.id.total_eqvnt_amount) TextView totalEqvntAmount;
    @BindView(R.id.tv_curency) TextView tvCurrency;

    public PullZoomHeaderHolder(ViewGroup parent) {
      // Inflated with attachToRoot false, leaving the RecyclerView to attach the header itself.
      this(LayoutInflater.from(activity).inflate(R.layout.fd_recyclerview_header, parent, false));
    }

    public PullZoomHeaderHolder(View view) {
      super(view);
      // Fills the @BindView fields from the inflated header.
      ButterKnife.bind(this, itemView);
    }

    @Override public void bind(Object item, int position) {
      // Registering on each bind gives the pull-zoom behaviour the views of the header currently
      // on screen.
      recyclerView.setZoomView(zoomView);
      recyclerView.setHeaderContainer(zoomHeaderContainer);

      // The currency branch below sets fabLayout's visibility again on every path, so its choice
      // is the one shown.
      switch (fabMode) {
        case 0: {
          fabLayout.setVisibility(View.VISIBLE);
        }
        break;
        case 1: {
          fabLayout.setVisibility(View.GONE);
        }

        break;
        default:
      }

      openFd.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The open-deposit screen starts only when AppUtils.checkActiveAccounts returns false
          // for this activity.
          if (!AppUtils.checkActiveAccounts(activity)) {
            Intent intent = new Intent(activity, OpenFixedDepositActivity.class);
            activity.startActivity(intent);
          }
        }
      });

      // Three cases: a non-VND currency shows the original balance with its code, a VND equivalent
      // line, and hides fabLayout; VND or no currency puts the value from checkSession in the
      // ticker, shows fabLayout and hides the equivalent line.
      if (!AppUtils.isNull(
          ((AccountDetailsActivity) activity).getCurrencyCode())) {

        // The comparison ignores case, so "vnd" also takes the VND branch.
        if (!((AccountDetailsActivity) activity).getCurrencyCode().equalsIgnoreCase("VND")) {
          totalEqvntAmount.setText(AppUtils.formatAmount(
              ((AccountDetailsActivity) activity).getEquivalentBalance()) + " VND");
          totalAmount.setText(
              AppUtils.formatAmount(((AccountDetailsActivity) activity).getOriginalBalance()));
          currencyCodeTxt.setText(((AccountDetailsActivity) activity).getCurrencyCode());
          rlEqvnt.setVisibility(View.VISIBLE);
          fabLayout.setVisibility(View.GONE);
        } else {
          totalAmount.setText(((AccountDetailsActivity) activity).checkSession());
          fabLayout.setVisibility(View.VISIBLE);
          rlEqvnt.setVisibility(View.GONE);
        }
      } else {
        totalAmount.setText(
            ((AccountDetailsActivity) activity).checkSession());
        fabLayout.setVisibility(View.VISIBLE);
        rlEqvnt.setVisibility(View.GONE);
      }
    }
  }
  public class PullZoomItemHolder extends BaseViewHolder<Object> implements View.OnClickListener {
    @BindView(R.id.accountTypeName) TextView accountTypeName;
    @BindView(R.id.accountBalance) AppCompatTextView accountBalance;
    @BindView(R.id.noOfAccounts) AppCompatTextView noOfAccounts;
    @BindView(R.id.currencyCode) AppCompatTextView currencyCode;

    public PullZoomItemHolder(ViewGroup parent) {
      this(LayoutInflater.from(activity)
          .inflate(R.layout.account_overview_details_row_item, parent, false));
    }

    public PullZoomItemHolder(View view) {
      super(view);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @Override public void bind(Object item, int position) {
      // position is the adapter position, so the header offset is removed before reading the item.
      FdList fdList = (FdList) items.get(position - 1);
      accountTypeName.setText(fdList.getProductName());
      noOfAccounts.setText(fdList.getAccountNumber());
      // VND rows show the amount and the code in separate views. For other currencies, e.g. USD,
      // the balance reads "USD " plus the formatted amount, and the second view shows the
      // formatted VND equivalent followed by " VND".
      if (fdList.getCurrencyCode()
          .equalsIgnoreCase("VND")) {
        accountBalance.setText(AppUtils.formatAmountWhole(fdList.getCurrentBalance()));
        currencyCode.setText(fdList.getCurrencyCode());
      } else {
        accountBalance.setText(
            fdList.getCurrencyCode() + " " + AppUtils.formatAmountWhole(fdList.getCurrentBalance()));
        currencyCode.setText(
            AppUtils.formatAmountWhole(fdList.getEquivalentCurrentBalance()) + " VND");
      }
    }

    @Override public void onClick(View view) {
      // The same element is passed twice, once as Object and once cast to FdList. A listener must
      // be set before any row is tapped, since it is called without a null check.
      itemClickListener.onItemClick(items.get(getAdapterPosition() - 1),
          (FdList) items.get(getAdapterPosition() - 1), view);
    }
  }

  //Interface needed for onClick listener
  public interface ItemClickListener {
    void onItemClick(Object obj, FdList fdListObject, View view);
  }
}
