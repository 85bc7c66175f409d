/*
 * Lets the GL host render only while the dispatcher's gesture source reports an idle gesture
 * state; MapViewControllerProvider installs it through setGestureController.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.vector.FrameReadyCheck;
import com.google.android.apps.gmm.map.scene.view.control.GestureDispatcher;

final class GestureEnabledCheck implements FrameReadyCheck {
    private final GestureDispatcher controller;

    GestureEnabledCheck(final GestureDispatcher controller) {
        this.controller = controller;
    }

    @Override
    public final boolean canRender() {
        return this.controller.gestureSource.getGestureState().isIdle();
    }
}
