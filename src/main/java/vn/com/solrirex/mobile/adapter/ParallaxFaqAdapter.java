/*
 * Lists FAQ topics under a pull-to-zoom header in a PullZoomRecyclerView. Adapter position 0 is
 * the header, and every later position p shows items.get(p - 1), so the count is one more than the
 * list size. When bound, the header holder hands its image and container to the recycler view.
 * Each topic holder shows its title and, when the topic has questions, a nested list that the
 * title or the arrow expands and collapses. Holders inflate their layouts with the activity passed
 * to the constructor.
 */
package vn.com.solrirex.mobile.adapter;

import android.app.Activity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.faq.FAQData;

/**
 * Shows a zoomable header followed by one row per FAQ topic.
 *
 */

public class ParallaxFaqAdapter extends BaseRecyclerAdapter {

    /**
     * Read only through getItem, offset by one for the header.
     */
    protected List<?> items;
    protected PullZoomRecyclerView recyclerView;
    protected Activity activity;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    /**
     * @param adapter      the items shown below the header
     * @param recyclerView receives the zoom and header views
     */
    public ParallaxFaqAdapter(List<?> adapter, PullZoomRecyclerView recyclerView, Activity act) {
        super();
        items = adapter;
        this.recyclerView = recyclerView;
        activity = act;
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh;
        // Only view type 0 yields the header; since getItemViewType returns the position itself,
        // that is the first row alone, and every other position gets a topic holder.
        if (viewType == 0) {
            vh = new PullZoomHeaderHolder(parent);
        } else {
            vh = new PullZoomItemHolder(parent);
        }
        return vh;
    }

    @Override
    public Object getItem(int position) {
        // With three topics, position 3 returns items.get(2); position 0 never reads items.
        if (position == 0) {
            return headerItem;
        }
        return items.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type; createHolder only distinguishes 0 from the
        // rest.
        return position;
    }

    public class PullZoomHeaderHolder extends BaseViewHolder<Object> {
        @BindView(R.id.zoom_image_view)
        ImageView zoomView;

        @BindView(R.id.zoom_header_container)
        ViewGroup zoomHeaderContainer;

        public PullZoomHeaderHolder(ViewGroup parent) {
            // Inflates with the adapter's activity rather than the parent's context, without
            // attaching to parent.
            this(LayoutInflater.from(activity).inflate(R.layout.faq_recyclerview_header, parent, false));
        }

        public PullZoomHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object item, int position) {
            // Registering on each bind points the zoom behaviour at this holder's image and
            // container.
            recyclerView.setZoomView(zoomView);
            recyclerView.setHeaderContainer(zoomHeaderContainer);
        }
    }

    public class PullZoomItemHolder extends BaseViewHolder<Object> {
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.faq_title)
        TextView faqTitle;
        @BindView(R.id.recyclerView_faq)
        RecyclerView recyclerViewFaq;
        /**
         * Kept per holder so the divider is added to the nested list only once, however often the
         * holder is rebound.
         */
        private DividerItemDecoration divider;

        public PullZoomItemHolder(ViewGroup parent) {
            this(LayoutInflater.from(activity).inflate(R.layout.faq_details_row_item, parent, false));
        }

        public PullZoomItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object item, int position) {
            // Items that are not FAQData leave the row as it was.
            if (item instanceof FAQData) {
                faqTitle.setText(((FAQData) item).getTopic());
                // A topic with null or empty questions gets its nested list hidden, and this bind
                // sets no listeners or adapter.
                if (((FAQData) item).getQuestions() != null && ((FAQData) item).getQuestions().size() > 0) {
                    // Title and arrow share the same toggle: a visible list collapses and shows
                    // the gray next arrow, while a hidden one expands and shows the down arrow.
                    faqTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerViewFaq.getVisibility() == View.VISIBLE) {
                                ivArrow.setImageResource(R.mipmap.btn_next_gray);
                                recyclerViewFaq.setVisibility(View.GONE);
                            } else {
                                recyclerViewFaq.setVisibility(View.VISIBLE);
                                ivArrow.setImageResource(R.mipmap.ic_down);
                            }
                        }
                    });
                    ivArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recyclerViewFaq.getVisibility() == View.VISIBLE) {
                                ivArrow.setImageResource(R.mipmap.btn_next_gray);
                                recyclerViewFaq.setVisibility(View.GONE);
                            } else {
                                recyclerViewFaq.setVisibility(View.VISIBLE);
                                ivArrow.setImageResource(R.mipmap.ic_down);
                            }
                        }
                    });
                    // The arrow matches the nested list's current visibility on every bind.
                    ivArrow.setImageResource(recyclerViewFaq.getVisibility() == View.VISIBLE
                            ? R.mipmap.ic_down : R.mipmap.btn_next_gray);
                    // A fresh layout manager and a new FaqAdapter over this topic's questions
                    // replace the nested list's previous ones on every bind.
                    LinearLayoutManager llm = new LinearLayoutManager(activity);
                    recyclerViewFaq.setLayoutManager(llm);
                    if (divider == null) {
                        divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
                        recyclerViewFaq.addItemDecoration(divider);
                    }
                    FaqAdapter faqAdapter = new FaqAdapter(activity, ((FAQData) item).getQuestions());
                    recyclerViewFaq.setAdapter(faqAdapter);
                } else {
                    recyclerViewFaq.setVisibility(View.GONE);
                }
            }
        }
    }
}
