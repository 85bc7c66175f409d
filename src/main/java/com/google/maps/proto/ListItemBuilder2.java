/*
 * ListItem's builder, made by ListItem request 5; hands ListItem.DEFAULT_INSTANCE upward.
 */
package com.google.maps.proto;

public final class ListItemBuilder2 extends com.google.ag.bl<ListItem, ListItemBuilder2> implements com.google.ag.dh {
    ListItemBuilder2() {
        super(ListItem.DEFAULT_INSTANCE);
    }
}
