/*
 * Receives a swipe's start, its completion with direction, and its end, each with the row's
 * adapter position.
 */
package br.com.prinolia.comanda.core.base.view.swipe;

import androidx.recyclerview.widget.RecyclerView;

public interface OnSwipedListener {

    void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int adapterPosition);

    void onStartSwiped(int adapterPosition);

    void onFinishSwiped(int adapterPosition);
}
