/*
 * Pairs a model with its dispatch payload; NotificationRenderer.buildView reads both.
 */
package com.google.android.apps.gmm.notification.interactive.api;

public interface DispatchedModel<Model> {
    DispatchPayload getDispatch();

    Model getModel();
}
