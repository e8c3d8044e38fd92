/*
 * Renders a ListView of biller operators by provider name and reuses recycled rows through a
 * holder kept in each row's tag. Each bind attaches a new click listener to the row's inner
 * layout. That listener reports the row position to the registered OnOperatorClickListener, if
 * there is one.
 */
package vn.com.solrirex.mobile.adapter.paybill;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.BillerList;

public class BillerListAdapter extends ArrayAdapter<BillerList> {

    private Activity activity;
    private OnOperatorClickListener listener;
    /**
     * This is the same list handed to the ArrayAdapter superclass, so the superclass count and the
     * lookups here read one list.
     */
    private ArrayList<BillerList> operators;

    public interface OnOperatorClickListener {
        public void onOperatorClick(View view, int position);
    }

    public BillerListAdapter(Activity activity, ArrayList<BillerList> operators) {
        super(activity, 0, operators);
        this.activity = activity;
        this.operators = operators;
    }

    public static class OperatorViewHolder {
        private TextView nameView;
        private LinearLayout layoutView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        OperatorViewHolder holder;

        // The first use of a row inflates it and caches its two views in the tag. Later calls for
        // a recycled row fetch them back instead of searching the view tree again.
        if (convertView == null) {

            convertView = activity.getLayoutInflater().inflate(R.layout.paybill_operator_list_item, parent, false);
            holder = new OperatorViewHolder();

            holder.nameView = (TextView) convertView.findViewById(R.id.operatorName);
            holder.layoutView = (LinearLayout) convertView.findViewById(R.id.opertorLayout);
            convertView.setTag(holder);

        } else {

            holder = (OperatorViewHolder) convertView.getTag();

        }

        holder.nameView.setText(operators.get(position).getProviderName());

        // A new listener is attached on every bind, so a recycled row reports its current position
        // and not the one it had before. The adapter's listener field is read at click time, so a
        // listener registered after rows are drawn still receives taps.
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null)
                    listener.onOperatorClick(v, position);

            }
        });

        return convertView;

    }

    public void setOnOperatorClickListener(OnOperatorClickListener listener) {
        this.listener = listener;
    }

}
