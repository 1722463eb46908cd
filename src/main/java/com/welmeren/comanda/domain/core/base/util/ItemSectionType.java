/*
 * Row kinds for ItemSection, each with a numeric code.
 */
package com.welmeren.comanda.domain.core.base.util;

public enum ItemSectionType
{
    Item(0),
    Header(1),
    Group(2);

    public int ordinal;

    ItemSectionType(int ordinal)
    {
        this.ordinal = ordinal;
    }

    /**
     * Finds the kind by its code; any unknown code maps to Item.
     */
    public static ItemSectionType parseType(int ordinal)
    {
        for(ItemSectionType itemInterfaceTypes : ItemSectionType.values())
        {
            if (itemInterfaceTypes.ordinal == ordinal)
            {
                return itemInterfaceTypes;
            }
        }

        return Item;
    }
}
