/*
 * Drives a pull-to-zoom contact screen. Position 0 is a header with call center, website and email
 * links, and each later position is one branch with its name, address, phone, fax and a map link.
 * The items list feeds both kinds of row: the header reads a ContactUsData at index 0, and branch
 * rows read LocationsListData at their own index. Phone taps confirm and then open the dialer, the
 * website opens a browser, the email opens a mail chooser, and the map link starts
 * MapViewActivity.
 */
package vn.com.solrirex.mobile.adapter.contactus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.contactus.MapViewActivity;
import vn.com.solrirex.mobile.adapter.BaseRecyclerAdapter;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.contactus.ContactUsData;
import vn.com.solrirex.mobile.model.locateUs.Address;
import vn.com.solrirex.mobile.model.locateUs.LocationsListData;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ContactUsAdapter extends BaseRecyclerAdapter {
    protected PullZoomRecyclerView recyclerView;
    protected ArrayList<Object> items;
    protected Activity activity;
    /**
     * Passed unchanged to MapViewActivity as the "HIDE_TIMER" extra.
     */
    private boolean hideTimer;

    public ContactUsAdapter(ArrayList<Object> items, PullZoomRecyclerView recyclerView, Activity activity, boolean hideTimer)
    {
        this.items = items;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.hideTimer = hideTimer;
    }

    // Position 0 is the zoomable header, every other position is a branch row
    @Override
    public BaseRecyclerAdapter.BaseViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        // getItemViewType returns the position itself, so viewType equals the position; only
        // position 0 gets the header layout.
        if (viewType == 0)
        {
            return new ContactUsAdapter.HeaderViewHolder(parent);
        }
        else
        {
            return new ContactUsAdapter.PullZoomItemHolder(parent);
        }
    }

    @Override
    public Object getItem (int position) {
        if (position == 0)
        {
            // headerItem is inherited, so position 0 never reads items here, even though the
            // header's constructor reads items.get(0).
            return headerItem;
        }

        // Positions map one to one onto items, so index 0 of items belongs to the header and
        // branches start at index 1.
        return items.get(position);
    }

    /**
     * One branch row; its annotated fields are filled by ButterKnife.bind in the constructor,
     * which uses the generated ViewBinding class.
     */
    public class PullZoomItemHolder extends BaseViewHolder<Object> {
        @BindView(R.id.loc)
        ImageView loc;
        @BindView(R.id.nameTV)
        TextView nameTV;
        @BindView(R.id.addressTV)
        TextView addressTV;
        @BindView(R.id.telTV)
        TextView telTV;
        @BindView(R.id.faxTV)
        TextView faxTV;
        @BindView(R.id.viewMapTV)
        TextView viewMapTV;
        @BindView(R.id.listLayout)
        RelativeLayout listLayout;
        @BindView(R.id.telInfoTV)
        CustomTextView telInfoTV;
        @BindView(R.id.faxInfoTV)
        CustomTextView faxInfoTV;

        public PullZoomItemHolder(ViewGroup parent) {
            // Inflates against parent without attaching, so layout params come from the parent
            // while the RecyclerView does the attaching.
            this(LayoutInflater.from(activity).inflate(R.layout.contact_us_item, parent, false));
        }

        public PullZoomItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object item, int position) {
            // Reads items at position and ignores the item argument; an entry that is not
            // LocationsListData leaves the row's views as they were.
            if (items.get(position) instanceof LocationsListData)
            {
                final LocationsListData location = (LocationsListData) items.get(position);

                // Prefers the English address and falls back to the ZnCh address; when neither has
                // one, both fields show the "text_n" message.
                if (!AppUtils.isNull(location.getEn()) && !AppUtils.isNull(location.getEn().getAddress()))
                {
                    Address address = location.getEn().getAddress();
                    nameTV.setText(address.getBranchName());
                    addressTV.setText(address.getAddress());
                }
                else if (!AppUtils.isNull(location.getZnCh()) && !AppUtils.isNull(location.getZnCh().getAddress()))
                {
                    Address address = location.getZnCh().getAddress();
                    nameTV.setText(address.getBranchName());
                    addressTV.setText(address.getAddress());
                }
                else
                {
                    nameTV.setText(MessageResolver.getMessage("text_n"));
                    addressTV.setText(MessageResolver.getMessage("text_n"));
                }

                // Builds "label:number"; for example, label "Tel" with number "0123" gives
                // "Tel:0123", and underlineText then underlines from index 4, just the number. The
                // fax line is built the same way but is not underlined.
                telTV.setText(MessageResolver.getMessage("text_tel") +":"+ location.getTelephone());
                faxTV.setText(MessageResolver.getMessage("text_fax") +":"+ location.getFax());
                underlineText(telTV);

                telTV.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The dialog shows the raw phone number as its message; the
                        // PositiveCallback does nothing, and only onCancel starts dialing.
                        AppUtils.showConfirmDialog(activity, "", location.getTelephone(), MessageResolver.getMessage("text_cancel"),  MessageResolver.getMessage("text_call"), new AppUtils.PositiveCallback()
                        {
                            @Override
                            public void onConfirm()
                            {

                            }
                        }, new AppUtils.NegativeCallback()
                        {
                            @Override
                            public void onCancel()
                            {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // Strips every non-digit before building the URI, e.g. "028
                                // 3812-3456" becomes "tel:02838123456"; ACTION_DIAL opens the
                                // dialer with the number filled in but does not place the call.
                                intent.setData(Uri.parse("tel:" + location.getTelephone().replaceAll("[^0-9]" , "")));
                                activity.startActivity(intent);
                            }
                        });
                    }
                });

                AppUtils.underlineText(viewMapTV);

                viewMapTV.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, MapViewActivity.class);
                        // The whole LocationsListData object goes into the extra, so its type must
                        // fit one of putExtra's object overloads, such as Serializable or
                        // Parcelable.
                        intent.putExtra("LOCATION_ITEM_DATA", location);
                        intent.putExtra("HIDE_TIMER", hideTimer);
                        activity.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Fills its texts and listeners only once, in the constructor, from items.get(0); bind only
     * re-registers the zoom views, so later changes to that data show only in a newly built
     * header.
     */
    public class HeaderViewHolder extends BaseViewHolder<Object> {
        private ViewGroup headerContainer;
        private ImageView zoomImageView;
        TextView callCenterTV, websiteTV, emailDescTV;
        TextView callCenterTitleTV, websiteTitleTV, emailTV;

        public HeaderViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(activity).inflate(R.layout.contact_us_header, parent, false));
        }

        public HeaderViewHolder(View itemView) {
            super(itemView);
            zoomImageView = (ImageView) itemView.findViewById(R.id.zoom_image_view);
            headerContainer = (ViewGroup) itemView.findViewById(R.id.zoom_header_container);

            callCenterTV = (TextView) itemView.findViewById(R.id.callCenterTV);
            websiteTV = (TextView) itemView.findViewById(R.id.websiteTV);
            emailDescTV = (TextView) itemView.findViewById(R.id.tv_email_desc);
            callCenterTitleTV = (TextView) itemView.findViewById(R.id.ccTitleTV);
            websiteTitleTV = (TextView) itemView.findViewById(R.id.websiteTitleTV);
            emailTV = (TextView) itemView.findViewById(R.id.tv_email);

            // Titles get a trailing colon, e.g. "Website:", and the values sit in separate views.
            callCenterTitleTV.setText(MessageResolver.getMessage("text_call_center")+":");
            websiteTitleTV.setText(MessageResolver.getMessage("text_website")+":");
            emailTV.setText(MessageResolver.getMessage("text_email")+":");



            // If index 0 is not a ContactUsData, only the titles are shown, and the value views
            // get no text or listeners.
            if (items.get(0) instanceof ContactUsData)
            {
                final ContactUsData contactData = (ContactUsData) items.get(0);

                callCenterTV.setText(contactData.getContactNumber());
                // getWebUrl is trimmed here for display and again in the click handler, so it must
                // not be null.
                websiteTV.setText(contactData.getWebUrl().trim());
                emailDescTV.setText(contactData.getEmail());

                AppUtils.underlineText(websiteTV);
                AppUtils.underlineText(emailDescTV);
                AppUtils.underlineText(callCenterTV);

                websiteTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = contactData.getWebUrl().trim();

                        if (!url.startsWith("http://") && !url.startsWith("https://"))
                        {
                            url = "http://" + url;
                        }

                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        activity.startActivity(i);
                    }
                });

                callCenterTV.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Stays disabled until one of the dialog callbacks runs, so repeated taps
                        // cannot open stacked dialogs.
                        callCenterTV.setEnabled(false);

                        AppUtils.showConfirmDialog(activity, "", contactData.getContactNumber(), MessageResolver.getMessage("text_cancel"),  MessageResolver.getMessage("text_call"), new AppUtils.PositiveCallback()
                        {
                            @Override
                            public void onConfirm()
                            {
                                callCenterTV.setEnabled(true);
                            }
                        }, new AppUtils.NegativeCallback()
                        {
                            @Override
                            public void onCancel()
                            {
                                callCenterTV.setEnabled(true);

                                // Uses the same digit-only dial as a branch row, after the button
                                // is enabled again.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + contactData.getContactNumber().replaceAll("[^0-9]" , "")));
                                activity.startActivity(intent);
                            }
                        });
                    }
                });

                emailDescTV.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        sendEmail(contactData.getEmail());
                    }
                });
            }
        }

        @Override
        public void bind(Object item, int position) {
            // Registers this holder's image as the zoom view and its container as the header
            // container on every bind, so a newly built header replaces the references held by the
            // recyclerView.
            ContactUsAdapter.this.recyclerView.setZoomView(zoomImageView);
            ContactUsAdapter.this.recyclerView.setHeaderContainer(headerContainer);
        }
    }

    private void sendEmail(String email)
    {
        // The address goes into EXTRA_EMAIL as a one-element array, with an empty subject and
        // body.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");

        // This second setType replaces "text/plain", so the chooser is built for message/rfc822.
        intent.setType("message/rfc822");

        try
        {
            // If startActivity throws ActivityNotFoundException, a short toast is shown instead.
            activity.startActivity(Intent.createChooser(intent, "Send email using..."));
        } catch (ActivityNotFoundException ex)
        {
            Toast.makeText(activity, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    // Underlines only the number, skipping the "tel" label and the colon after it
    public static void underlineText(TextView view)
    {
        // Assumes the text starts with the "text_tel" label plus one separator character; if the
        // text is shorter than that, setSpan throws.
        SpannableString content = new SpannableString(view.getText().toString());
        content.setSpan(new UnderlineSpan(), MessageResolver.getMessage("text_tel").length()+1, content.length(), 0);

        view.setText(content);
    }

    @Override
    public int getItemCount () {
        // The count includes index 0, which is shown as the header.
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Gives each position its own view type, with 0 reserved for the header.
        return position;
    }
}
