/*
 * Paints a label and icon behind a RecyclerView row while it is swiped, and reports each swipe to
 * an OnSwipedListener. A start-side text and icon serve rightward swipes, and an end-side pair
 * serves leftward ones. onChildDraw draws them every frame with one shared Paint that is restyled
 * before each use. The listener hears onStartSwiped from onSelectedChanged, onSwiped when a swipe
 * completes, and onFinishSwiped from clearView. Subclasses supply the movement flags and onMove.
 */
package br.com.prinolia.comanda.core.base.view.swipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.utils.AppUtil;

public abstract class ItemTouchHelperBase extends ItemTouchHelper.Callback {

    private int iconStart;
    private int iconEnd;
    private String textStart;
    private String textEnd;
    private OnSwipedListener onSwipedListener;
    private Paint paint = new Paint();
    private Context context;

    /**
     * Neither text may be null, since onChildDraw calls equals on both; an empty text turns that
     * side off. The listener is not checked, and every swipe callback uses it.
     */
    ItemTouchHelperBase(OnSwipedListener onSwipedListener, Context context, String textStart, int iconStart, String textEnd, int iconEnd) {
        super();

        setTextStart(textStart);
        setTextEnd(textEnd);
        setIconStart(iconStart);
        setIconEnd(iconEnd);
        setOnSwipedListener(onSwipedListener);
        this.context = context;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Drags animate for 200 ms; every other type, such as a swipe leaving or springing back, takes
     * 350 ms.
     */
    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        if (animationType == ItemTouchHelper.ANIMATION_TYPE_DRAG) {
            return 200;
        } else {
            return 350;
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * A row must travel 90% of its width before release counts as a swipe, which is 900 px on a
     * 1000 px row; shorter swipes spring back.
     */
    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return 0.9f;
    }

    @Override
    public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        return 0.1f;
    }

    /**
     * The adapter position is read now and can be RecyclerView.NO_POSITION if the row is no longer
     * bound.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        getOnSwipedListener().onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int getBoundingBoxMargin() {
        return super.getBoundingBoxMargin();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            // A positive dX is a swipe to the right, a negative one to the left. An empty text
            // turns that side off, and a dX of zero draws nothing.
            if (dX > 0 && !getTextStart().equals("")) {

                // A fresh bitmap is made each frame and recycled after drawing; if the resource
                // gives no drawable, nothing is drawn on this side.
                Bitmap icon = getBitmapFromVectorDrawable(getContext(), getIconStart());
                if (icon != null) {
                    getPaint().setColor(ContextCompat.getColor(GlobalApplication.getAppContext(), R.color.colorBackground));
                    // Covers from the row's left edge to x = dX, the area a rightward swipe
                    // uncovers.
                    RectF background = new RectF((float) itemView.getLeft() + AppUtil.dpToPx(0), itemView.getTop(), dX + AppUtil.dpToPx(0), itemView.getBottom());

                    c.drawRect(background, getPaint());

                    getPaint().setColor(Color.GRAY);
                    getPaint().setTextSize(AppUtil.dpToPx(18));

                    // The text baseline sits 5 dp below the row's middle: a 60 dp row gives (60 +
                    // 10) / 2 = 35 dp from its top.
                    float height = ((float) itemView.getBottom() - itemView.getTop() + AppUtil.dpToPx(10)) / 2;
                    c.drawText("|  " + getTextStart(), (float) itemView.getLeft() + AppUtil.dpToPx(45), itemView.getTop() + height, this.getPaint());

                    // Centres the icon: a 180 px row and a 72 px icon give (180 - 72) / 2 = 54 px
                    // from the top.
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
                    getPaint().setColor(ContextCompat.getColor(GlobalApplication.getAppContext(), R.color.colorBackground));
                    RectF background = new RectF((float) itemView.getRight() + dX, itemView.getTop(), (float) itemView.getRight(), itemView.getBottom());

                    c.drawRect(background, getPaint());

                    getPaint().setColor(Color.GRAY);
                    getPaint().setTextSize(AppUtil.dpToPx(18));

                    // Measuring lets the end text be right-aligned. Its right edge lands 58 dp in
                    // from the row's right, 10 dp clear of the icon, whose left edge sits 48 dp
                    // in.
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
        }
    }

    /**
     * Rasterises the drawable at its intrinsic size and returns null when the resource gives no
     * drawable. That size must be positive, as vector drawables report, since Bitmap.createBitmap
     * rejects zero or negative sizes. The caller owns the result and recycles it.
     */
    static Bitmap getBitmapFromVectorDrawable(Context context, int resourceId) {
        Bitmap bitmap = null;
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * The view holder is null when a selection ends, so only a holder entering the swipe state is
     * reported as a start.
     */
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null)
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                getOnSwipedListener().onStartSwiped(viewHolder.getAdapterPosition());
            }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Called once a row's interaction and animation are over, whether it was swiped away or
        // sprang back; the end is reported before the default code resets the row.
        getOnSwipedListener().onFinishSwiped(viewHolder.getAdapterPosition());
        super.clearView(recyclerView, viewHolder);
    }

    int getIconStart() {
        return iconStart;
    }

    private void setIconStart(int iconStart) {
        this.iconStart = iconStart;
    }

    int getIconEnd() {
        return iconEnd;
    }

    private void setIconEnd(int iconEnd) {
        this.iconEnd = iconEnd;
    }

    String getTextStart() {
        return textStart;
    }

    private void setTextStart(String textStart) {
        this.textStart = textStart;
    }

    String getTextEnd() {
        return textEnd;
    }

    private void setTextEnd(String textEnd) {
        this.textEnd = textEnd;
    }

    private OnSwipedListener getOnSwipedListener() {
        return onSwipedListener;
    }

    private void setOnSwipedListener(OnSwipedListener onSwipedListener) {
        this.onSwipedListener = onSwipedListener;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
