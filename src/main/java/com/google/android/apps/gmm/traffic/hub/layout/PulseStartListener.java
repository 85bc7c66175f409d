/*
 * Visibility listener that starts the placeholder alpha pulse on the view it is given, after the
 * start delay fixed at construction, regardless of isVisible.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class PulseStartListener implements ViewVisibilityListener {
    private final int startDelay;

    PulseStartListener(int startDelay) {
        this.startDelay = startDelay;
    }

    @Override
    public final void onViewChanged(View view, boolean isVisible) {
        PulsingPlaceholderLayout.startPulse(view, this.startDelay);
    }
}
