/*
 * Package-private bl subclass for ListSize, seeded with ListSize's shared default instance.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListSizeBuilder extends bl<ListSize, ListSizeBuilder> implements dh {
    ListSizeBuilder() {
        super(ListSize.DEFAULT_INSTANCE);
    }
}
