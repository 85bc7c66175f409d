package com.google.android.apps.gmm.base.placecarousel.view;

import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;

/**
 * Responsible for binding a carousel to a runnable action that will be called when the finger is
 * moved from the end of the carousel towards the beginning.
 */
final class OverScrollBinder extends DeferredProperty<PlaceCarouselModel> {

    /**
     * Resolved only when the action runs. OverScrollAction skips the call while this is null.
     */
    public final DefaultInstanceHolder source;

    OverScrollBinder(DefaultInstanceHolder source) {
        this.source = source;
    }

    @Override
    protected final UpdateListener<PlaceCarouselModel> createCallbacks(
            final ItemPresenter<?> presenter) {
        // Any other view type fails here with a ClassCastException.
        final RecyclerViewWithOverScroll carousel = (RecyclerViewWithOverScroll) presenter.view;
        return new OverScrollCallbackBinder(this, carousel);
    }
}
