/*
 * Holds the seven injected providers for the visited places section. The constructor rejects any
 * null provider, so code reading these public fields can call get() without first checking the
 * provider itself. The class builds no objects of its own; consumers read the fields directly.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;

import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the injected providers for the visited places section. */
public final class VisitedPlacesFactory {
  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<ClockProvider> contextProvider;
  public final Provider<TimelineState> mapsActivityProvider;
  public final Provider<TimeAgoFormatter> placeStoreProvider;
  public final Provider<MapsActivityManager> visitedPlacesProvider;
  public final Provider<TimelineActionListener> historyProvider;
  public final Provider<EventLogger> eventLoggerProvider;

  @Inject
  public VisitedPlacesFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<ClockProvider> contextProvider,
      Provider<TimelineState> mapsActivityProvider,
      Provider<TimeAgoFormatter> placeStoreProvider,
      Provider<MapsActivityManager> visitedPlacesProvider,
      Provider<TimelineActionListener> historyProvider,
      Provider<EventLogger> eventLoggerProvider) {
    // The number passed is the argument's 1-based position and appears in the error message; for
    // example, a null historyProvider fails with "Argument index: 6".
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.contextProvider = checkNotNull(contextProvider, 2);
    this.mapsActivityProvider = checkNotNull(mapsActivityProvider, 3);
    this.placeStoreProvider = checkNotNull(placeStoreProvider, 4);
    this.visitedPlacesProvider = checkNotNull(visitedPlacesProvider, 5);
    this.historyProvider = checkNotNull(historyProvider, 6);
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 7);
  }

  /**
   * Generic so the checked value keeps its type and can be used inline; it throws
   * NullPointerException on null and otherwise returns the argument unchanged.
   */
  public static <T> T checkNotNull(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index).toString());
    }
    return reference;
  }
}
