/*
 * Specialises the swipe callback for sectioned lists: header and group rows cannot be swiped, and
 * a row may be moved only onto rows of the same view type. While swiping, it fills the whole row
 * area with the row's own background colour, or the app background colour, over what the base
 * class drew. It then redraws the label and icon on top.
 */
package br.com.prinolia.comanda.core.base.view.swipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppUtil;
import br.com.prinolia.comanda.core.base.view.adapter.GenericAdapterSection;

public class ItemTouchHelperCallback extends ItemTouchHelperBase {

    public ItemTouchHelperCallback(OnSwipedListener onSwipedListener, Context context, String textStart, int iconStart, String textEnd, int iconEnd) {
        super(onSwipedListener, context, textStart, iconStart, textEnd, iconEnd);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // A header never moves; any other row moves only onto a target with the same view type.
        if (viewHolder instanceof GenericAdapterSection.HeaderViewHolder)
            return false;

        return viewHolder.getItemViewType() == target.getItemViewType();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are zero, and long-press drag is off, so rows can only be swiped.
        return makeMovementFlags(0, this.createSwipeFlags(viewHolder));
    }

    private int createSwipeFlags(RecyclerView.ViewHolder viewHolder) {
        // Header and group rows get no swipe flags and stay still; every other row swipes both
        // ways.
        return !(viewHolder instanceof GenericAdapterSection.HeaderViewHolder) && !(viewHolder instanceof GenericAdapterSection.GroupViewHolder) ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The base class draws its own strip first. The rectangle below covers the full row bounds
        // and hides that strip. The row itself, drawn later above the decoration, hides all but
        // the uncovered part.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;

            int color;

            // When the row's background is a plain colour, that colour fills the revealed area and
            // setBackgroundColor reapplies it to the row; otherwise the app background colour is
            // used.
            if (itemView.getBackground() != null && itemView.getBackground() instanceof ColorDrawable) {
                color = ((ColorDrawable)itemView.getBackground()).getColor();
                itemView.setBackgroundColor(color);
            } else {
                color = ContextCompat.getColor(GlobalApplication.getAppContext(), R.color.colorBackground);
            }

            if (dX > 0 && !getTextStart().equals("")) {

                Bitmap icon = getBitmapFromVectorDrawable(getContext(), getIconStart());
                if (icon != null) {
                    getPaint().setColor(color);

                    c.drawRect(itemView.getLeft(), itemView.getTop(), itemView.getRight(), itemView.getBottom(), getPaint());

                    getPaint().setColor(Color.GRAY);
                    getPaint().setTextSize(AppUtil.dpToPx(18));

                    float height = ((float) itemView.getBottom() - itemView.getTop() + AppUtil.dpToPx(10)) / 2;
                    c.drawText("|  " + getTextStart(), (float) itemView.getLeft() + AppUtil.dpToPx(45), itemView.getTop() + height, this.getPaint());

                    height = ((float) itemView.getBottom() - itemView.getTop() - icon.getHeight()) / 2;

                    c.drawBitmap(icon,
                            (float) itemView.getLeft() + AppUtil.dpToPx(14),
                            itemView.getTop() + height,
                            this.getPaint());

                    icon.recycle();
                }
            } else if (dX < 0 && !getTextEnd().equals("")) {

                Bitmap icon = getBitmapFromVectorDrawable(getContext(), getIconEnd());
                if (icon != null) {
                    getPaint().setColor(color);

                    c.drawRect(itemView.getLeft(), itemView.getTop(), itemView.getRight(), itemView.getBottom(), getPaint());

                    getPaint().setColor(Color.GRAY);
                    getPaint().setTextSize(AppUtil.dpToPx(18));

                    float width = getPaint().measureText(getTextEnd() + "  |");

                    float height = ((float) itemView.getBottom() - itemView.getTop() + AppUtil.dpToPx(10)) / 2;
                    c.drawText(getTextEnd() + "  |", itemView.getRight() - (width + AppUtil.dpToPx(58)), itemView.getTop() + height, this.getPaint());

                    height = ((float) itemView.getBottom() - itemView.getTop() - icon.getHeight()) / 2;
                    c.drawBitmap(icon,
                            (float) itemView.getRight() - AppUtil.dpToPx(48),
                            itemView.getTop() + height,
                            this.getPaint());

                    icon.recycle();
                }
            }
        } else {
            // Outside a swipe nothing is drawn; only the shared paint's colour changes, and swipe
            // frames set their own colours before drawing.
            getPaint().setColor(ContextCompat.getColor(GlobalApplication.getAppContext(), R.color.red));
        }
    }
}
