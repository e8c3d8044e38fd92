/*
 * Lists card names as strings in a ListView and marks one row with a tick image. Rows are recycled
 * through the CardViewHolder kept in each row view's tag. A tap on a row's layout records that row
 * as selected, redraws the list, and then reports the tap to the parent ListView as an item click.
 */
package vn.com.solrirex.mobile.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;

public class CardListAdapter extends ArrayAdapter<String> {

    private Activity activity;
    private ArrayList<String> cards;
    /**
     * Overwritten on each getView call, so it holds the holder of the last row drawn by this
     * adapter.
     */
    public CardViewHolder currentHolder;
    public static class CardViewHolder {

        public ImageView tickImage;
        private TextView cardType;
        private LinearLayout rowLayout;
    }

    /**
     * Starts at 0, so the first row is ticked until another row is chosen.
     */
    private int selectedPosition;

    public CardListAdapter(Activity activity, ArrayList<String> cards) {
        super(activity, 0, cards);
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A new row is inflated and its holder stored as the view tag; a recycled row reads the
        // tag back instead of repeating the findViewById calls.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.card_list_items,parent,false);
            currentHolder = new CardViewHolder();
            currentHolder.cardType = (TextView)convertView.findViewById(R.id.cardType);
            currentHolder.tickImage = (ImageView) convertView.findViewById(R.id.tickImage);
            currentHolder.rowLayout = (LinearLayout) convertView.findViewById(R.id.rowItemLayout);

            convertView.setTag(currentHolder);

        } else {
            currentHolder = (CardViewHolder) convertView.getTag();
        }

        currentHolder.cardType.setText(cards.get(position));
                currentHolder.tickImage.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps the tick's space, so the row text stays in line; for
        // example, with selectedPosition 2 only row 2 shows the tick.
        if(position == selectedPosition){
            currentHolder.tickImage.setVisibility(View.VISIBLE);
        }else{
            currentHolder.tickImage.setVisibility(View.INVISIBLE);
        }

        // The listener is replaced on every bind so that it captures this call's position; parent
        // must be a ListView or the cast fails when the row is tapped.
        currentHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                notifyDataSetChanged();
                ((ListView) parent).performItemClick(view, position, 0);
            }
        });

                return convertView;
    }

    /**
     * Does not redraw the list; the caller must refresh it for the tick to move.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
