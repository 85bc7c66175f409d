/*
 * Read-only pair of values used to initialize client parameters: a response proto and an account
 * id that may be null.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.client.proto.params.ItemPresenter;

import javax.annotation.Nullable;

public abstract class InitializationParams {
    public abstract ItemPresenter getResponseProto();

    @Nullable
    public abstract String getGmmAccountId();
}
