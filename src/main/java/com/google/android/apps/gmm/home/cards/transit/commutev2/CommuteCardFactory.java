/*
 * Builds CommuteCard instances, taking shared dependencies from injected Providers and per-card
 * values from create's arguments. The constructor rejects null Providers. create calls each
 * Provider's get() on every call and rejects null results and null arguments before any card is
 * built. So every reference CommuteCard's constructor receives from here is non-null.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Application;

import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.home.pending.PendingCallbacks;
import com.google.android.apps.gmm.directions.api.FragmentState;
import com.google.android.apps.gmm.shared.util.AttachListenerSupport;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.maps.routing2.mn;
import com.google.maps.proto.qt;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory which creates {@link CommuteCard}.
 */
public final class CommuteCardFactory {
  private final Provider<Application> applicationProvider;
  private final Provider<az> resourcesProvider;
  private final Provider<PendingCallbacks> homeProvider;
  private final Provider<AttachListenerSupport> utilProvider;
  private final Provider<ScrollTrackerFactory> baseProvider;
  private final Provider<MoreDeparturesModelFactory> dependenciesProvider;

  /**
   * Positions 1 to 6 in these checks number the constructor's Provider parameters, not create's
   * arguments.
   */
  @Inject
  public CommuteCardFactory(
      Provider<Application> applicationProvider,
      Provider<az> resourcesProvider,
      Provider<PendingCallbacks> homeProvider,
      Provider<AttachListenerSupport> utilProvider,
      Provider<ScrollTrackerFactory> baseProvider,
      Provider<MoreDeparturesModelFactory> dependenciesProvider) {
    this.applicationProvider = checkNotNull(applicationProvider, 1);
    this.resourcesProvider = checkNotNull(resourcesProvider, 2);
    this.homeProvider = checkNotNull(homeProvider, 3);
    this.utilProvider = checkNotNull(utilProvider, 4);
    this.baseProvider = checkNotNull(baseProvider, 5);
    this.dependenciesProvider = checkNotNull(dependenciesProvider, 6);
  }

  public final CommuteCard create(
      mn commuteModel,
      String originName,
      String title,
      ag icon,
      qt routeData,
      List<CommuteStationViewModel> stations,
      String subtitle,
      FragmentState stationInfo,
      String defaultNo,
      int cardIndex) {
    // Positions 1 to 6 are the provider results and 7 to 15 are create's arguments in order;
    // cardIndex is an int and needs no check. A failed check throws before CommuteCard's
    // constructor runs, so no half-built card exists.
    return new CommuteCard(
        checkNotNull(applicationProvider.get(), 1),
        checkNotNull(resourcesProvider.get(), 2),
        checkNotNull(homeProvider.get(), 3),
        checkNotNull(utilProvider.get(), 4),
        checkNotNull(baseProvider.get(), 5),
        checkNotNull(dependenciesProvider.get(), 6),
        checkNotNull(commuteModel, 7),
        checkNotNull(originName, 8),
        checkNotNull(title, 9),
        checkNotNull(icon, 10),
        checkNotNull(routeData, 11),
        checkNotNull(stations, 12),
        checkNotNull(subtitle, 13),
        checkNotNull(stationInfo, 14),
        checkNotNull(defaultNo, 15),
        cardIndex);
  }

  /**
   * Returns the value unchanged when it is non-null. Otherwise it throws NullPointerException, and
   * the message carries the 1-based position so the failing argument can be found;
   * StringBuilder(93) only presizes the buffer.
   */
  private static <T> T checkNotNull(T provider, int index) {
    if (provider == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
    return provider;
  }
}
