/*
 * Base RecyclerView adapter for a single item layout bound through data binding, with text
 * filtering and list replacement. It keeps two lists: originalList, the unfiltered source, and
 * filteredList, which is shown and counted. Positions, getItem and click callbacks all index
 * filteredList. Subclasses supply the layout, the binding step and click handling, and may
 * override getFilteredResults to narrow the list. addItems rewrites filteredList in place and
 * points originalList at it, so an active filter is dropped. The Post variants defer work to the
 * RecyclerView's message queue.
 */
package br.com.prinolia.comanda.core.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.core.base.view.page.OnCallBackNeedDate;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericAdapter<T, D> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnCallBackNeedDate, Filterable {

    /**
     * Starts as the constructor list, shared with filteredList. Both fields again refer to one
     * list object after addItems, or after filtering with an empty constraint.
     */
    private List<T> originalList;
    private List<T> filteredList;
    private Context mContext;

    public GenericAdapter(Context context, List<T> list) {
        mContext = context;
        originalList = list;
        filteredList = list;
    }

    @Override
    public Filter getFilter() {

        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread, so the swap of filteredList and the full refresh happen on the UI thread.
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filteredList = (List<T>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                List<T> filteredResults;
                // An empty constraint restores originalList itself, not a copy, and a null
                // constraint would throw here. Otherwise the subclass filters a copy with a
                // lowercased constraint, so "Mesa" arrives as "mesa".
                if (constraint.length() == 0) {
                    filteredResults = originalList;
                } else {
                    List<T> source;
                    // The snapshot is taken under the same monitor that addItems holds while
                    // clearing and refilling, so the worker thread does not copy a half-replaced
                    // list. getFilteredResults then works on the copy, not the live list.
                    synchronized (GenericAdapter.this) {
                        source = originalList == null ? null : new ArrayList<>(originalList);
                    }
                    filteredResults = getFilteredResults(constraint.toString().toLowerCase(), source);
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;
                return results;
            }
        };
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public List onNeedDate() {
        // Returns the live displayed list, not a copy. Changes made through it bypass adapter
        // notifications.
        return filteredList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        ViewDataBinding mDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), parent, false);
        return new ItemViewHolder(mDataBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The click handlers read the holder's current position when tapped and are reassigned on every bind.
        final int pos = holder.getAdapterPosition();

        D dataBinding = ((ItemViewHolder) holder).mDataBinding;
        // Binding indexes filteredList with the holder's adapter position rather than the position
        // argument.
        onBindData(filteredList.get(pos), pos, dataBinding);

        ((ViewDataBinding)dataBinding).getRoot().setOnClickListener(view -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                onItemClick(filteredList.get(current), current);
            }
        });
        ((ViewDataBinding)dataBinding).getRoot().setOnLongClickListener(view -> {
            int current = holder.getAdapterPosition();
            return current != RecyclerView.NO_POSITION && onItemLongClick(filteredList.get(current), current);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public int getItemCount() {
        // filteredList is null when the constructor got null, or when a filter ran on a null
        // originalList, so the count falls back to zero.
        return filteredList == null ? 0 : filteredList.size();
    }

    ///////////////////////////////////////////////////////////////////
    // Método utilitários
    ///////////////////////////////////////////////////////////////////
    public void notifyItemChangedPost(RecyclerView recyclerView, int index){
        // Posting runs the notification on the UI thread after the current pass. Immediate
        // notifications are rejected while RecyclerView is computing a layout or scrolling.
        recyclerView.post(() -> notifyItemChanged(index));
    }

    public void notifyDataSetChangedPost(RecyclerView recyclerView){
        recyclerView.post(this::notifyDataSetChanged);
    }

    public void replaceItems(List<T> items){
        addItems(items, true);
    }

    /**
     * A null list is ignored. items is copied first because a caller may pass filteredList itself,
     * for example from getFilteredList. Without the copy, the clear below would empty it before
     * addAll.
     */
    public void addItems(List<T> items, boolean notify){
        if(items == null){
            return;
        }

        List<T> newItems = new ArrayList<>(items);
        synchronized (this) {
            // getFilteredList creates an empty list when filteredList is null, so the refill also
            // works after a null constructor list. originalList then aliases the refilled list.
            getFilteredList().clear();
            filteredList.addAll(newItems);
            originalList = filteredList;
        }

        if(notify){
            notifyDataSetChanged();
        }
    }

    public void replaceItemsPost(List<T> items, RecyclerView recyclerView){
        recyclerView.post(() -> replaceItems(items));
    }

    public void updateItems(List<T> items, DiffUtil.Callback callback) {
        // The diff is computed from the callback before the data changes. The list is then
        // replaced without a full refresh, and the diff's fine-grained insert, remove and change
        // events are sent instead. Passing false means moves are reported as removals plus
        // insertions.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback, false);
        addItems(items, false);
        diffResult.dispatchUpdatesTo(this);
    }
    public void updateItemsPost(List<T> items, RecyclerView recyclerView, DiffUtil.Callback callback){
        recyclerView.post(() -> updateItems(items, callback));
    }

    public T getItem(int postion){
        return filteredList.get(postion);
    }


    public Context getContext(){
        return mContext;
    }

    public List<T> getFilteredList() {
        if(filteredList == null){
            filteredList = new ArrayList<>();
        }

        return filteredList;
    }

    /**
     * The default hook returns the snapshot unchanged, so filtering has no visible effect until a
     * subclass narrows it. The constraint arrives already lowercased.
     */
    public List<T> getFilteredResults(String constraint, List<T> originalList){
        return originalList;
    }

    ///////////////////////////////////////////////////////////////////
    // Métodos abstratos
    ///////////////////////////////////////////////////////////////////
    /**
     * Layout utilizado pelo item do RecyclerView.
     * Exemplo: return R.layout.item_activity;
     *
     * @return id do layout de item
     */
    public abstract int getLayoutResId();

    /**
     * Método para carregar os dados nos itens da lista.
     *
     * Exemplo:
     * ActivityBinding binding = (ActivityBinding) mDataBinding;
     * mDataBinding.setActivityField(item.getActivityField());
     *
     * @param item Objeto do item
     * @param position Posição do item na lista
     * @param mDataBinding DataBinding do item
     */
    public abstract void onBindData(T item, int position, D mDataBinding);

    /**
     * Evento click do item.
     *
     * @param item Objeto do item
     * @param position Posição do item na lista
     */
    public abstract void onItemClick(T item, int position);

    /**
     * Evento longClick do item.
     *
     * Caso retorne false o click será processado novamente pela lista.
     * Para consumir o evento retornar true.
     *
     * @param item Objeto do item
     * @param position Posição do item na lista
     */
    public boolean onItemLongClick(T item, int position) {
        // By default long clicks are not consumed.
        return false;
    }


    ///////////////////////////////////////////////////////////////////
    // Class Item ViewHolder
    ///////////////////////////////////////////////////////////////////
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        D mDataBinding;

        public ItemViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            // Unchecked cast: D must be the binding class generated for getLayoutResId(). A
            // mismatch only fails where the subclass uses the binding as that class.
            mDataBinding = (D) viewDataBinding;
        }

    }

}
