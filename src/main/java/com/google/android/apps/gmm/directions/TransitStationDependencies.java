/*
 * Holds the collaborators shared by station-related tasks. StopListLoader reads the activity to
 * build waypoints, the did-you-mean manager to dismiss and show suggestions, and the event bus to
 * post its FetchConstants event.
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;

import com.google.android.apps.gmm.didyoumean.api.DidYouMeanManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

public final class TransitStationDependencies {
  public final Activity activity;
  public final ExecutorProvider executor;
  public final DidYouMeanManager didYouMeanManager;
  public final EventBus clearcutLogger;

  @f.b.a_2
  public TransitStationDependencies(Activity activity, ExecutorProvider executor,
      DidYouMeanManager didYouMeanManager, EventBus clearcutLogger) {
    this.activity = activity;
    this.executor = executor;
    this.didYouMeanManager = didYouMeanManager;
    this.clearcutLogger = clearcutLogger;
  }
}
