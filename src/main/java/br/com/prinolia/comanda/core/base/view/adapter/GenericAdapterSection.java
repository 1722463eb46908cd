/*
 * Base RecyclerView adapter for a flat list of ItemSection entries. Each entry is shown as a
 * header, a group or a plain item, each with its own layout and data-binding class.
 * getItemViewType maps each entry's type to an ItemSectionType ordinal, and onCreateViewHolder
 * inflates the matching layout into a holder of that kind. onBindViewHolder takes the matching
 * payload from the entry and hands it to the subclass's bind hook for that kind. Clicks and long
 * clicks on every kind go to the same two callbacks with the whole entry. mArrayList is the only
 * data and is refilled in place.
 */
package br.com.prinolia.comanda.core.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.core.base.view.page.OnCallBackNeedDate;

import com.welmeren.comanda.domain.core.base.util.ItemSection;
import com.welmeren.comanda.domain.core.base.util.ItemSectionType;

import java.util.List;

public abstract class GenericAdapterSection<TEntityItem, TEntityHeader, TEntityGroup, TDataBindingItem, TDataBindingHeader, TDataBindingGroup> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnCallBackNeedDate {

    /**
     * The constructor list is kept by reference. It must be non-null and modifiable, because
     * getItemCount reads its size and addItems clears and refills it.
     */
    private List<ItemSection<TEntityItem, TEntityHeader, TEntityGroup>> mArrayList;
    private Context mContext;

    public GenericAdapterSection(Context context, List<ItemSection<TEntityItem, TEntityHeader, TEntityGroup>> list) {
        mContext = context;
        mArrayList = list;
    }

    /**
     * With a null RecyclerView the notification is sent immediately on the calling thread.
     * Otherwise it is posted to the view's message queue.
     */
    public void notifyItemChangedPost(RecyclerView recyclerView, int index){
        if(recyclerView == null){
            notifyItemChanged(index);
        } else {
            recyclerView.post(() -> notifyItemChanged(index));
        }
    }

    public void notifyDataSetChangedPost(RecyclerView recyclerView){
        if(recyclerView == null){
            notifyDataSetChanged();
        } else {
            recyclerView.post(this::notifyDataSetChanged);
        }
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public List onNeedDate() {
        return mArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder returnHolder;
        ViewDataBinding mViewDataBinding;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is the ordinal returned by getItemViewType. Header and Group get their own
        // layouts, and every other type, including Item, falls to the default branch.
        ItemSectionType itemType = ItemSectionType.parseType(viewType);

        switch (itemType){
            case Header:
                mViewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutResIdHeader(), parent, false);
                HeaderViewHolder viewHolderHeader = new HeaderViewHolder(mViewDataBinding);
                returnHolder = viewHolderHeader;
                break;
            case Group:
                mViewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutResIdGroup(), parent, false);
                GroupViewHolder viewHolderGroup = new GroupViewHolder(mViewDataBinding);
                returnHolder = viewHolderGroup;
                break;
            default:
                mViewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutResIdItem(), parent, false);
                ItemViewHolder viewHolderItem = new ItemViewHolder(mViewDataBinding);
                returnHolder = viewHolderItem;
                break;
        }

        return returnHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // pos is read once and captured by the click lambdas below. A click therefore reports
        // whatever entry sits at that index of mArrayList when the click happens.
        final int pos = holder.getAdapterPosition();

        // getItemViewType returns the same code that onCreateViewHolder used to choose the holder
        // class, so each branch's holder cast matches. Each branch sets click and long-click
        // listeners on its binding root that pass the whole ItemSection.
        if(getItemViewType(position) == ItemSectionType.Group.ordinal()) {
            // Group rows bind only getGroup() of the entry. Header rows use getSection() and plain
            // rows use getItem(), so the other payloads of an ItemSection are ignored for that
            // row.
            TEntityGroup objectGroup = mArrayList.get(pos).getGroup();
            TDataBindingGroup groupDataBinding = ((GroupViewHolder) holder).mDataBinding;
            onBindDataGroup(objectGroup, pos, groupDataBinding);

            ((ViewDataBinding) ((GroupViewHolder) holder).mDataBinding).getRoot().setOnClickListener(view -> onItemClick(mArrayList.get(pos), pos));
            ((ViewDataBinding) ((GroupViewHolder) holder).mDataBinding).getRoot().setOnLongClickListener(view -> onItemLongClick(mArrayList.get(pos), pos));

        } else if(getItemViewType(position) == ItemSectionType.Header.ordinal()) {
            TEntityHeader objectHeader  = mArrayList.get(pos).getSection();
            TDataBindingHeader headerDataBinding = ((HeaderViewHolder) holder).mDataBinding;
            onBindDataHeader(objectHeader, pos, headerDataBinding);

            ((ViewDataBinding) ((HeaderViewHolder) holder).mDataBinding).getRoot().setOnClickListener(view -> onItemClick(mArrayList.get(pos), pos));
            ((ViewDataBinding) ((HeaderViewHolder) holder).mDataBinding).getRoot().setOnLongClickListener(view -> onItemLongClick(mArrayList.get(pos), pos));

        } else {
            TEntityItem objectItem = mArrayList.get(pos).getItem();
            TDataBindingItem itemDataBinding = ((ItemViewHolder) holder).mDataBinding;
            onBindDataItem(objectItem, pos, itemDataBinding);

            ((ViewDataBinding) ((ItemViewHolder) holder).mDataBinding).getRoot().setOnClickListener(view -> onItemClick(mArrayList.get(pos), pos));
            ((ViewDataBinding) ((ItemViewHolder) holder).mDataBinding).getRoot().setOnLongClickListener(view -> onItemLongClick(mArrayList.get(pos), pos));

        }
    }

    @Override
    public int getItemCount() {
        // There is no null check, so a null constructor list makes this throw.
        return mArrayList.size();
    }

    /**
     * The identity check matters when the caller passes mArrayList itself: clearing it first would
     * leave it empty before addAll, so only the refresh runs. Any other list is copied element by
     * element into the existing list object, which onNeedDate callers keep seeing.
     */
    public void addItems(List<ItemSection<TEntityItem, TEntityHeader, TEntityGroup>> list) {
        if (list != mArrayList) {
            mArrayList.clear();
            mArrayList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The list is refilled immediately on the calling thread. Only the notification is deferred,
     * or sent at once when recyclerView is null.
     */
    public void addItemsPost(List<ItemSection<TEntityItem, TEntityHeader, TEntityGroup>> list, RecyclerView recyclerView) {
        if (list != mArrayList) {
            mArrayList.clear();
            mArrayList.addAll(list);
        }
        notifyDataSetChangedPost(recyclerView);
    }

    public ItemSection<TEntityItem, TEntityHeader, TEntityGroup> getItem(int position) {
        return mArrayList.get(position);
    }

    public Context getContext(){
        return mContext;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry whose getItemType() is Header yields Header.ordinal(). Any type other
        // than Header or Group yields Item.ordinal(), which onCreateViewHolder maps to the item
        // layout.
        ItemSection<TEntityItem, TEntityHeader, TEntityGroup> item = mArrayList.get(position);
        switch (item.getItemType()) {
            case Header:
                return ItemSectionType.Header.ordinal();
            case Group:
                return ItemSectionType.Group.ordinal();
            default:
                return ItemSectionType.Item.ordinal();
        }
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
    public abstract int getLayoutResIdItem();
    /**
     * These layouts are inflated in onCreateViewHolder for header and group rows. Their bindings
     * must be TDataBindingHeader and TDataBindingGroup instances, or the holder casts fail where
     * the bindings are used.
     */
    public abstract int getLayoutResIdHeader();
    public abstract int getLayoutResIdGroup();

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
    public abstract void onBindDataItem(TEntityItem item, int position, TDataBindingItem mDataBinding);
    /**
     * The header and group hooks receive getSection() and getGroup() of the entry respectively,
     * plus the position read at bind time.
     */
    public abstract void onBindDataHeader(TEntityHeader item, int position, TDataBindingHeader mDataBinding);
    public abstract void onBindDataGroup(TEntityGroup item, int position, TDataBindingGroup mDataBinding);

    /**
     * Evento click do item.
     *
     * @param item Objeto do item
     * @param position Posição do item na lista
     */
    public abstract void onItemClick(ItemSection item, int position);

    /**
     * Evento longClick do item.
     *
     * Caso retorne false o click será processado novamente pela lista.
     * Para consumir o evento retornar true.
     *
     * @param item Objeto do item
     * @param position Posição do item na lista
     */
    public abstract boolean onItemLongClick(ItemSection item, int position);

    ///////////////////////////////////////////////////////////////////
    // Class Item ViewHolder
    ///////////////////////////////////////////////////////////////////
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root view of the inflated binding, the same view passed to super. The header and item
         * holders keep theirs the same way.
         */
        View conteiner;
        TDataBindingGroup mDataBinding;

        public GroupViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            conteiner = viewDataBinding.getRoot();
            // Unchecked cast: the layout from getLayoutResIdGroup must produce a TDataBindingGroup
            // binding. A mismatch only fails in onBindDataGroup or wherever the binding is used as
            // that class.
            mDataBinding = (TDataBindingGroup) viewDataBinding;
        }

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        View conteiner;
        TDataBindingHeader mDataBinding;

        public HeaderViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            conteiner = viewDataBinding.getRoot();
            // The same rule holds here for getLayoutResIdHeader and TDataBindingHeader.
            mDataBinding = (TDataBindingHeader) viewDataBinding;
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        View conteiner;
        TDataBindingItem mDataBinding;

        public ItemViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            conteiner = viewDataBinding.getRoot();
            // The same rule holds here for getLayoutResIdItem and TDataBindingItem, which also
            // covers every view type that onCreateViewHolder sends to its default branch.
            mDataBinding = (TDataBindingItem) viewDataBinding;
        }

    }

}
