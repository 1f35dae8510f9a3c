package solvenia.keji.ling.chen.com.solvenia.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.tempcore.interfaces.OnItemClickListener;

import solvenia.keji.ling.chen.com.solvenia.base.Constant;

/**
 * The app's paged list: a RecyclerView under pull-to-refresh. Pages of Constant.PAGE_SIZE rows are
 * asked for through initDataListener; page 1 on a refresh, the next page when the list is
 * scrolled or dragged to its end while it shows fewer than totalCount rows. A load that fails
 * while the list is empty shows the error layout.
 */
public class TempRecyclerView extends SwipeRefreshLayout {
    /**
     * The number of rows the server has for this list; the screens set it from page 1.
     */
    public int totalCount;

    private final RecyclerView mRecyclerView;
    private final ErrorLayout mErrorLayout;
    private initDataListener mListener;
    private OnItemClickListener mItemClickListener;
    private int mCurrentPage = 1;
    private boolean mLoading;
    private boolean mMore;

    public TempRecyclerView(Context context) {
        this(context, null);
    }

    public TempRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout content = new FrameLayout(context);
        mRecyclerView = new RecyclerView(context);
        mErrorLayout = new ErrorLayout(context);
        content.addView(mRecyclerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mErrorLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnChildScrollUpCallback(new OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, View child) {
                return mRecyclerView.canScrollVertically(-1);
            }
        });
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                loadMoreAtEnd();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A list that cannot scroll reports no onScrolled: a drag that ends counts too.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadMoreAtEnd();
                }
            }
        });
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                // A row that has its own click listener keeps it.
                if (mItemClickListener != null && !view.hasOnClickListeners()) {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemClickListener.onItemClick(v, mRecyclerView.getChildAdapterPosition(v));
                        }
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setRefreshing(initDataListener listener) {
        mListener = listener;
    }

    public void setOnItemClickLinstener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public ErrorLayout getErrorLayout() {
        return mErrorLayout;
    }

    /**
     * Sends the list back to page 1: the next answer replaces the rows.
     */
    public void forceToRefresh() {
        mCurrentPage = 1;
        mMore = false;
    }

    /**
     * Loads page 1 with the refresh indicator showing.
     */
    public void refreshing() {
        forceToRefresh();
        setRefreshing(true);
        load();
    }

    /**
     * True while a further page is loading, so its answer is appended.
     */
    public boolean isMore() {
        return mMore;
    }

    private void loadMoreAtEnd() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (mLoading || adapter == null || adapter.getItemCount() == 0 || adapter.getItemCount() >= totalCount
                || manager.findLastVisibleItemPosition() < adapter.getItemCount() - 1) {
            return;
        }
        mCurrentPage++;
        mMore = true;
        load();
    }

    private void load() {
        if (mListener != null) {
            mLoading = true;
            mListener.initDataData(mCurrentPage, Constant.PAGE_SIZE);
        }
    }

    public void executeOnLoadDataSuccess() {
        mErrorLayout.setVisibility(GONE);
        executeOnLoadFinish();
    }

    /**
     * A failed further page is asked for again on the next scroll to the end.
     */
    public void executeOnLoadDataError() {
        if (mMore) {
            mCurrentPage--;
        }
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        mErrorLayout.setVisibility(adapter == null || adapter.getItemCount() == 0 ? VISIBLE : GONE);
        executeOnLoadFinish();
    }

    public void executeOnLoadFinish() {
        mLoading = false;
        mMore = false;
        setRefreshing(false);
    }

    public interface initDataListener {
        void initDataData(int currentPage, int pageSize);
    }

    /**
     * What the list shows when a load fails and there are no rows: an image and a text.
     */
    public static class ErrorLayout extends LinearLayout {
        private final ImageView mImage;
        private final TextView mText;

        public ErrorLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setVisibility(GONE);
            mImage = new ImageView(context);
            mText = new TextView(context);
            addView(mImage);
            addView(mText);
        }

        public void setNotNetImg(int resId) {
            mImage.setImageResource(resId);
        }

        public void setNotNetStr(String text) {
            mText.setText(text);
        }
    }
}
