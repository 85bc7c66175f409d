/*
 * Forwards camera-move start and cancel callbacks to the fragment's request poller so it re-reads
 * the current camera; the idle callback does nothing.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

final class CameraStateListener implements com.google.android.apps.gmm.map.camera2.animation.AnimationCallback {
    private final MissingRoadFragment fragment;

    CameraStateListener(MissingRoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraMoveStarted() {
        fragment.cameraPoller.refreshCurrentCamera();
    }

    @Override
    public final void onCameraMoveCanceled() {
        fragment.cameraPoller.refreshCurrentCamera();
    }

    @Override
    public final void onCameraIdle() {
    }
}
