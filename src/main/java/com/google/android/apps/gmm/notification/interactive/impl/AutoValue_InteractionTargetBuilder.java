package com.google.android.apps.gmm.notification.interactive.impl;

import com.google.common.a.bb;
import com.google.common.a.bv;

public final class AutoValue_InteractionTargetBuilder extends InteractionTargetBuilder {
    private InteractionType type;
    private bb<Integer> viewId;

    public AutoValue_InteractionTargetBuilder() {
        this.viewId = (bb<Integer>) (bb) com.google.common.a.a_2.a;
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
        this.viewId = new bv(Integer.valueOf(i));
        return this;
    }

    @Override
    public final InteractionTarget build() {
        String missing = this.type == null ? String.valueOf("").concat(" type") : "";
        if (missing.isEmpty()) {
            return new ParcelableInteractionTarget(this.type, this.viewId);
        }
        String missingProperties = String.valueOf(missing);
        throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
    }
}
