/*
 * Clears the fragment's camera animation reference once that animation finishes.
 */
package com.google.android.apps.gmm.traffic.incident;

import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;

final class IncidentStateListener implements AnimationCallback {
    private final IncidentFragment fragment;

    IncidentStateListener(IncidentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished() {
        // Only finishing clears the field; a start or a cancel leaves it as it is.
        this.fragment.cameraAnimation = null;
    }

    @Override
    public void onCancelled() {
    }
}
