/*
 * Adapts two lists to DiffUtil: list sizes come from the stored lists, and each pair of positions
 * is looked up in them and handed to the two abstract comparisons that a subclass supplies.
 */
package br.com.prinolia.comanda.core.base.view.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class GenericDiffCallback<TEntity> extends DiffUtil.Callback {

    private List<TEntity> oldItems;
    private List<TEntity> newItems;

    /**
     * Keeps the given references as they are, so changing either list while DiffUtil is comparing
     * changes what it sees.
     */
    public GenericDiffCallback(List<TEntity> oldItems, List<TEntity> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    public List<TEntity> getOldItems() {
        return oldItems;
    }

    public List<TEntity> getNewItems() {
        return newItems;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return diffUtilAreItems(getOldItems().get(oldItemPosition), getNewItems().get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return diffUtilAreContents(getOldItems().get(oldItemPosition), getNewItems().get(newItemPosition));
    }

    /**
     * Says whether two entries are the same item; DiffUtil calls diffUtilAreContents only for
     * pairs where this returned true.
     */
    public abstract boolean diffUtilAreItems(TEntity entityA, TEntity entityB);
    public abstract boolean diffUtilAreContents(TEntity entityA, TEntity entityB);
}
