/*
 * Chainable builder contract for InteractiveIntentBundle. AutoValue_InteractiveIntentBundleBuilder
 * implements it, rejecting null in each setter and throwing from build when any of the four parts
 * is unset.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.os.Parcelable;

import com.google.android.apps.gmm.notification.interactive.api.DispatchPayload;

public abstract class InteractiveIntentBundleBuilder<Model extends Parcelable> {
    public abstract InteractiveIntentBundle<Model> build();

    public abstract InteractiveIntentBundleBuilder<Model> setDispatchData(DispatchPayload dispatchPayload);

    public abstract InteractiveIntentBundleBuilder<Model> setLayoutClassName(String str);

    public abstract InteractiveIntentBundleBuilder<Model> setModel(Model model);

    public abstract InteractiveIntentBundleBuilder<Model> setTarget(InteractionTarget interactionTarget);
}
