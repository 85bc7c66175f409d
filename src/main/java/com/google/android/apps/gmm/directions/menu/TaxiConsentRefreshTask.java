/*
 * Re-renders a TaxiConsentModel by unbinding it from its views. TaxiConsentUpdater queues this
 * task to run when the consent flag's future completes.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class TaxiConsentRefreshTask implements Runnable {
    private final TaxiConsentModel consentModel;
    private final DefaultBase viewFactory;

    TaxiConsentRefreshTask(TaxiConsentModel consentModel, DefaultBase viewFactory) {
        this.consentModel = consentModel;
        this.viewFactory = viewFactory;
    }

    @Override
    public final void run() {
        CurvularViews.unbind(this.consentModel);
    }
}
