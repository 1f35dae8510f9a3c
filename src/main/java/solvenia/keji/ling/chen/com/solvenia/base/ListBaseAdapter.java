/*
 * Base for RecyclerView adapters whose rows all share one layout: a subclass names the layout and
 * fills each row by position from mDataList, which is also what getItemCount counts.
 */
package solvenia.keji.ling.chen.com.solvenia.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter of the app's lists: each row inflates getLayoutId() and is filled by
 * onBindItemHolder. setDataList replaces the rows, addAll appends a further page.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    private final Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes its layout params from the parent and
        // RecyclerView adds the view itself.
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * This is the live list, so changes made through it need their own notify call.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    public void setDataList(Collection<T> list) {
        // A null list leaves the adapter empty, and the whole list redraws.
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addAll(Collection<T> list) {
        if (list != null) {
            int start = mDataList.size();
            mDataList.addAll(list);
            // For 10 rows plus a page of 10, this reports 10 rows inserted from position 10; a
            // null list changes nothing and notifies nothing.
            notifyItemRangeInserted(start, list.size());
        }
    }
}
