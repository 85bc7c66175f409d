/*
 * Shared stateless visibility listener that passes the view to
 * OfferingsBindingSetImpl.slideInLeftAndAnnounce on every onViewChanged call, whatever the visible
 * flag; the private constructor leaves INSTANCE as its only instance.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class AnimateInListener implements ViewVisibilityListener {
    public static final ViewVisibilityListener INSTANCE = new AnimateInListener();

    private AnimateInListener() {
    }

    @Override // com.google.android.libraries.curvular.ViewVisibilityListener
    public final void onViewChanged(View view, boolean visible) {
        OfferingsBindingSetImpl.slideInLeftAndAnnounce(view);
    }
}
