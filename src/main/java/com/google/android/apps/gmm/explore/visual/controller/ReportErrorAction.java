/*
 * Forwards a RequestException's error reason to the model's reportError. MergeResultsCallback
 * posts it from its Throwable path, while ResultCallback uses ReportFatalErrorAction instead.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.model.ExploreModel;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;

final class ReportErrorAction implements ExploreViewAction {
    private final RequestException error;

    @Override
    public final void apply(ExploreModel exploreModel) {
        exploreModel.reportError(this.error.error.reason);
    }

    ReportErrorAction(RequestException requestException) {
        this.error = requestException;
    }
}
