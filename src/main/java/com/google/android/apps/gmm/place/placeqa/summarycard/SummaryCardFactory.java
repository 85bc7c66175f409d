/*
 * Holds the two providers needed to build the presenter's SummaryRequestCallback and rejects null
 * providers at construction; the presenter calls get() on each provider and checks the results
 * again with the same helper.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SummaryCardFactory {
    @Inject
    public SummaryCardFactory(Provider<PlaceQaRpc> requestManagerProvider, Provider<ActivityPreferences> activityProvider) {
        this.requestManagerProvider = checkNotNull(requestManagerProvider, 1);
        this.activityProvider = checkNotNull(activityProvider, 2);
    }

    public final Provider<PlaceQaRpc> requestManagerProvider;
    public final Provider<ActivityPreferences> activityProvider;

    /**
     * Returns the reference unchanged, or throws NullPointerException naming the argument index,
     * e.g. index 2 for the preferences provider.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
