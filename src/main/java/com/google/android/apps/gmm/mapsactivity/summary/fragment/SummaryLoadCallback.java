/*
 * Receives the outcome of the fragment's stats load. Both outcomes store a result in
 * fragment.loadedModel, and the fragment is redrawn at once only if it is resumed; otherwise its
 * next onResume renders the stored result. On failure a toast is shown and an empty container
 * flagged as an error is stored in place of real stats.
 */
package com.google.android.apps.gmm.mapsactivity.summary.fragment;

import android.support.v4.app.y;
import android.widget.Toast;

import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisitStats;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisitStatsContainer;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/**
 * Callback when a summary has been loaded or failed to load.
 */
final class SummaryLoadCallback implements FutureCallback<PlaceVisitStats> {

  private final PlaceSummaryFragment fragment;

  SummaryLoadCallback(PlaceSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(@Nullable PlaceVisitStats visitStats) {
    fragment.loadedModel = visitStats;

    // While the fragment is paused the update is deferred, because onResume reads loadedModel and
    // renders it then.
    if (fragment.resumed) {
      fragment.updateSummary(visitStats, visitStats.isError());
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    y host = fragment.z_3;
    Toast.makeText(host != null ? host.b : null, "Loading failed", Toast.LENGTH_LONG).show();
    // Store an empty error result so the UI can show the failure.
    PlaceVisitStatsContainer failedStats = new PlaceVisitStatsContainer(
        ImmutableList.of(), ImmutableList.of(), ImmutableList.of(), true);
    // Storing the error container means later resumes call updateSummary with isError true instead
    // of showing the empty placeholder.
    fragment.loadedModel = failedStats;
    if (fragment.resumed) {
      PlaceVisitStats model = failedStats;
      fragment.updateSummary(model, model.isError());
    }
  }
}
