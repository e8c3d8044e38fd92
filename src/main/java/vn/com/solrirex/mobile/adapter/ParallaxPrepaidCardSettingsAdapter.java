/*
 * Drives a PullZoomRecyclerView for the prepaid card settings screen. The first row is a header
 * with a flippable card preview whose image zooms when the list is pulled, and each later row
 * holds block, e-commerce and reissue controls. The items list holds the PrepaidCard at index 0,
 * which the header and every action read, and Data entries after it that give the e-commerce
 * status. Binding a row writes the shown switch states into the shared ecommerceEnabled and
 * blockEnabled fields, and a tap on a switch reads them to choose which screen to open, passing
 * the card and row data in a Bundle.
 */
package vn.com.solrirex.mobile.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.prepaid_card.card_settings.BlockEcommercePaymentActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.PrepaidCard;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.Data;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings.BlockPrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings.ReissuePrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.DateUtils;

public class ParallaxPrepaidCardSettingsAdapter extends BaseRecyclerAdapter {

    protected PullZoomRecyclerView recyclerView;
    protected Activity activity;
    private boolean headerVisible = false;
    /**
     * Shared by all item rows: each item bind overwrites them, and onCheckedChanged reads them to
     * choose the screen that a tap opens.
     */
    private boolean ecommerceEnabled;
    private boolean blockEnabled;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All holder creation goes through createHolder, so the choice between header and item is
        // made in one place.
        BaseViewHolder holder = createHolder(parent, viewType);
        return holder;
    }

    protected List<?> items;

    public ParallaxPrepaidCardSettingsAdapter(List<?> items, PullZoomRecyclerView recyclerView, Activity activity) {

        this.items = items;
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Because getItemViewType returns the position, view type 0 occurs only at position 0,
        // which gets the header; every other position gets a settings row.
        if(viewType == 0) return new PullZoomHeaderHolder(parent);
        else return new PullZoomItemHolder(parent);
    }



    @Override
    public Object getItem(int position) {
        // Position 0 returns headerItem, not items.get(0), even though the header's bind reads
        // items.get(0) directly.
        if (position == 0) {
            return headerItem;
        }
        return items.get(position);
    }


    @Override
    public int getItemCount() {
        // The header is counted within items because it sits at index 0; a list of 3 shows a
        // header and 2 settings rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps a holder from being reused for another row,
        // and createHolder relies on the first row's type being 0.
        return position;
    }

    /**
     * One settings row; the holder is the listener for both of its switches, so one
     * onCheckedChanged serves both and tells them apart by view id.
     */
    public class PullZoomItemHolder extends BaseViewHolder<Object> implements CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.blockSwitch)
        Switch blockSwitch;
        @BindView(R.id.blockUnlockTV)
        TextView blockUnlockTV;
        @BindView(R.id.ecommerceSwitch)
        Switch ecommerceSwitch;
        @BindView(R.id.ecommerceTV)
        TextView ecommerceTV;
        @BindView(R.id.reissueLayout)
        RelativeLayout reissueLayout;
        @BindView(R.id.reissueTV)
        TextView reissueTV;

        public PullZoomItemHolder(ViewGroup parent) {
            // Inflates pc_row_item with the activity's inflater; attachToRoot is false because the
            // RecyclerView adds the view itself.
            this(LayoutInflater.from(activity).inflate(R.layout.pc_row_item, parent, false));
        }

        public PullZoomItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object item, int position) {
            blockUnlockTV.setText(MessageResolver.getMessage("text_block_unblock"));
            ecommerceTV.setText(MessageResolver.getMessage("text_ecommerce_active_inactive"));
            reissueTV.setText(MessageResolver.getMessage("text_reissue_prepaid_card"));
            // Switch states are set only when this row's item is a Data: a blockEcomm of "N" shows
            // the e-commerce switch on, and a card status of "B" in AppPrefs shows the block
            // switch off, with the shared flags kept equal to what is shown.
            if (items.get(position) instanceof Data) {
                if (((Data) items.get(position)).getBlockEcomm().equalsIgnoreCase("N")) {
                    ecommerceSwitch.setChecked(true);
                    ecommerceEnabled = true;
                } else {
                    ecommerceSwitch.setChecked(false);
                    ecommerceEnabled = false;
                }

                if (AppPrefs.getPrepaidCardStatus().equalsIgnoreCase("B")) {
                    blockSwitch.setChecked(false);
                    blockEnabled = false;
                } else {
                    blockSwitch.setChecked(true);
                    blockEnabled = true;
                }
            }

            // The listeners are attached after the initial setChecked calls, but a rebound holder
            // still has its old listener; the isPressed check in onCheckedChanged stops those
            // programmatic changes from opening a screen.
            ecommerceSwitch.setOnCheckedChangeListener(this);
            blockSwitch.setOnCheckedChangeListener(this);

            // Reissue passes the PrepaidCard from index 0, so items.get(0) must be a PrepaidCard
            // or the cast throws on the tap.
            reissueLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ReissuePrepaidCardActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PREPAID_CARD_DATA", (PrepaidCard) items.get(0));
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            Intent intent;

            Bundle bundle = new Bundle();

            // only react to user taps, not to programmatic setChecked calls
            if (compoundButton.isPressed()) {
                // Both cases send the PrepaidCard from index 0 and this row's Data. BLOCK_ACTION
                // is "C" for the block switch and "E" for e-commerce.
                switch (compoundButton.getId()) {
                    case R.id.blockSwitch:
                        bundle.putParcelable("PREPAID_CARD_DATA", (PrepaidCard) items.get(0));
                        bundle.putParcelable("CARD_STATUS", (Data) items.get(getAdapterPosition()));
                        bundle.putString("BLOCK_ACTION", "C");

                        // Turning the switch on while blockEnabled is false (card status "B")
                        // keeps it on and opens the terms screen with IS_BLOCK "N". Every other
                        // case shows the switch off and opens the block screen with IS_BLOCK "Y".
                        if (checked && !blockEnabled) {
                            blockSwitch.setChecked(true);
                            intent = new Intent(activity, PrepaidCardTacActivity.class);
                            intent.putExtra("COMING_FROM", "BlockPrepaidCard");
                            bundle.putString("CHANGE_STATUS", ((Data) items.get(getAdapterPosition())).getBlockEcomm());
                            bundle.putString("IS_BLOCK", "N");
                        } else {
                            blockSwitch.setChecked(false);
                            intent = new Intent(activity, BlockPrepaidCardActivity.class);
                            bundle.putString("CHANGE_STATUS", ((Data) items.get(getAdapterPosition())).getBlockEcomm());
                            bundle.putString("IS_BLOCK", "Y");
                        }
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        break;
                    case R.id.ecommerceSwitch:
                        bundle.putParcelable("PREPAID_CARD_DATA", (PrepaidCard) items.get(0));
                        bundle.putParcelable("CARD_STATUS", (Data) items.get(getAdapterPosition()));
                        bundle.putString("BLOCK_ACTION", "E");

                        // Follows the block switch's rule, using ecommerceEnabled: turning it on
                        // from a disabled state opens the terms screen marked BlockEcommerce, and
                        // anything else opens the e-commerce block screen with IS_BLOCK "Y".
                        if (checked && !ecommerceEnabled) {
                            ecommerceSwitch.setChecked(true);
                            intent = new Intent(activity, PrepaidCardTacActivity.class);
                            intent.putExtra("COMING_FROM", "BlockEcommerce");
                            bundle.putString("CHANGE_STATUS", ((Data) items.get(getAdapterPosition())).getBlockEcomm());
                            bundle.putString("IS_BLOCK", "N");
                        } else {
                            ecommerceSwitch.setChecked(false);
                            intent = new Intent(activity, BlockEcommercePaymentActivity.class);
                            bundle.putString("CHANGE_STATUS", ((Data) items.get(getAdapterPosition())).getBlockEcomm());
                            bundle.putString("IS_BLOCK", "Y");
                        }
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        break;
                }
            }

        }

    }

    public class PullZoomHeaderHolder extends BaseViewHolder<Object> {

        @BindView(R.id.cardPreviewLayout)
        LinearLayout cardPreviewLayout;
        @BindView(R.id.currencyCodeTxt)
        CustomTextView currencyCodeTxt;
        @BindView(R.id.easyFlipView)
        EasyFlipView easyFlipView;
        @BindView(R.id.middle_linearLayout)
        LinearLayout ll_options;
        @BindView(R.id.totalAmount)
        CustomTextView totalAmount;
        @BindView(R.id.tv_card_number)
        CustomTextView tvCardNumber;
        @BindView(R.id.tv_cvv)
        CustomTextView tvCvv;
        @BindView(R.id.tv_prepaid_limit)
        CustomTextView tvPrepaidLimit;
        @BindView(R.id.tv_valid_thru)
        CustomTextView tvValidThru;
        @BindView(R.id.zoom_header_container)
        ViewGroup zoomHeaderContainer;
        @BindView(R.id.zoom_image_view)
        ImageView zoomView;

        public PullZoomHeaderHolder(ViewGroup parent) {
            // Inflates the pc_history_header layout used for position 0.
            this(LayoutInflater.from(activity).inflate(R.layout.pc_history_header, parent, false));
        }

        public PullZoomHeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            easyFlipView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Acting only on ACTION_UP gives one flip per tap rather than one per move
                    // event.
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                        easyFlipView.flipTheView();
                    }
                    // Returning true consumes the touch, so the flip view's own touch handling
                    // does not flip it a second time.
                    return true;
                }
            });
        }

        @Override
        public void bind(Object item, int position) {
            // Handing the zoom image and its container to the recycler view on each bind is what
            // lets a pull on the list enlarge the header image.
            recyclerView.setZoomView(zoomView);
            recyclerView.setHeaderContainer(zoomHeaderContainer);

            // The options strip in the header layout is hidden on this screen.
            ll_options.setVisibility(View.GONE);
            // Card fields are filled only when index 0 holds a PrepaidCard; otherwise the header
            // keeps the layout's own texts.
            if (items.get(0) instanceof PrepaidCard) {
                tvCardNumber.setText(AppUtils.formatCardNumberSpaced(((PrepaidCard) items.get(0)).getBasicCardNo()));
                // Expiry, CVV and the credit limit come from AppPrefs, while the card number,
                // currency and available amount come from the PrepaidCard.
                tvValidThru.setText(DateUtils.formatMonthYear(AppPrefs.getPrepaidCardExpDate()));
                tvCvv.setText(AppPrefs.getPrepaidCvv2());
                currencyCodeTxt.setText(((PrepaidCard) items.get(0)).getCurrencyCode());

                totalAmount.setText(AppUtils.formatAmountWhole(((PrepaidCard) items.get(0)).getAvaiLimit()));
                // The limit line reads "(label amount currency)". The stored limit is turned into
                // a string and parsed back as a double, so a stored value that is not numeric
                // throws NumberFormatException here.
                tvPrepaidLimit.setText("(" + MessageResolver.getMessage("text_limit") + " " + AppUtils.formatAmountWhole(Double.parseDouble("" + AppPrefs.getPrepaidCreditLimit())) + " " + ((PrepaidCard) items.get(0)).getCurrencyCode() + ")");
            }
        }
    }
}
