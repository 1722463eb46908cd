/*
 * Mutable pair of rectangle bounds, a start and an end, which holds the current state of the
 * animation as a plain value object.
 */
package br.com.prinolia.comanda.core.base.view.indicator.animation.data.type;

import br.com.prinolia.comanda.core.base.view.indicator.animation.data.Value;

/**
 * Cada Value conterá apenas valores, que determinam o estado atual da animação.
 */
@SuppressWarnings("unused")
public class WormAnimationValue implements Value {

    /**
     * Both bounds start at 0 until set.
     */
    private int rectStart;
    private int rectEnd;

    public int getRectStart() {
        return rectStart;
    }

    public void setRectStart(int rectStart) {
        this.rectStart = rectStart;
    }

    public int getRectEnd() {
        return rectEnd;
    }

    public void setRectEnd(int rectEnd) {
        this.rectEnd = rectEnd;
    }
}
