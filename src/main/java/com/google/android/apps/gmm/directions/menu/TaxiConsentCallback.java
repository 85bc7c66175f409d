/*
 * Handles the outcome of the consent request that TaxiConsentModel.getAction starts. A success, or
 * a failure that is an AdsCancelledException, drops the flag's cached future, marks the flag
 * overridden, cancels the callout manager's request and re-renders the model. Any other failure
 * shows a generic error toast and re-renders without touching the flag.
 */
package com.google.android.apps.gmm.directions.menu;

import android.widget.Toast;

import com.google.android.apps.gmm.ad.config.AdsCancelledException;
import com.google.android.apps.gmm.directions.futures.LazyFlag;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

final class TaxiConsentCallback implements FutureCallback {
    private final TaxiConsentModel model;

    TaxiConsentCallback(TaxiConsentModel taxiConsentModel) {
        this.model = taxiConsentModel;
    }

    /**
     * Clearing cachedFuture and then setting overridden makes isInfoVisible return false without
     * consulting the old future; both writes are checked to happen on the UI thread.
     */
    private void onSuccess() {
        LazyFlag consentFlag = this.model.consentFlag;
        ThreadType.UI_THREAD.verify(true);
        consentFlag.cachedFuture = null;
        consentFlag.overridden = false;
        LazyFlag updatedFlag = this.model.consentFlag;
        ThreadType.UI_THREAD.verify(true);
        updatedFlag.overridden = true;
        this.model.taxiCalloutManager.cancelRequest();
        CurvularViews.unbind(this.model);
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        onSuccess();
    }

    @Override
    public final void onFailure(Throwable th) {
        if ((th instanceof AdsCancelledException)) {
            onSuccess();
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.model.activity, R.string.GENERIC_ERROR_MESSAGE, 0).show();
        CurvularViews.unbind(this.model);
    }
}
