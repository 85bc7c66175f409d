/*
 * Value contract for the contents of a click intent: the model, dispatch payload, layout class
 * name and interaction target, all of which its builder requires.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.os.Parcelable;

import com.google.android.apps.gmm.notification.interactive.api.DispatchPayload;

public abstract class InteractiveIntentBundle<Model extends Parcelable> {
    public abstract DispatchPayload dispatchData();

    public abstract Model model();

    public abstract String layoutClassName();

    public abstract InteractionTarget target();
}
