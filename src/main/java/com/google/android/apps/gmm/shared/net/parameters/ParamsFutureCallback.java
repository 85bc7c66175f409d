/*
 * Connects a future of InitializationParams to ClientParameters.initialize. On success the result
 * is passed through; on failure initialize receives null and the throwable is dropped, so
 * initialization runs in both cases.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.common.util.concurrent.FutureCallback;

final class ParamsFutureCallback
implements FutureCallback {
    private final ClientParameters delegate;

    ParamsFutureCallback(ClientParameters clientParameters) {
        this.delegate = clientParameters;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.delegate.initialize(null);
    }

    @Override
    public final void onSuccess(Object object) {
        InitializationParams initializationParams = (InitializationParams)object;
        this.delegate.initialize(initializationParams);
    }
}
