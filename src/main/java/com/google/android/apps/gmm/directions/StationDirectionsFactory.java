/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on the station departures
 * StationDetailFragment.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.station.departures.StationDetailFragment;

public abstract class StationDirectionsFactory extends dagger.a.c_2<StationDetailFragment> {
}
