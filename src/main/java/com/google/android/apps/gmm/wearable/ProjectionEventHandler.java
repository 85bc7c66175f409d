/*
 * Thin holder that lets the bus subscriptions of a ProjectionStateController be registered and
 * unregistered as one object.
 */
package com.google.android.apps.gmm.wearable;

public final class ProjectionEventHandler {
    public final ProjectionStateController controller;

    public ProjectionEventHandler(ProjectionStateController projectionStateController) {
        this.controller = projectionStateController;
    }
}
