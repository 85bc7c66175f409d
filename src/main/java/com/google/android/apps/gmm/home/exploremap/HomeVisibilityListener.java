/*
 * Forwards each map tap to the delegate its controller holds at that moment, and reports the tap
 * as not consumed when no delegate is set.
 */
package com.google.android.apps.gmm.home.exploremap;

import com.google.android.apps.gmm.home.exploremap.api.ExploreHomeDelegate;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;

final class HomeVisibilityListener implements MapTapListener {

    private final ExploreHomeController controller;

    HomeVisibilityListener(ExploreHomeController exploreHomeController) {
        this.controller = exploreHomeController;
    }

    @Override
    public final boolean onMapTap(MapObjectHolder mapObjectHolder) {
        ExploreHomeDelegate delegate = this.controller.delegate;
        // The field is read once, so the null check and the call use the same delegate.
        return delegate == null ? false : delegate.consumeMapTap();
    }
}
