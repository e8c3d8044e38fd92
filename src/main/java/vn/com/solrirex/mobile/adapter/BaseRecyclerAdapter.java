package vn.com.solrirex.mobile.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the list adapters whose rows are {@link BaseViewHolder}s: each row is bound with the
 * item that {@link #getItem(int)} returns for its position.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stands for the zoomable header row; subclasses return it from getItem for position 0.
     */
    protected final Object headerItem = new Object();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Builds the holder for a view type. Adapters that build their holders in onCreateViewHolder
     * itself need not override it.
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("No holder for view type " + viewType);
    }

    public abstract Object getItem(int position);

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder<Object>) holder).bind(getItem(position), position);
    }

    public static abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T item, int position);
    }
}
