/*
 * Builder contract for InitializationParams, where each setter returns the builder for chaining.
 * In the shown implementation, build() fails unless a response proto was set.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.client.proto.params.ItemPresenter;

import javax.annotation.Nullable;

public abstract class InitializationParamsBuilder {
    public abstract InitializationParamsBuilder setResponseProto(ItemPresenter responseProto);

    public abstract InitializationParamsBuilder setGmmAccountId(@Nullable String gmmAccountId);

    public abstract InitializationParams build();
}
