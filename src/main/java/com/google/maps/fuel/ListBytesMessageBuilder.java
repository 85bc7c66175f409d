/*
 * Passes ListBytesMessage.DEFAULT_INSTANCE to the bl superclass; the constructor is
 * package-private.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class ListBytesMessageBuilder extends bl<ListBytesMessage, ListBytesMessageBuilder> implements com.google.ag.dh {

    ListBytesMessageBuilder() {
        super(ListBytesMessage.DEFAULT_INSTANCE);
    }
}
