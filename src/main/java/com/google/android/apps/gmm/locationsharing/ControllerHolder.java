/*
 * Holds one LocationSharingRouter; FeatureToggleListener reads it back from its event payload.
 */
package com.google.android.apps.gmm.locationsharing;

final class ControllerHolder {
    public final LocationSharingRouter controller;

    ControllerHolder(LocationSharingRouter controller) {
        this.controller = controller;
    }
}
