/*
 * Supplies a layout resource id and renders a model with its dispatch payload, using a
 * NotificationActionFactory.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import android.os.Parcelable;

import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionFactory;

public interface NotificationFactory<Model extends Parcelable> {
    int getLayoutResId();

    void render(Model model, DispatchPayload dispatchPayload, NotificationActionFactory notificationActionFactory);
}
