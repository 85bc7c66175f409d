/*
 * Adapts SharingOptionsLayout.expandTouchArea to the ViewVisibilityListener callback through one
 * shared instance. The boolean flag is ignored, so every change reapplies the touch area.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing.layout;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class TouchAreaExpander implements ViewVisibilityListener {
    public static final ViewVisibilityListener listener = new TouchAreaExpander();

    private TouchAreaExpander() {
    }

    @Override
    public final void onViewChanged(View view, boolean z) {
        SharingOptionsLayout.expandTouchArea(view);
    }
}
