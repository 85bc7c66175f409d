/*
 * Function used by DishCarouselItem.createItems; it builds one DishCarouselItem per dish, each
 * holding the listener given at construction.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.fuel.MapTileRequest2;

final class DishToCarouselFunction implements com.google.common.a.ao<MapTileRequest2, DishCarouselItem> {
    private final ResultCallback listener;

    @Override
    public final DishCarouselItem a(MapTileRequest2 dish) {
        return new DishCarouselItem(dish, listener);
    }

    DishToCarouselFunction(ResultCallback listener) {
        this.listener = listener;
    }
}
