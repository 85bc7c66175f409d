/*
 * Mutable builder that collects a response proto and an optional account id, then produces an
 * AutoValueInitializationParams. The response proto is required: setResponseProto rejects null
 * immediately, and build() throws IllegalStateException if it was never set. The account id stays
 * null unless set.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.client.proto.params.ItemPresenter;

import javax.annotation.Nullable;

public final class AutoValueInitializationParamsBuilder
extends InitializationParamsBuilder {
    private String gmmAccountId;
    private ItemPresenter responseProto;

    @Override
    public final InitializationParamsBuilder setResponseProto(ItemPresenter responseProto) {
        // Failing here means a null proto can never reach build() through this setter.
        if (responseProto == null) {
            throw new NullPointerException("Null responseProto");
        }
        this.responseProto = responseProto;
        return this;
    }

    @Override
    public final InitializationParamsBuilder setGmmAccountId(@Nullable String gmmAccountId) {
        this.gmmAccountId = gmmAccountId;
        return this;
    }

    @Override
    public final InitializationParams build() {
        // Accumulates the names of unset required properties, each with a leading space. With
        // nothing set, the message becomes "Missing required properties: responseProto".
        String missing = "";
        if (this.responseProto == null) {
            String prefix = String.valueOf(missing);
            missing = prefix.length() != 0 ? prefix.concat(" responseProto") : new String(" responseProto");
        }
        if (!missing.isEmpty()) {
            String properties = String.valueOf(missing);
            throw new IllegalStateException(properties.length() != 0 ? "Missing required properties:".concat(properties) : new String("Missing required properties:"));
        }
        // Each call creates a new instance from the current fields, so later setter calls don't
        // affect params already built.
        return new AutoValueInitializationParams(this.responseProto, this.gmmAccountId);
    }
}
