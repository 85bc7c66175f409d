/*
 * Builds ListItems messages; each new builder starts from ListItems.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListItemsBuilder extends bl<ListItems, ListItemsBuilder> implements dh
{
    ListItemsBuilder() {
        super(ListItems.DEFAULT_INSTANCE);
    }
}
