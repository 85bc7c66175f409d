/*
 * Runs when the carousel detects an overscroll. It reads the DefaultInstanceHolder stored on the
 * binder that created its listener and invokes the method reference resolved from it with the
 * carousel model captured at bind time.
 */
package com.google.android.apps.gmm.base.placecarousel.view;

import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.callback.MethodRefs;

/**
 * Action to run when the carousel is scrolled past its start.
 */
final class OverScrollAction implements Runnable {

    private final OverScrollCallbackBinder binding;
    private final PlaceCarouselModel item;

    OverScrollAction(OverScrollCallbackBinder binding, PlaceCarouselModel item) {
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final void run() {
        DefaultInstanceHolder instanceHolder = binding.factory.source;
        // The holder comes from createBinder and may be null. In that case the overscroll does
        // nothing.
        if (instanceHolder != null) {
            MethodRefs.resolve(instanceHolder).invoke(item);
        }
    }
}
