/*
 * Passes ListItem.DEFAULT_INSTANCE to bl; its constructor is visible only within this package.
 */
package com.google.maps.transit;

public final class ListItemBuilder extends com.google.ag.bl<ListItem, ListItemBuilder> implements com.google.ag.dh {
    ListItemBuilder() {
        super(ListItem.DEFAULT_INSTANCE);
    }
}
