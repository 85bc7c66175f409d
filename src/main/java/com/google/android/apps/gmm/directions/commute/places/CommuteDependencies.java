/*
 * Bundles the Android Application, the ChartPadding helper, a CommuteDirectionsFetcher provider,
 * the CommutePlacePair and an Executor behind one injectable constructor. Each one is exposed as a
 * public final field so callers can read it directly.
 */
package com.google.android.apps.gmm.directions.commute.places;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;

import java.util.concurrent.Executor;

public final class CommuteDependencies {
  public final Context context;
  /**
   * Stored as handed in. No method here reads or changes it.
   */
  public final ChartPadding helper;
  public final f.b.b_2<CommuteDirectionsFetcher> provider;
  public final CommutePlacePair locations;
  public final Executor executor;

  /**
   * The parameter is typed Application, but the field keeps it as a plain Context.
   */
  @f.b.a_2
  public CommuteDependencies(
      Application context,
      ChartPadding helper,
      f.b.b_2<CommuteDirectionsFetcher> provider,
      CommutePlacePair locations,
      Executor executor) {
    this.context = context;
    this.helper = helper;
    this.provider = provider;
    this.locations = locations;
    this.executor = executor;
  }
}
