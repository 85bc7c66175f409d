/*
 * Mutable builder for InteractiveIntentBundle in which all four parts are required. Each setter
 * rejects null at once and returns the builder for chaining. build names every part still unset
 * and throws one IllegalStateException listing them, or else creates the bundle.
 * InteractiveRemoteViewsImpl.setOnClick fills it from InteractiveIntentParams and an
 * InteractionTarget.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.os.Parcelable;

import com.google.android.apps.gmm.notification.interactive.api.DispatchPayload;

public final class AutoValue_InteractiveIntentBundleBuilder<Model extends Parcelable> extends InteractiveIntentBundleBuilder<Model> {
    private DispatchPayload dispatchData;
    private String layoutClassName;
    private Model model;
    private InteractionTarget target;

    @Override
    public final InteractiveIntentBundleBuilder<Model> setModel(Model model) {
        if (model == null) {
            throw new NullPointerException("Null model");
        }
        this.model = model;
        return this;
    }

    @Override
    public final InteractiveIntentBundleBuilder<Model> setDispatchData(DispatchPayload dispatchPayload) {
        if (dispatchPayload == null) {
            throw new NullPointerException("Null dispatchData");
        }
        this.dispatchData = dispatchPayload;
        return this;
    }

    @Override
    public final InteractiveIntentBundleBuilder<Model> setLayoutClassName(String str) {
        if (str == null) {
            throw new NullPointerException("Null layoutClassName");
        }
        this.layoutClassName = str;
        return this;
    }

    @Override
    public final InteractiveIntentBundleBuilder<Model> setTarget(InteractionTarget interactionTarget) {
        if (interactionTarget == null) {
            throw new NullPointerException("Null target");
        }
        this.target = interactionTarget;
        return this;
    }

    @Override
    public final InteractiveIntentBundle<Model> build() {
        // Missing names are appended in a fixed order. For example, with only model and target
        // set, str becomes " dispatchData layoutClassName" and the message reads "Missing required
        // properties: dispatchData layoutClassName".
        String str = this.model == null ? " model" : "";
        if (this.dispatchData == null) {
            str = String.valueOf(str).concat(" dispatchData");
        }
        if (this.layoutClassName == null) {
            str = String.valueOf(str).concat(" layoutClassName");
        }
        if (this.target == null) {
            str = String.valueOf(str).concat(" target");
        }
        // An empty str means all four parts were set, and since the setters refuse null, none of
        // them is null.
        if (str.isEmpty()) {
            return new AutoValue_InteractiveIntentBundle<>(this.model, this.dispatchData, this.layoutClassName, this.target);
        }
        String missingProperties = String.valueOf(str);
        throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
    }
}
