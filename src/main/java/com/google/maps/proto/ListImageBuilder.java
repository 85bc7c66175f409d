/*
 * Constructible only within this package; passes ListImage.DEFAULT_INSTANCE to the parent
 * constructor.
 */
package com.google.maps.proto;

public final class ListImageBuilder extends com.google.ag.bl<ListImage, ListImageBuilder> implements com.google.ag.dh {
    ListImageBuilder() {
        super(ListImage.DEFAULT_INSTANCE);
    }
}
