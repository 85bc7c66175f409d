/*
 * On every time tick, hands each helper layer of the owning animator a freshly built snapshot of
 * the animator's current marker state.
 */
package com.google.android.apps.gmm.locationsharing.animation;

final class FrameTickListener implements TimeTickListener {
    private final RenderableAnimator owner;

    FrameTickListener(RenderableAnimator renderableAnimator) {
        this.owner = renderableAnimator;
    }

    @Override
    public final void onTimeTick() {
        for (SharingLayer helper : this.owner.secondaryRenderables) {
            helper.onStateRemoved(this.owner.renderable.build());
        }
    }
}
