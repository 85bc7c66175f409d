/*
 * Applies one change from a CommuteTripProvider, either into CommuteState or into its trips.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.android.apps.gmm.directions.commute.frequenttrips.CommuteTripProvider;

interface CommuteUpdater {

    void update(CommuteTripProvider setup);
}
