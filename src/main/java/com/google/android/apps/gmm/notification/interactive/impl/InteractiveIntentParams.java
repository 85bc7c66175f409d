/*
 * Plain holder of what each click intent needs. InteractiveRemoteViewsImpl puts the action and
 * component onto the Intent, and the model, dispatch payload and layout class name into its
 * extras. A null in any of the last three makes setOnClick throw from the bundle builder.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.content.ComponentName;
import android.os.Parcelable;

import com.google.android.apps.gmm.notification.interactive.api.DispatchPayload;

public final class InteractiveIntentParams {
    public final String action;
    public final ComponentName component;
    public final Parcelable model;
    public final DispatchPayload dispatchData;
    public final String layoutClassName;

    public InteractiveIntentParams(String action, ComponentName component, Parcelable model, DispatchPayload dispatchData, String layoutClassName) {
        this.action = action;
        this.component = component;
        this.model = model;
        this.dispatchData = dispatchData;
        this.layoutClassName = layoutClassName;
    }
}
