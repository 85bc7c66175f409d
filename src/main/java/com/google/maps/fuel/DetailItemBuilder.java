/*
 * Seeds its base class with DetailItem's default instance; package-private.
 */
package com.google.maps.fuel;

public final class DetailItemBuilder extends com.google.ag.bl<DetailItem, DetailItemBuilder> implements com.google.ag.dh {
    DetailItemBuilder() {
        super(DetailItem.DEFAULT_INSTANCE);
    }
}
