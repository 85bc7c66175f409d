/*
 * Holds four injected providers: the activity, a lazy DirectionsApi, the server parameters and a
 * lazy CommuteDirectionsLauncher. Their types match the first four CommuteCardDataImpl constructor
 * arguments. The constructor rejects any null provider.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Activity;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import dagger.Lazy;

/** Factory for commute Card models. */
public final class CommuteCardModelFactory2 {
  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<Lazy<DirectionsApi>> directionsProviderSource;
  public final f.b.b_2<ServerParameters> networkClientProvider;
  public final f.b.b_2<Lazy<CommuteDirectionsLauncher>> navigatorSource;

  @f.b.a_2
  public CommuteCardModelFactory2(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<Lazy<DirectionsApi>> directionsProviderSource,
      f.b.b_2<ServerParameters> networkClientProvider,
      f.b.b_2<Lazy<CommuteDirectionsLauncher>> navigatorSource) {
    // Indices 1 to 4 follow the constructor parameter order, so the exception message names the
    // position of the null argument.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.directionsProviderSource = checkNotNull(directionsProviderSource, 2);
    this.networkClientProvider = checkNotNull(networkClientProvider, 3);
    this.navigatorSource = checkNotNull(navigatorSource, 4);
  }

  /**
   * Returns the reference unchanged so it can be assigned inline. A null throws
   * NullPointerException whose message ends with the index, e.g. "Argument index: 3" for a null
   * networkClientProvider.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      StringBuilder sb = new StringBuilder(93);
      sb.append(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      sb.append(argumentIndex);
      throw new NullPointerException(sb.toString());
    }
    return reference;
  }
}
