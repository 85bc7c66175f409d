/*
 * Future callback for an activation request. When the result reports activated, it marks the
 * shared footer model expanded and then unbinds the held view model. A failed future leaves the
 * footer as it was.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.activation.model.ActivationResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.util.concurrent.FutureCallback;

final class ActivationCallback implements FutureCallback {
    private final DirectionsFooterModel state;
    private final ViewModel updater;

    ActivationCallback(DirectionsFooterModel footerModel, DefaultBase base, ViewModel updater) {
        this.state = footerModel;
        this.updater = updater;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the future yields an ActivationResult; any other result type throws
        // ClassCastException here, before the footer is touched.
        if (((ActivationResult) result).activated) {
            this.state.expanded = true;
            CurvularViews.unbind(this.updater);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {}
}
