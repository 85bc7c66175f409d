/*
 * Camera animation callback that refreshes the owner's viewfinder when an animation finishes or is
 * cancelled; nothing happens when it starts.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;

final class OfflineSelectMapListener implements AnimationCallback {
    private final OfflineSelectController owner;

    OfflineSelectMapListener(OfflineSelectController owner) {
        this.owner = owner;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onFinished() {
        this.owner.viewfinder.refresh();
    }

    /**
     * A cancelled animation may leave the camera partway, so the viewfinder is refreshed here as
     * well.
     */
    @Override
    public final void onCancelled() {
        this.owner.viewfinder.refresh();
    }
}
