/*
 * Builds ListItem messages; each new builder starts from ListItem.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListItemBuilder extends bl<ListItem, ListItemBuilder> implements dh
{
    ListItemBuilder() {
        super(ListItem.DEFAULT_INSTANCE);
    }
}
