/*
 * Keeps a count of dots and a selected index. onMeasure sizes the view to fit every dot, and
 * onDraw centres the row inside the padding. setSelected may start a 350 ms ValueAnimator that
 * drives fraction from 0 to 1. While fraction is below 1, onDraw skips the old slot, slides a grey
 * dot from the new index to the old one, and slides the coloured dot the opposite way. A posted
 * runnable fades the view out when fade on idle is on, and each page change cancels it and posts
 * it again.
 */
package br.com.prinolia.comanda.core.base.view.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.view.indicator.animation.type.AnimationType;
import br.com.prinolia.comanda.core.base.view.indicator.draw.data.Orientation;
import br.com.prinolia.comanda.core.base.view.indicator.draw.data.RtlMode;

/**
 * A row (or column) of dots, one per page, with the current page highlighted. With SWAP the
 * selected dot and the dot of the new page trade places.
 */
public class PageIndicatorView extends View {

    /**
     * Used both for the swap slide and for the idle fade-out.
     */
    private static final long ANIMATION_DURATION = 350;
    private static final long IDLE_DURATION = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private final int padding;
    private final int selectedColor;
    /**
     * Every dot except the selected one is light grey.
     */
    private final int unselectedColor = Color.LTGRAY;

    private int count = 0;
    private int selected = 0;
    private int lastSelected = 0;
    /**
     * Progress of a swap; 1 means no animation is running and onDraw paints the static state.
     */
    private float fraction = 1f;
    /**
     * Kept so that a new selection or a detach can cancel a running swap.
     */
    private ValueAnimator animator;

    private AnimationType animationType = AnimationType.NONE;
    private Orientation orientation = Orientation.HORIZONTAL;
    private RtlMode rtlMode = RtlMode.Off;
    private boolean interactiveAnimation = false;
    private boolean autoVisibility = false;
    private boolean fadeOnIdle = false;

    /**
     * Posted by restartIdle; removed on each page change and on detach.
     */
    private final Runnable fadeOut = () -> animate().alpha(0f).setDuration(ANIMATION_DURATION).start();

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // A 4dp radius and an 8dp gap; at density 2 these are 8 px and 16 px.
        radius = Math.round(4 * density);
        padding = Math.round(8 * density);
        selectedColor = ContextCompat.getColor(context, R.color.azul_padrao);
    }

    public void setCount(int count) {
        // A negative count is treated as 0. A selection past the end moves to the last dot
        // (selected 5 with count 3 becomes 2), and lastSelected follows so no swap starts from a
        // dot that is gone.
        this.count = Math.max(count, 0);
        if (selected >= this.count) {
            selected = Math.max(this.count - 1, 0);
            lastSelected = selected;
        }
        updateVisibility();
        requestLayout();
        invalidate();
    }

    public void setSelected(int position) {
        // Out-of-range positions are ignored, but while count is 0 any non-negative position is
        // accepted.
        if (position < 0 || (count > 0 && position >= count)) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        lastSelected = selected;
        selected = position;

        // All four conditions must hold for the slide; otherwise the selection is redrawn at once.
        if (animationType == AnimationType.SWAP && interactiveAnimation && lastSelected != selected && isShown()) {
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(animation -> {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            fraction = 1f;
            invalidate();
        }
        // Every accepted selection, animated or not, restores full opacity and restarts the idle
        // timer.
        restartIdle();
    }

    public void setAnimationType(AnimationType animationType) {
        // Takes effect from the next setSelected; nothing is redrawn here.
        this.animationType = animationType == null ? AnimationType.NONE : animationType;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation == null ? Orientation.HORIZONTAL : orientation;
        requestLayout();
        invalidate();
    }

    public void setRtlMode(RtlMode rtlMode) {
        this.rtlMode = rtlMode == null ? RtlMode.Off : rtlMode;
        invalidate();
    }

    public void setInteractiveAnimation(boolean interactiveAnimation) {
        this.interactiveAnimation = interactiveAnimation;
    }

    /**
     * Hides the indicator while there is only one page.
     */
    public void setAutoVisibility(boolean autoVisibility) {
        this.autoVisibility = autoVisibility;
        updateVisibility();
    }

    /**
     * Fades the indicator out after a while without page changes; a page change shows it again.
     */
    public void setFadeOnIdle(boolean fadeOnIdle) {
        this.fadeOnIdle = fadeOnIdle;
        restartIdle();
    }

    private void updateVisibility() {
        if (autoVisibility) {
            // INVISIBLE rather than GONE keeps the view's space in the layout. When autoVisibility
            // is false, the visibility is not touched, so turning it off does not show a hidden
            // indicator again.
            setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        }
    }

    private void restartIdle() {
        removeCallbacks(fadeOut);
        // Cancels a fade that is already running, so a half-faded view comes back at full opacity.
        animate().cancel();
        setAlpha(1f);
        if (fadeOnIdle) {
            postDelayed(fadeOut, IDLE_DURATION);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(fadeOut);
        if (animator != null) {
            animator.cancel();
        }
        // Resetting fraction makes a view that is attached again draw the static selection instead
        // of a frozen mid-slide frame.
        fraction = 1f;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With count 3, radius 8 and gap 16: 3*16 + 2*16 = 80 along the row and 16 across it.
        int along = count == 0 ? 0 : count * radius * 2 + (count - 1) * padding;
        int across = radius * 2;
        int width = orientation == Orientation.HORIZONTAL ? along : across;
        int height = orientation == Orientation.HORIZONTAL ? across : along;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private boolean isRtl() {
        return rtlMode == RtlMode.On || (rtlMode == RtlMode.Auto && getLayoutDirection() == LAYOUT_DIRECTION_RTL);
    }

    /**
     * Distance of the centre of dot {@code position} from the start of the row.
     */
    private float coordenada(float position) {
        // RTL mirrors the index: with count 5, position 1 is drawn in slot 3.
        float pos = isRtl() ? count - 1 - position : position;
        // With radius 8 and gap 16, slot 2 is centred at 8 + 2*32 = 72.
        return radius + pos * (radius * 2 + padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }

        int along = count * radius * 2 + (count - 1) * padding;
        boolean horizontal = orientation == Orientation.HORIZONTAL;
        // Splits the leftover space equally on both sides of the row inside the padding.
        float inicio = horizontal
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - along) / 2f
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - along) / 2f;
        float centro = horizontal
                ? getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f
                : getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        for (int i = 0; i < count; i++) {
            float position = i;
            // During a swap the old slot is left empty, because the coloured dot is drawn moving
            // across it below.
            if (i == lastSelected && fraction < 1f) {
                continue;
            }
            if (i == selected && fraction < 1f) {
                // At fraction 0 this dot is at its own slot, and at 1 it is at lastSelected's
                // slot.
                position = selected + (lastSelected - selected) * fraction;
            }
            // While a swap runs, every dot in the loop is grey; the selected colour appears only
            // in the final draw.
            paint.setColor(i == selected && fraction >= 1f ? selectedColor : unselectedColor);
            desenhar(canvas, inicio + coordenada(position), centro, horizontal);
        }

        if (fraction < 1f) {
            paint.setColor(selectedColor);
            // Drawn after the loop so the coloured dot sits on top of the grey ones it passes.
            desenhar(canvas, inicio + coordenada(lastSelected + (selected - lastSelected) * fraction), centro, horizontal);
        }
    }

    /**
     * For vertical rows, the along and across coordinates swap x and y.
     */
    private void desenhar(Canvas canvas, float along, float across, boolean horizontal) {
        if (horizontal) {
            canvas.drawCircle(along, across, radius, paint);
        } else {
            canvas.drawCircle(across, along, radius, paint);
        }
    }
}
