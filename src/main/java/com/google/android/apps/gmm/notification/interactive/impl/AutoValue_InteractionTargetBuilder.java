/*
 * Mutable builder for InteractionTarget whose build returns a ParcelableInteractionTarget, so
 * built targets can be put into a Bundle. Only the type is required; the view id starts absent and
 * becomes present once setViewId is called.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import com.google.common.base.Optional;

public final class AutoValue_InteractionTargetBuilder extends InteractionTargetBuilder {
    private InteractionType type;
    private Optional<Integer> viewId;

    public AutoValue_InteractionTargetBuilder() {
        // The view id defaults to absent, so build never has to check it.
        this.viewId = (Optional<Integer>) (Optional) Optional.absent();
    }

    @Override
    public final InteractionTargetBuilder setType(InteractionType type) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        return this;
    }

    @Override
    public final InteractionTargetBuilder setViewId(int i) {
        // Any int is accepted, including 0 and negatives, and a later call replaces the earlier
        // id.
        this.viewId = Optional.of(Integer.valueOf(i));
        return this;
    }

    @Override
    public final InteractionTarget build() {
        // Without setType, missing becomes " type" and build throws "Missing required properties:
        // type".
        String missing = this.type == null ? String.valueOf("").concat(" type") : "";
        if (missing.isEmpty()) {
            return new ParcelableInteractionTarget(this.type, this.viewId);
        }
        String missingProperties = String.valueOf(missing);
        throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
    }
}
