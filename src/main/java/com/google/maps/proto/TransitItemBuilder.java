/*
 * Builder for TransitItem, seeded with TransitItem's shared default instance.
 */
package com.google.maps.proto;

public final class TransitItemBuilder extends com.google.ag.bl<TransitItem, TransitItemBuilder> implements com.google.ag.dh {
    TransitItemBuilder() {
        super(TransitItem.DEFAULT_INSTANCE);
    }
}
