/*
 * Receives the outcome of one experiences load. On success the value is cast to
 * ExperiencesResponse and handed to the owning CategoricalLoader's listener. On failure the cause
 * is logged, wrapped in a RuntimeException, and the same request is sent again through the
 * loader's ExperiencesLoader.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.concurrent.FutureCallback;

final class CategoricalLoadCallback implements FutureCallback {

    private final CategoricalLoader loader;
    private final ExperiencesRequest request;

    CategoricalLoadCallback(CategoricalLoader loader, ExperiencesRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void onFailure(Throwable failure) {
        RuntimeException exception = new RuntimeException(failure);
        Logger.logThrowable(
                exception);
        // Retries the same request.
        loader.loader.load(request);
    }

    @Override
    public final void onSuccess(Object response) {
        // Throws ClassCastException if the future completes with anything other than an
        // ExperiencesResponse.
        ExperiencesResponse experiencesResponse = (ExperiencesResponse) response;
        loader.listener.onLoaded(experiencesResponse);
    }
}
