/*
 * Forwards every camera position change to the controller's reportStatus, so each camera move
 * queues a fresh status event with the current navigation context.
 */
package com.google.android.apps.gmm.search.navigation;

final class MapStateListener implements com.google.android.apps.gmm.map.camera.listener.MapTileListener {
    private final GuidedNavSearchController controller;

    MapStateListener(GuidedNavSearchController guidedNavSearchController) {
        this.controller = guidedNavSearchController;
    }

    @Override
    public final void onCameraPositionChanged(com.google.android.apps.gmm.map.camera.position.CameraPosition cameraPosition) {
        this.controller.reportStatus();
    }
}
