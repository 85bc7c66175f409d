/*
 * Builder for ListOwner, constructed from ListOwner's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListOwnerBuilder extends bl<ListOwner, ListOwnerBuilder> implements dh {
    ListOwnerBuilder() {
        super(ListOwner.DEFAULT_INSTANCE);
    }
}
