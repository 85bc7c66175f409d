/*
 * Made by ListSharing request 5; hands ListSharing.DEFAULT_INSTANCE to its parent constructor.
 */
package com.google.maps.proto;

public final class ListSharingBuilder extends com.google.ag.bl<ListSharing, ListSharingBuilder> implements com.google.ag.dh {
    ListSharingBuilder() {
        super(ListSharing.DEFAULT_INSTANCE);
    }
}
