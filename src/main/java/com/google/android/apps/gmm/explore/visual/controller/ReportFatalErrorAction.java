/*
 * Forwards a RequestException's error reason to the model's reportFatalError. ResultCallback posts
 * it from its Throwable path, while MergeResultsCallback uses ReportErrorAction for the same kind
 * of input.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.model.ExploreModel;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;

final class ReportFatalErrorAction implements ExploreViewAction {
    private final RequestException error;

    @Override
    public final void apply(ExploreModel exploreModel) {
        exploreModel.reportFatalError(this.error.error.reason);
    }

    ReportFatalErrorAction(RequestException requestException) {
        this.error = requestException;
    }
}
