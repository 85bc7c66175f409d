/*
 * Does the same as DishToCarouselFunction but is used by createItemsExcluding: each dish becomes a
 * DishCarouselItem holding the listener passed in.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.fuel.MapTileRequest2;

final class DishToCarouselFunctionAlt implements com.google.common.a.ao<MapTileRequest2, DishCarouselItem> {
    private final ResultCallback listener;

    @Override
    public final DishCarouselItem a(MapTileRequest2 dish) {
        return new DishCarouselItem(dish, listener);
    }

    DishToCarouselFunctionAlt(ResultCallback listener) {
        this.listener = listener;
    }
}
