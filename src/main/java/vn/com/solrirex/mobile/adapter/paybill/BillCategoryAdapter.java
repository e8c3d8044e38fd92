/*
 * Shows biller categories as a RecyclerView grid where each cell has a localized name and an icon
 * picked from the category code, and opens BillPayOperatorActivity when a cell is tapped. The
 * constructor stores the list, the showAll flag, an origin string and an account summary.
 * getItemCount reads showAll to cap the grid at six cells until it is expanded. The click handler
 * reads the same list by adapter position and passes the chosen category, the account summary and
 * the origin on as intent extras. A change to showAll through either setter only appears on screen
 * after the caller notifies the adapter.
 */
package vn.com.solrirex.mobile.adapter.paybill;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.paybills.BillPayOperatorActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.BillerCategories;

public class BillCategoryAdapter extends RecyclerView.Adapter<BillCategoryAdapter.CategoryViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<BillerCategories> categories;
    /**
     * When false, getItemCount shows at most the first six categories; setExpanded and setShowAll
     * both write this flag.
     */
    private boolean showAll;
    /**
     * Passed on unchanged as the COMING_FROM extra of every operator screen this adapter launches.
     */
    private String comingFrom;
    private AccountSummary accountSummary;

    public BillCategoryAdapter( Context context, List<BillerCategories> categories,boolean showAll,String comingFrom, AccountSummary accountSummary) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.categories = categories;
        this.showAll = showAll;
        this.comingFrom = comingFrom;
        this.accountSummary = accountSummary;
    }

    /** Show every category (true) or at most six (false); the caller then notifies the change. */
    public void setExpanded(boolean expanded) {
        this.showAll = expanded;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gridview_paybill_layout, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

        // Both lookups read the same list element. The display name falls back to the raw category
        // name, and the icon falls back to the water icon, when no switch case matches.
        holder.textView.setText(getCategoryDisplayName(categories.get(position).getCategoryName()));

        holder.imageView.setImageResource(getCategoryIcon(categories.get(position).getCategoryCode()));

    }

    @Override
    public int getItemCount() {

        // Example: with ten categories and showAll false the count is 6; with showAll true it is
        // 10; with four categories it is 4 either way.
        if(showAll)
            return categories.size();

        if(categories.size() > 6)
            return 6;

        return categories.size();

    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;
        ImageView imageView;

        CategoryViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.paybill_gridview_text);
            imageView = (ImageView) itemView.findViewById(R.id.paybill_gridview_image);

            // The whole cell is the click target, so a tap anywhere in it starts the operator
            // screen.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            Intent intent =new Intent(context, BillPayOperatorActivity.class);
            // getAdapterPosition gives the holder's current position, so the extra matches the
            // tapped cell's category. The cast needs the list element to be Parcelable at runtime,
            // or a ClassCastException is thrown.
            intent.putExtra("CATEGORY_TYPE", (Parcelable) categories.get(getAdapterPosition()));
            intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
            intent.putExtra("COMING_FROM",comingFrom);
            context.startActivity(intent);
        }
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    /**
     * Maps a category code to a mipmap icon, and any unmatched code gets the water icon. A null
     * code throws NullPointerException at the switch, because Java switches on a String by calling
     * hashCode.
     */
    private int getCategoryIcon(String category_Code) {
        switch (category_Code) {
            case "DIEN":
                return R.mipmap.ic_electricity;
            case "NUOC":
                return R.mipmap.ic_water;
            case "DTDDTQ":
                return R.mipmap.ic_telephone;
            case "DVCC":
                return R.mipmap.ic_public_service;
            case "CAP":
                return R.mipmap.ic_tv;
            case "TTHP":
                return R.mipmap.ic_tuition;
            case "TTTG":
                return R.mipmap.ic_loan_payment;
            case "BH":
                return R.mipmap.ic_insurance;
            case "NET":
                return R.mipmap.ic_internet;
            case "DTCDCD":
                return R.mipmap.ic_homephone;
            case "TTD":
                return R.mipmap.ic_credit_payment;
            case "VEXE":
                return R.mipmap.ic_bus_ticket;
            case "TMDT":
                return R.mipmap.ic_e_commerce;
        }
        return R.mipmap.ic_water;
    }

    /**
     * Maps an English category name to a localized string through MessageResolver keys.
     * "E-commerce" is returned literally and any other name is shown unchanged. A null name throws
     * at the switch.
     */
    private String getCategoryDisplayName(String category) {
        switch (category) {
            case "Public Services":
                return MessageResolver.getMessage("text_public_services");
            case "Water":
                return MessageResolver.getMessage("text_water");
            case "Electricity":
                return MessageResolver.getMessage("text_electricity");
            case "Telephone":
                return MessageResolver.getMessage("text_telephone");
            case "Internet":
                return MessageResolver.getMessage("text_internet");
            case "Homephone":
                return MessageResolver.getMessage("text_home_phone");
            case "Television":
                return MessageResolver.getMessage("text_tv");
            case "Tuition fee":
                return MessageResolver.getMessage("text_tution_fee");
            case "E-commerce":
                return "E-commerce";
            case "Credit card payment":
                return MessageResolver.getMessage("text_credit_card_payment");
            case "Installment payment/Personal Loan":
                return MessageResolver.getMessage("text_installment_loan_payment");
            case "Insurance":
                return MessageResolver.getMessage("text_insurance");
            case "Bus/Airline ticket":
                return MessageResolver.getMessage("text_bus_airline_tkt");
        }
        return category;
    }

}
