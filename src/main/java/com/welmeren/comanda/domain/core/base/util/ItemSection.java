/*
 * Generic holder for one row of a sectioned list, carrying an item, header or group value and a
 * type tag telling which of them applies.
 */
package com.welmeren.comanda.domain.core.base.util;

public class ItemSection<TItem, THeader, TGroup>
{
    private THeader section;
    private TItem item;
    private TGroup group;

    private ItemSectionType itemType;

    public THeader getSection()
    {
        return section;
    }

    public void setSection(THeader section)
    {
        this.section = section;
    }

    public TItem getItem()
    {
        return item;
    }

    public void setItem(TItem item)
    {
        this.item = item;
    }

    public TGroup getGroup()
    {
        return group;
    }

    public void setGroup(TGroup group)
    {
        this.group = group;
    }

    public ItemSectionType getItemType()
    {
        // An unset type is fixed to Item on first read, so this getter never returns null.
        if (itemType == null)
            setItemType(ItemSectionType.Item);

        return itemType;
    }

    public void setItemType(ItemSectionType itemType)
    {
        this.itemType = itemType;
    }
}
