/*
 * Hands TransitItemData.DEFAULT_INSTANCE to bl; TransitItemData's case 4 creates one through this
 * package-private constructor.
 */
package com.google.maps.transit.model;

public final class TransitItemDataBuilder extends com.google.ag.bl<TransitItemData, TransitItemDataBuilder> implements com.google.ag.dh {
    TransitItemDataBuilder() {
        super(TransitItemData.DEFAULT_INSTANCE);
    }
}
