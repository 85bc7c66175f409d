/*
 * Builds ListItemOptions, not ListItem; ListItemOptions request 5 creates it from this package.
 */
package com.google.maps.proto;

public final class ListItemBuilder extends com.google.ag.bl<ListItemOptions, ListItemBuilder> implements com.google.ag.dh {
    ListItemBuilder() {
        super(ListItemOptions.DEFAULT_INSTANCE);
    }
}
