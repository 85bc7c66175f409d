/*
 * Immutable value implementation of InteractionTarget holding an interaction type and an optional
 * view id, and rejecting null for either. Equality and hashing use the two values, so separately
 * built targets with the same type and view id compare equal. Parcel support lives in the
 * ParcelableInteractionTarget subclass.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import com.google.common.base.Optional;

abstract class AutoValue_InteractionTarget extends InteractionTarget {
    private final InteractionType type;
    /**
     * Absent when no view id was given, but never null.
     */
    private final Optional<Integer> viewId;

    AutoValue_InteractionTarget(InteractionType type, Optional<Integer> viewId) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (viewId == null) {
            throw new NullPointerException("Null viewId");
        }
        this.viewId = viewId;
    }

    @Override
    public final InteractionType type() {
        return this.type;
    }

    @Override
    public final Optional<Integer> viewId() {
        return this.viewId;
    }

    @Override
    public final String toString() {
        String typeString = String.valueOf(this.type);
        String viewIdString = String.valueOf(this.viewId);
        // The capacity 33 is the length of the fixed text: 23 for "InteractionTarget{type=", 9 for
        // ", viewId=" and 1 for "}".
        return new StringBuilder((String.valueOf(typeString).length() + 33) + String.valueOf(viewIdString).length()).append("InteractionTarget{type=").append(typeString).append(", viewId=").append(viewIdString).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InteractionTarget is compared through its accessors, so equality does not depend on
        // the concrete subclass.
        if (obj instanceof InteractionTarget) {
            InteractionTarget interactionTarget = (InteractionTarget) obj;
            if (this.type.equals(interactionTarget.type()) && this.viewId.equals(interactionTarget.viewId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, mixing the type hash before the view id hash. At
        // each step the running value is multiplied by 1000003 and the next hash is xored in.
        return (((1 * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.viewId.hashCode();
    }
}
