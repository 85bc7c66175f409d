/*
 * Immutable value holding the four parts of a click intent bundle: the model, the dispatch
 * payload, the layout class name and the interaction target. It is created by
 * AutoValue_InteractiveIntentBundleBuilder, whose setters reject null, so on that path the fields
 * that equals and hashCode dereference are non-null. Equality compares all four parts through
 * accessors, and hashing mixes them in the same order.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.os.Parcelable;

import com.google.android.apps.gmm.notification.interactive.api.DispatchPayload;

final class AutoValue_InteractiveIntentBundle<Model extends Parcelable> extends InteractiveIntentBundle<Model> {
    private final Model model;
    private final DispatchPayload dispatchData;
    private final String layoutClassName;
    private final InteractionTarget target;

    /**
     * Does no null checks of its own and relies on the builder's checks.
     */
    AutoValue_InteractiveIntentBundle(Model model, DispatchPayload dispatchPayload, String str, InteractionTarget interactionTarget) {
        this.model = model;
        this.dispatchData = dispatchPayload;
        this.layoutClassName = str;
        this.target = interactionTarget;
    }

    @Override
    public final Model model() {
        return this.model;
    }

    @Override
    public final DispatchPayload dispatchData() {
        return this.dispatchData;
    }

    @Override
    public final String layoutClassName() {
        return this.layoutClassName;
    }

    @Override
    public final InteractionTarget target() {
        return this.target;
    }

    @Override
    public final String toString() {
        String modelString = String.valueOf(this.model);
        String dispatchDataString = String.valueOf(this.dispatchData);
        String str = this.layoutClassName;
        String targetString = String.valueOf(this.target);
        // The capacity 73 is the fixed text: 30 for "InteractiveIntentBundle{model=", 15 for ",
        // dispatchData=", 18 for ", layoutClassName=", 9 for ", target=" and 1 for "}".
        return new StringBuilder((((String.valueOf(modelString).length() + 73) + String.valueOf(dispatchDataString).length()) + String.valueOf(str).length()) + String.valueOf(targetString).length()).append("InteractiveIntentBundle{model=").append(modelString).append(", dispatchData=").append(dispatchDataString).append(", layoutClassName=").append(str).append(", target=").append(targetString).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal only when all four parts are equal, compared against any InteractiveIntentBundle
        // through its accessors.
        if (obj instanceof InteractiveIntentBundle) {
            InteractiveIntentBundle interactiveIntentBundle = (InteractiveIntentBundle) obj;
            if (this.model.equals(interactiveIntentBundle.model()) && this.dispatchData.equals(interactiveIntentBundle.dispatchData()) && this.layoutClassName.equals(interactiveIntentBundle.layoutClassName()) && this.target.equals(interactiveIntentBundle.target())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each part's hash is xored into a running value that is multiplied by 1000003 between
        // parts, in the order model, dispatchData, layoutClassName, target.
        return (((((((1 * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.dispatchData.hashCode()) * 1000003) ^ this.layoutClassName.hashCode()) * 1000003) ^ this.target.hashCode();
    }
}
