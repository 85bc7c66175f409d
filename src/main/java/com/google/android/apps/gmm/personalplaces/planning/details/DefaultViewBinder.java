/*
 * A shared, stateless visibility listener that pulses the view on every change, whether it became
 * shown or hidden; the private constructor leaves INSTANCE as the only object.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class DefaultViewBinder implements ViewVisibilityListener {
    public static final ViewVisibilityListener INSTANCE = new DefaultViewBinder();

    private DefaultViewBinder() {
    }

    @Override
    public final void onViewChanged(View view, boolean shown) {
        PulseAnimationState.pulse(view);
    }
}
