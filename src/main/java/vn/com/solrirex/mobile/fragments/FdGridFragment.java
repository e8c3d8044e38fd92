package vn.com.solrirex.mobile.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import vn.com.solrirex.mobile.activities.accounts.fd.OpenFixedDepositActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.GridItemAdapter;
import vn.com.solrirex.mobile.model.fd.GridItems;

/**
 * One page (up to twelve tenures) of the tenure grid of OpenFixedDepositActivity. A tap highlights
 * the tenure through the activity's search text and selects it there.
 */
public class FdGridFragment extends Fragment {

    /** Pages are filled in order with this many tenures each (see OpenFixedDepositActivity). */
    private static final int PAGE_SIZE = 12;
    private static final String TITLES = "titles";

    private GridItems[] items;
    private OpenFixedDepositActivity activity;
    private GridItemAdapter adapter;

    /** Used by the system when it re-creates the page after a rotation or a restore. */
    public FdGridFragment() {
    }

    public FdGridFragment(GridItems[] items, OpenFixedDepositActivity activity) {
        this.items = items;
        this.activity = activity;
        String[] titles = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            titles[i] = items[i].title;
        }
        Bundle args = new Bundle();
        args.putStringArray(TITLES, titles);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (items == null) {
            // Re-created by the system: the tenures come back from the arguments.
            activity = (OpenFixedDepositActivity) getActivity();
            String[] titles = getArguments().getStringArray(TITLES);
            items = new GridItems[titles.length];
            for (int i = 0; i < titles.length; i++) {
                items[i] = new GridItems(i, titles[i]);
            }
        }
        GridView grid = new GridView(activity);
        grid.setNumColumns(4);
        adapter = new GridItemAdapter(activity, items);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The activity selects by index into its whole tenure list. FragmentPagerAdapter
                // tags each page "android:switcher:<pager id>:<page>", which gives the page.
                String tag = getTag();
                int page = tag == null ? 0 : Integer.parseInt(tag.substring(tag.lastIndexOf(':') + 1));
                activity.setSearchText(items[position].title);
                activity.onKeyboardShown(page * PAGE_SIZE + position);
            }
        });
        return grid;
    }

    /** Redraws the grid so the highlight follows the activity's current search text. */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
