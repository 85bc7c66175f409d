/*
 * Routes click events from a RenderableAnimator's overlay back to that animator, and runs the
 * animator's callback when one was supplied.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.map.camera.Overlay;

final class ClickListener extends BaseListener {
    private final RenderableAnimator owner;

    ClickListener(RenderableAnimator renderableAnimator) {
        this.owner = renderableAnimator;
    }

    @Override
    public final void onEvent(Object obj) {
        Overlay overlay = (Overlay) obj;
        RenderableAnimator renderableAnimator = this.owner;
        // Each listener is bound to one animator, so a click reported for any other overlay raises
        // an exception instead of being ignored.
        if (overlay != renderableAnimator.overlay) {
            throw new IllegalArgumentException(String.valueOf("Renderable should only listen to clicks on itself."));
        } else if (renderableAnimator.onAnimationDone != null) {
            renderableAnimator.onAnimationDone.run();
        }
    }
}
