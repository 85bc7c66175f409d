/*
 * Posted by ResultsFutureCallback with a RequestException's error reason. Applying it calls the
 * model's showNetworkError, which takes no arguments.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.model.ExploreModel;
import com.google.android.apps.gmm.shared.net.ErrorReason;

final class ShowNetworkErrorAction implements ExploreViewAction {
    private final ErrorReason error;

    @Override
    public final void apply(ExploreModel exploreModel) {
        exploreModel.showNetworkError();
    }

    ShowNetworkErrorAction(ErrorReason reason) {
        this.error = reason;
    }
}
