/*
 * Stateless singleton listener installed by OfferingsLayouts.createEnabledStyle; each callback
 * hands the view to OfferingsLayouts.setHeading and ignores the visible flag.
 */
package com.google.android.apps.gmm.ugc.offerings.layout.spacing;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class AccessibilityRefresher implements ViewVisibilityListener {
    public static final ViewVisibilityListener instance;
    static {
        instance = new AccessibilityRefresher();
    }

    private AccessibilityRefresher() {
    }

    @Override
    public void onViewChanged(View view, boolean visible) {
        OfferingsLayouts.setHeading(view);
    }
}
