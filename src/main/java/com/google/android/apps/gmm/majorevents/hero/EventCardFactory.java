/*
 * Holds the three providers used to build event cards. The constructor checks each for null, so a
 * missing dependency fails when the factory is created and reports its argument position, not
 * later when the provider is used.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.directions.api.DirectionsApi;

import dagger.Lazy;

/**
 * Factory holding the providers for event cards.
 */
public final class EventCardFactory {

  public final f.b.b_2<Activity> activityProvider;

  public final f.b.b_2<Lazy<DirectionsApi>> directionsProvider;

  public final f.b.b_2<SheetController> viewHostProvider;

  @f.b.a_2
  public EventCardFactory(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<Lazy<DirectionsApi>> directionsProvider,
      f.b.b_2<SheetController> viewHostProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.directionsProvider = checkNotNull(directionsProvider, 2);
    this.viewHostProvider = checkNotNull(viewHostProvider, 3);
  }

  /**
   * Returns its argument unchanged; on null it throws a NullPointerException carrying the 1-based
   * index, for example 2 for the directions provider.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }

}
