// Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private static final int EMPTY_VIEW_TYPE = 0x00000555;

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    private View emptyView;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemClickListener onItemClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreView;
    private RecyclerView.OnScrollListener loadMoreScrollListener;
    private boolean loadMoreRequested;
    private boolean loadMoreEnded;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mContext = recyclerView.getContext();
        recyclerView.setAdapter(this);
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        emptyView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        notifyDataSetChanged();
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loadMoreRequested = false;
        loadMoreEnded = false;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /**
     * Here load more fires from a scroll listener once the last data row is on screen after the
     * list has left its start, and no load-more row is ever shown. The library instead adds a
     * load-more footer and asks for more while binding rows near the end.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        if (loadMoreView != null && loadMoreScrollListener != null) {
            loadMoreView.removeOnScrollListener(loadMoreScrollListener);
        }
        loadMoreListener = listener;
        loadMoreView = recyclerView;
        loadMoreScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (lastDataRowVisible(rv)) {
                    requestLoadMore();
                }
            }
        };
        recyclerView.addOnScrollListener(loadMoreScrollListener);
    }

    public void loadMoreComplete() {
        loadMoreRequested = false;
    }

    public void loadMoreEnd() {
        loadMoreEnded = true;
    }

    // True when the list has been scrolled away from its start and the last data row is on screen.
    private boolean lastDataRowVisible(RecyclerView rv) {
        if (rv.getAdapter() != this || data.isEmpty()) {
            return false;
        }
        if (!rv.canScrollVertically(-1) && !rv.canScrollHorizontally(-1)) {
            return false;
        }
        int last = data.size() - 1;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAdapterPosition(rv.getChildAt(i)) == last) {
                return true;
            }
        }
        return false;
    }

    private void requestLoadMore() {
        if (loadMoreListener == null || loadMoreRequested || loadMoreEnded) {
            return;
        }
        loadMoreRequested = true;
        loadMoreListener.onLoadMoreRequested();
    }

    private boolean showingEmptyView() {
        return emptyView != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Only data rows or the single empty view are counted, unlike the library, which also
        // counts header, footer and load-more rows.
        return showingEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showingEmptyView() ? EMPTY_VIEW_TYPE : super.getItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView;
        if (viewType == EMPTY_VIEW_TYPE && emptyView != null) {
            FrameLayout wrapper = new FrameLayout(mContext);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            int width = lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT;
            int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            wrapper.setLayoutParams(new RecyclerView.LayoutParams(width, height));
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            wrapper.addView(emptyView);
            itemView = wrapper;
        } else {
            itemView = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        }
        final BaseViewHolder holder = new BaseViewHolder(itemView);
        holder.adapter = this;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW_TYPE) {
            return;
        }
        convert(holder, data.get(position));
    }
}
