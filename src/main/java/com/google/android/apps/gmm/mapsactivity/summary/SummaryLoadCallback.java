/*
 * Receives the outcome of the fragment's place load. Both paths store data in summaryData and then
 * call showState with STATE_LOADED. On failure it first shows a toast and stores an empty
 * container in place of a result.
 */
package com.google.android.apps.gmm.mapsactivity.summary;

import android.widget.Toast;

import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisitStats;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisitStatsContainer;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

final class SummaryLoadCallback implements FutureCallback {
  private final SummaryFragment fragment;

  SummaryLoadCallback(final SummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFailure(final Throwable thrown) {
    Toast.makeText(fragment.getContext(), "Loading failed", Toast.LENGTH_LONG).show();
    // summaryData must not be null here, because showState's loaded branch throws on null
    // summaryData.
    fragment.summaryData = new PlaceVisitStatsContainer(
        ImmutableList.of(), ImmutableList.of(), ImmutableList.of(), true);
    fragment.showState(SummaryState.STATE_LOADED);
  }

  @Override
  public final void onSuccess(final Object o) {
    PlaceVisitStats places = (PlaceVisitStats) o;
    fragment.summaryData = places;
    fragment.showState(SummaryState.STATE_LOADED);
  }
}
