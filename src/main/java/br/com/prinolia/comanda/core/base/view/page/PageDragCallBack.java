/*
 * Lets RecyclerView items be reordered by dragging in any direction, with swiping turned off. Each
 * move swaps entries in the list returned by OnCallBackNeedDate and then tells the adapter which
 * item moved. While an item is being dragged, its background is turned light gray. The original
 * background is saved in a field and restored when the drag ends.
 */
package br.com.prinolia.comanda.core.base.view.page;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public class PageDragCallBack extends ItemTouchHelper.Callback {

    private OnCallBackNeedDate myDate;
    public PageDragCallBack(OnCallBackNeedDate myDate) {
        this.myDate = myDate;
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {

        final int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                // Adjacent swaps carry the item step by step. Moving 1 to 4 swaps (1,2), (2,3) and
                // (3,4), so the other items shift back by one. onNeedDate is called for every
                // swap, so it must keep returning the same list the adapter displays.
                Collections.swap(myDate.onNeedDate(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(myDate.onNeedDate(), i, i - 1);
            }
        }
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // Action state 2 is ItemTouchHelper's drag state, so the highlight applies only when a
        // drag starts.
        if(actionState == 2) {
            color = viewHolder.itemView.getBackground();
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
        }
        super.onSelectedChanged(viewHolder, actionState);

    }

    /**
     * Holds the background of the item being dragged. The single field assumes one drag at a time.
     */
    Drawable color;
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackgroundDrawable(color);

    }
}
