/*
 * Hands ListEntity's default instance to the com.google.ag.bl superclass constructor.
 */
package com.google.maps.proto;

public final class ListEntityBuilder extends com.google.ag.bl<ListEntity, ListEntityBuilder> implements com.google.ag.dh {
    ListEntityBuilder() {
        super(ListEntity.DEFAULT_INSTANCE);
    }
}
