/*
 * Posted by CacheResultsCallback on its Throwable path. Applying it calls the model's
 * showEmptyState, which takes no arguments.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.model.ExploreModel;
import com.google.android.apps.gmm.shared.net.ErrorReason;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;

final class ShowEmptyStateAction implements ExploreViewAction {
    private final RequestException error;

    @Override
    public final void apply(ExploreModel exploreModel) {
        ErrorReason reason = this.error.error.reason;
        exploreModel.showEmptyState();
    }

    ShowEmptyStateAction(RequestException requestException) {
        this.error = requestException;
    }
}
