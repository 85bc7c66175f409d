/*
 * Groups the shared dependencies, the personal-place entries keyed by String and the
 * CommuteTripProvider for one setup pass into one value. The references are final, and only code
 * in this package can build one.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.android.apps.gmm.directions.commute.frequenttrips.CommuteTripProvider;
import com.google.android.apps.gmm.personalplaces.corpus.ListEntryItem;
import com.google.common.c.ev;

public final class CommuteSetupData {

    public final CommuteDependencies config;
    public final ev<String, ListEntryItem> placesByName;
    public final CommuteTripProvider setup;

    CommuteSetupData(
            CommuteDependencies config,
            ev<String, ListEntryItem> placesByName,
            CommuteTripProvider setup) {
        this.config = config;
        this.placesByName = placesByName;
        this.setup = setup;
    }
}
