/*
 * Holds one injected provider for each service that DirectionsIssueReporter needs, and rejects any
 * null provider at construction.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.routing.RouteProblemReport;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;

/**
 * AutoFactory for DirectionsIssueReporter
 */
public final class DirectionsIssueReporterFactory {
    public final f.b.b_2<RouteProblemReport> directionsOptionsProvider;
    public final f.b.b_2<AccountManager2> appProvider;
    public final f.b.b_2<ReportMapIssueNavigator> reportProvider;
    public final f.b.b_2<ThanksProtoFactoryBuilder> thanksProvider;
    public final f.b.b_2<PreferenceStore> clientProvider;

    @f.b.a_2
    public DirectionsIssueReporterFactory(f.b.b_2<RouteProblemReport> directionsOptionsProvider,
                   f.b.b_2<AccountManager2> appProvider, f.b.b_2<ReportMapIssueNavigator> reportProvider,
                   f.b.b_2<ThanksProtoFactoryBuilder> thanksProvider, f.b.b_2<PreferenceStore> clientProvider) {
        // Providers are checked in parameter order, and the index in the message is 1-based: a
        // null appProvider reports "Argument index: 2".
        this.directionsOptionsProvider = checkNotNull(directionsOptionsProvider, 1);
        this.appProvider = checkNotNull(appProvider, 2);
        this.reportProvider = checkNotNull(reportProvider, 3);
        this.thanksProvider = checkNotNull(thanksProvider, 4);
        this.clientProvider = checkNotNull(clientProvider, 5);
    }

    /**
     * Returns its argument unchanged so it can wrap an assignment inline; only a null reference
     * throws.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }

}
