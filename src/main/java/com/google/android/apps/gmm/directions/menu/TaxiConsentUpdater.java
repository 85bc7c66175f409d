/*
 * Listens on the consent flag for TaxiConsentModel. For each future the flag reports, it queues a
 * TaxiConsentRefreshTask on the given executor to run once that future completes, so the consent
 * header re-renders with the result.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.futures.FlagListener;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

final class TaxiConsentUpdater implements FlagListener {
    private final TaxiConsentModel consentModel;
    private final Executor executor;
    private final DefaultBase viewFactory;

    TaxiConsentUpdater(TaxiConsentModel consentModel, DefaultBase viewFactory, Executor executor) {
        this.consentModel = consentModel;
        this.viewFactory = viewFactory;
        this.executor = executor;
    }

    @Override
    public final void onResult(ListenableFuture resultFuture) {
        resultFuture.addListener(new TaxiConsentRefreshTask(this.consentModel, this.viewFactory), this.executor);
    }
}
