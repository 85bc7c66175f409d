/*
 * ListItemInfo.a creates this builder, and its bl base starts from ListItemInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.entity;

public final class ListItemInfoBuilder extends com.google.ag.bl<ListItemInfo, ListItemInfoBuilder> implements com.google.ag.dh {
    ListItemInfoBuilder() {
        super(ListItemInfo.DEFAULT_INSTANCE);
    }
}
