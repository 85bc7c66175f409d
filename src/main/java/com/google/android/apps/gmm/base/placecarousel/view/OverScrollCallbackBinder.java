/*
 * Connects a carousel's onOverScroll field to the bound model. Binding an item installs a fresh
 * OverScrollAction holding that item, and any visibility change clears the field until the next
 * bind.
 */
package com.google.android.apps.gmm.base.placecarousel.view;

import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.UpdateListener;

/**
 * The UpdateListener for the associated curvular binder.
 */
final class OverScrollCallbackBinder extends UpdateListener {

    /** The associated factory. */
    public final OverScrollBinder factory;

    private final RecyclerViewWithOverScroll carousel;

    OverScrollCallbackBinder(OverScrollBinder factory, RecyclerViewWithOverScroll carousel) {
        this.factory = factory;
        this.carousel = carousel;
    }

    @Override
    protected final void onVisibilityChanged(boolean visible) {
        // The action is cleared whether visible is true or false.
        carousel.onOverScroll = null;
    }

    @Override
    protected final void bindItem(ViewModel item, boolean reapplyDynamicProperties) {
        // This replaces any earlier action. The item must be a PlaceCarouselModel, or the cast
        // throws.
        carousel.onOverScroll = new OverScrollAction(this, (PlaceCarouselModel) item);
    }
}
