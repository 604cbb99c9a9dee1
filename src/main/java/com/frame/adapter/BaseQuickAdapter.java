/*
 * Lays out one flat run of adapter positions: header views, then the data rows, or a single
 * empty-view row when the list is empty and an empty view is set, then footer views, then an
 * optional load-more row. getItemViewType and onBindViewHolder find a position's section by
 * subtracting the header count, then the body count. Header, footer and empty views are placed in
 * FrameLayout boxes. Data rows are inflated from layoutResId and filled by the subclass's convert.
 * Load-more is a three-state cycle (idle, loading, end), and the listener is called when the
 * load-more row binds.
 */
package com.frame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galrevia.swql.base.BaseQuickHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类：头部、数据行（无数据时为空布局）、尾部和加载更多，对外的位置都是数据位置
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * These are the adapter's own view types. A subclass's getRowViewType must return other
     * values, or its rows would be taken for headers, the empty view, footers or the load-more
     * row.
     */
    private static final int HEADER_VIEW = 0x10000111;
    private static final int EMPTY_VIEW = 0x10000222;
    private static final int FOOTER_VIEW = 0x10000333;
    private static final int LOAD_MORE_VIEW = 0x10000444;

    /**
     * IDLE means the next bind of the load-more row asks for a page. LOADING means a request is
     * out. END means there are no more pages.
     */
    private static final int LOAD_MORE_IDLE = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_END = 2;

    /**
     * Taken from the parent in onCreateViewHolder, so it is set only once the first holder exists.
     * newBox, newLoadMoreView and createRowHolder all build views from it.
     */
    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private View emptyView;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private boolean loadMoreEnable;
    private int loadMoreState = LOAD_MORE_IDLE;
    /**
     * Only matters in the END state: true removes the load-more row instead of showing the end
     * text.
     */
    private boolean loadMoreEndGone;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * The list is used as it is, not copied.
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes a fresh empty list, so data is never null afterwards.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Replaces the rows and starts load-more over (the load-more row asks again when it shows).
     */
    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        loadMoreState = LOAD_MORE_IDLE;
        loadMoreEndGone = false;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        boolean wasEmpty = data.isEmpty();
        // Adapter position of the first new row. For example, 2 headers and 5 rows put the new
        // rows at 7.
        int start = headerViews.size() + data.size();
        data.addAll(newData);
        if (wasEmpty) {
            // Going from empty to non-empty can replace the empty-view row and add the load-more
            // row. A range insert would not describe that, so the whole list is refreshed.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void remove(int position) {
        data.remove(position);
        // Becoming empty can bring in the empty view and drops the load-more row, so the whole
        // list is refreshed. position is a data position.
        if (data.isEmpty()) {
            notifyDataSetChanged();
        } else {
            int adapterPosition = headerViews.size() + position;
            notifyItemRemoved(adapterPosition);
            // The rows after it rebind, so positions they captured while binding stay right.
            notifyItemRangeChanged(adapterPosition, data.size() - position);
        }
    }

    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyItemInserted(headerViews.size() - 1);
    }

    public void addFooterView(View footer) {
        footerViews.add(footer);
        // The new footer goes after the headers, the body and the earlier footers, but before any
        // load-more row.
        notifyItemInserted(headerViews.size() + bodyCount() + footerViews.size() - 1);
    }

    public void removeAllFooterView() {
        int count = footerViews.size();
        footerViews.clear();
        // Footers start right after the body, e.g. 1 header and 4 rows put them at 5 onward.
        notifyItemRangeRemoved(headerViews.size() + bodyCount(), count);
    }

    /**
     * Shown in place of the data rows while there are none; headers and footers stay.
     */
    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    /**
     * A listener turns load-more on, null turns it off. The listener is called (posted to
     * recyclerView) when the load-more row binds, once per page: loadMoreComplete allows the next
     * call, loadMoreEnd stops them.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // The row's visibility is captured before the state changes, so updateLoadMoreRow can tell
        // whether the row appeared, disappeared or only needs rebinding.
        boolean wasShown = isLoadMoreRowShown();
        loadMoreListener = listener;
        loadMoreRecyclerView = recyclerView;
        loadMoreEnable = listener != null;
        loadMoreState = LOAD_MORE_IDLE;
        loadMoreEndGone = false;
        updateLoadMoreRow(wasShown);
    }

    /**
     * Turning load-more back on starts it over, as if the current page had just completed.
     */
    public void setEnableLoadMore(boolean enable) {
        boolean wasShown = isLoadMoreRowShown();
        // Only a switch from off to on resets the state. Enabling while already enabled keeps an
        // END state.
        if (enable && !loadMoreEnable) {
            loadMoreState = LOAD_MORE_IDLE;
            loadMoreEndGone = false;
        }
        loadMoreEnable = enable;
        updateLoadMoreRow(wasShown);
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public void loadMoreComplete() {
        boolean wasShown = isLoadMoreRowShown();
        // Back to IDLE, and the row is rebound. If the load-more row is still on screen, that
        // rebind requests the next page at once.
        loadMoreState = LOAD_MORE_IDLE;
        updateLoadMoreRow(wasShown);
    }

    /**
     * No more pages: the load-more row says so, or goes away when gone is true.
     */
    public void loadMoreEnd(boolean gone) {
        boolean wasShown = isLoadMoreRowShown();
        loadMoreState = LOAD_MORE_END;
        loadMoreEndGone = gone;
        updateLoadMoreRow(wasShown);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 1 header, 10 rows, no footers and the load-more row shown give 12. An empty
        // list with an empty view counts as one body row.
        return headerViews.size() + bodyCount() + footerViews.size() + (isLoadMoreRowShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers, position 1 gives index -1, a header, and position 2 gives index 0, the
        // first data row. Past the body, the index runs through the footers and then reaches the
        // load-more row.
        int index = position - headerViews.size();
        if (index < 0) {
            return HEADER_VIEW;
        }
        if (index < bodyCount()) {
            return showsEmptyView() ? EMPTY_VIEW : getRowViewType(index);
        }
        index -= bodyCount();
        return index < footerViews.size() ? FOOTER_VIEW : LOAD_MORE_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
                // Header and footer boxes wrap their content in height. The empty-view box takes
                // the parent's height, so the empty view can fill the list.
                return createHolder(newBox(ViewGroup.LayoutParams.WRAP_CONTENT));
            case EMPTY_VIEW:
                return createHolder(newBox(ViewGroup.LayoutParams.MATCH_PARENT));
            case LOAD_MORE_VIEW:
                return createHolder(newLoadMoreView());
            default:
                return createRowHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
                putInBox(holder, headerViews.get(position));
                break;
            case EMPTY_VIEW:
                putInBox(holder, emptyView);
                break;
            case FOOTER_VIEW:
                // The footer index is the position minus the headers minus the body.
                putInBox(holder, footerViews.get(position - headerViews.size() - bodyCount()));
                break;
            case LOAD_MORE_VIEW:
                bindLoadMoreRow(holder);
                break;
            default:
                bindRow(holder, position - headerViews.size());
                break;
        }
    }

    /**
     * View type of the data row at dataPosition; any value but the adapter's own row types.
     */
    int getRowViewType(int dataPosition) {
        // Every row gets type 0 by default, so all rows share one layout. A subclass overrides
        // this to mix layouts.
        return 0;
    }

    K createRowHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        return createHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    void convertRow(K holder, T item) {
        convert(holder, item);
    }

    @SuppressWarnings("unchecked")
    K createHolder(View view) {
        // Every holder is a BaseQuickHolder whatever K is, so the unchecked cast holds only when K
        // is BaseQuickHolder or one of its supertypes.
        BaseViewHolder holder = new BaseQuickHolder(view);
        // Links the holder back to this adapter so clicks registered with addOnClickListener can
        // reach dispatchChildClick.
        holder.adapter = this;
        return (K) holder;
    }

    /**
     * Called by BaseViewHolder for the views registered with addOnClickListener.
     */
    void dispatchChildClick(BaseViewHolder holder, View view) {
        // The position is read at click time, so it is still correct after inserts or removals
        // since the bind. A header row or NO_POSITION (-1) gives a negative value and the click is
        // dropped.
        int position = holder.getAdapterPosition() - headerViews.size();
        if (onItemChildClickListener != null && position >= 0) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    private void bindRow(final K holder, int dataPosition) {
        if (onItemClickListener != null) {
            // The click listener is set again on every bind. It checks onItemClickListener when
            // clicked, so clearing that listener later also silences rows bound earlier.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition() - headerViews.size();
                    if (onItemClickListener != null && position >= 0) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder, position);
                    }
                }
            });
        }
        convertRow(holder, data.get(dataPosition));
    }

    private void bindLoadMoreRow(K holder) {
        // The load-more holder's itemView is the TextView built by newLoadMoreView.
        TextView view = (TextView) holder.itemView;
        if (loadMoreState == LOAD_MORE_END) {
            view.setText("没有更多数据了");
            return;
        }
        view.setText("加载中...");
        if (loadMoreState == LOAD_MORE_IDLE) {
            // The state is set to LOADING before posting. A rebind before loadMoreComplete then
            // does not request the same page twice.
            loadMoreState = LOAD_MORE_LOADING;
            // Posted, because the listener may change the adapter, which is not allowed while
            // the RecyclerView lays out its rows.
            loadMoreRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again when the posted task runs. If the row went away or loadMoreEnd
                    // or setNewData changed the state in the meantime, no request is made.
                    if (isLoadMoreRowShown() && loadMoreState == LOAD_MORE_LOADING) {
                        loadMoreListener.onLoadMoreRequested();
                    }
                }
            });
        }
    }

    private boolean showsEmptyView() {
        // The empty view replaces an empty list only when one has been set. Otherwise an empty
        // list has no body rows.
        return data.isEmpty() && emptyView != null;
    }

    private int bodyCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    private boolean isLoadMoreRowShown() {
        // Requires a listener, load-more enabled and at least one data row, and the state must not
        // be END with gone. So an empty list never shows this row.
        return loadMoreListener != null && loadMoreEnable && !data.isEmpty()
                && !(loadMoreState == LOAD_MORE_END && loadMoreEndGone);
    }

    private void updateLoadMoreRow(boolean wasShown) {
        boolean shown = isLoadMoreRowShown();
        // Where the row is or would be, just after the last footer. Callers change only the
        // load-more state, so this position holds both before and after the change.
        int position = headerViews.size() + bodyCount() + footerViews.size();
        // Still shown means a rebind to update its text or trigger a request. Gone means it is
        // removed, newly shown means it is inserted, and if it is neither nothing is notified.
        if (wasShown && shown) {
            notifyItemChanged(position);
        } else if (wasShown) {
            notifyItemRemoved(position);
        } else if (shown) {
            notifyItemInserted(position);
        }
    }

    private FrameLayout newBox(int height) {
        FrameLayout box = new FrameLayout(mContext);
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return box;
    }

    private TextView newLoadMoreView() {
        TextView view = new TextView(mContext);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp converted to pixels, e.g. a density of 2.0 gives 24 px above and below.
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(13);
        view.setTextColor(0xFF999999);
        return view;
    }

    /**
     * Header, footer and empty views are added to the row's box when it binds, taken out of an
     * earlier box first.
     */
    private void putInBox(K holder, View view) {
        ViewGroup box = (ViewGroup) holder.itemView;
        // The view is already in this box, so it is left as it is rather than removed and added
        // again.
        if (view.getParent() == box) {
            return;
        }
        // A recycled box may still hold a different header, footer or empty view.
        box.removeAllViews();
        ViewParent parent = view.getParent();
        // A view can have only one parent. When a view is bound into another holder it must leave
        // its old box first, or addView throws IllegalStateException.
        if (parent != null) {
            ((ViewGroup) parent).removeView(view);
        }
        box.addView(view);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * position is the data position of the clicked row.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position);
    }

    /**
     * Fired for the views a row registered with BaseViewHolder.addOnClickListener; position is
     * the row's data position.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
