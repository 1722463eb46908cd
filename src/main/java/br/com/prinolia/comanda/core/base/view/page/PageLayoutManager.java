/*
 * Tracks the scroll as one pixel offset, offsetX, from the left edge of page 0. The page width is
 * the RecyclerView width minus padding, and each cell is an equal share of the page. On every
 * layout or scroll, fill lays out again only the pages that overlap the visible window. The scroll
 * and fling listeners installed by bindRecyclerView do the snapping. Page count and page selection
 * reach the PageListener through notifyPages and selectPage, and a page is selected only when
 * offsetX lands exactly on a page boundary.
 */
package br.com.prinolia.comanda.core.base.view.page;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of rows x columns per page, pages side by side horizontally. Items fill a page row by row.
 * After a drag the grid settles on a whole page. Without continuous scroll a fling moves one page;
 * with it the fling runs freely and then settles on the nearest page.
 */
public class PageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    /**
     * The number of items per page; it is at least 1 because rows and columns are clamped in the
     * constructor.
     */
    private final int onePageSize;

    private int marginHorizontal = 0;
    private int marginVertical = 0;
    private boolean allowContinuousScroll = false;

    /**
     * Kept between 0 and getMaxOffset by onLayoutChildren and scrollHorizontallyBy.
     */
    private int offsetX = 0;
    private int currentPage = 0;
    /**
     * -1 matches no real count, so the next notifyPages always reports the count, even when it is
     * 0.
     */
    private int pageCount = -1;
    /**
     * The page when the current drag began; a fling target is one page from here, not from where
     * the finger let go.
     */
    private int dragStartPage = 0;
    /**
     * Lets onLayoutChildren notice a resize and move offsetX onto the same page at the new width.
     */
    private int lastPageWidth = 0;

    private RecyclerView recyclerView;
    private PageListener pageListener;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                dragStartPage = currentPage;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int pageWidth = getPageWidth();
                if (pageWidth <= 0) {
                    return;
                }
                if (offsetX % pageWidth != 0) {
                    // Rounds to the nearest page, so offset 1500 with width 1000 snaps to page 2.
                    // The idle state that follows that scroll then selects it.
                    smoothScrollToPage(Math.round((float) offsetX / pageWidth));
                } else {
                    selectPage(offsetX / pageWidth);
                }
            }
        }
    };

    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            if (allowContinuousScroll || velocityX == 0) {
                // Returning false lets RecyclerView run its normal fling, which ends in the idle
                // snap above.
                return false;
            }
            // Positive velocity goes to the next page; smoothScrollToPage clamps the target to the
            // first and last page.
            smoothScrollToPage(dragStartPage + (velocityX > 0 ? 1 : -1));
            return true;
        }
    };

    public PageLayoutManager(int rows, int columns) {
        this.rows = Math.max(rows, 1);
        this.columns = Math.max(columns, 1);
        this.onePageSize = this.rows * this.columns;
    }

    public void setMarginHorizontal(int marginHorizontal) {
        this.marginHorizontal = marginHorizontal;
        requestLayout();
    }

    public void setMarginVertical(int marginVertical) {
        this.marginVertical = marginVertical;
        requestLayout();
    }

    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        this.allowContinuousScroll = allowContinuousScroll;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Must be called after the manager is set on the RecyclerView; it installs the page snapping.
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        // Detaches from any earlier RecyclerView first, so binding twice does not leave listeners
        // on the old one.
        dispose();
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnFlingListener(flingListener);
    }

    /**
     * Lays the grid out again, e.g. after its adapter data changed.
     */
    public void updateLayoutManger() {
        // Resetting pageCount makes the next layout report the page count again, even if it did
        // not change.
        pageCount = -1;
        requestLayout();
    }

    public void dispose() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            // Clears the fling listener only when it is this one, so a listener installed
            // elsewhere is kept.
            if (recyclerView.getOnFlingListener() == flingListener) {
                recyclerView.setOnFlingListener(null);
            }
            recyclerView = null;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getPageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getPages() {
        // Rounds up: 10 items at 2x3 = 6 per page give (10 + 5) / 6 = 2 pages.
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    private int getMaxOffset() {
        return Math.max(getPages() - 1, 0) * getPageWidth();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items or no measured width, every view is recycled and the offset reset.
        // notifyPages then reports the count but selects nothing, because the width is 0 or less.
        if (state.getItemCount() == 0 || getPageWidth() <= 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            notifyPages();
            return;
        }
        if (state.isPreLayout()) {
            // Pre-layout is skipped, so there is no predictive item animation.
            return;
        }
        if (getPageWidth() != lastPageWidth) {
            lastPageWidth = getPageWidth();
            // Keeps the current page across a resize: page 2 going from 1000 to 1200 px wide gives
            // offset 2400.
            offsetX = currentPage * lastPageWidth;
        }
        // Clamps after items are removed, so the offset never points past the last page.
        offsetX = Math.min(Math.max(offsetX, 0), getMaxOffset());
        fill(recycler);
        notifyPages();
    }

    private void notifyPages() {
        int pages = getPages();
        if (pages != pageCount) {
            pageCount = pages;
            if (pageListener != null) {
                pageListener.onPageSizeChanged(pages);
            }
        }
        // Mid-scroll offsets leave currentPage unchanged; only an exact boundary selects a page.
        if (getPageWidth() > 0 && offsetX % getPageWidth() == 0) {
            selectPage(offsetX / getPageWidth());
        }
    }

    private void selectPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (pageListener != null) {
                pageListener.onPageSelect(page);
            }
        }
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every attached view is scrapped and the visible pages are added again each time; views
        // not reused are recycled at the end.
        detachAndScrapAttachedViews(recycler);

        int pageWidth = getPageWidth();
        int cellWidth = pageWidth / columns;
        int cellHeight = getPageHeight() / rows;
        int firstPage = offsetX / pageWidth;
        // Offset 1500 with width 1000 gives pages 1 and 2; offset 1000 gives page 1 only, because
        // of the -1.
        int lastPage = (offsetX + pageWidth - 1) / pageWidth;
        int first = firstPage * onePageSize;
        // Capped at the item count for a partly filled last page.
        int last = Math.min((lastPage + 1) * onePageSize, getItemCount());
        Rect insets = new Rect();

        for (int position = first; position < last; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            calculateItemDecorationsForChild(view, insets);
            // Subtracts the margins on both sides and the decoration insets from the cell, never
            // going below 0.
            int width = Math.max(cellWidth - marginHorizontal * 2 - insets.left - insets.right, 0);
            int height = Math.max(cellHeight - marginVertical * 2 - insets.top - insets.bottom, 0);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

            int page = position / onePageSize;
            int index = position % onePageSize;
            // Page 1, width 1000, offset 1500, 3 columns, index 4: 1000 - 1500 + 1*333 + margin =
            // margin - 167, so the item is partly off screen on the left.
            int left = getPaddingLeft() + page * pageWidth - offsetX + (index % columns) * cellWidth + marginHorizontal;
            int top = getPaddingTop() + (index / columns) * cellHeight + marginVertical;
            layoutDecorated(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
        }

        // Copied because recycling removes holders from the scrap list while it is being iterated.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int target = Math.min(Math.max(offsetX + dx, 0), getMaxOffset());
        // Less than dx at either end; a smaller return value tells RecyclerView that the edge was
        // reached.
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps without animation to the page that holds the item: position 7 with 6 per page is
        // page 1. onLayoutChildren clamps the offset afterwards.
        offsetX = (position / onePageSize) * getPageWidth();
        selectPage(position / onePageSize);
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        smoothScrollToPage(position / onePageSize);
    }

    private void smoothScrollToPage(int page) {
        if (recyclerView == null) {
            return;
        }
        int target = Math.min(Math.max(page, 0) * getPageWidth(), getMaxOffset());
        // If the target is already reached, no scroll starts and no idle callback follows, so the
        // page is selected directly.
        if (target != offsetX) {
            recyclerView.smoothScrollBy(target - offsetX, 0);
        } else {
            // Math.max avoids dividing by zero while the width is still 0.
            selectPage(target / Math.max(getPageWidth(), 1));
        }
    }
}
