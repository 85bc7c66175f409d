/*
 * Holds one injected provider for each dependency a place card controller needs, and rejects any
 * null provider at construction with an exception that carries an index.
 */
package com.google.android.apps.gmm.search.placecards;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardDependencies;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dh;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceCardFactory {
  public final Provider<PlaceCardDependencies> bindingsProvider;
  public final Provider<dh> viewFactoryProvider;
  public final Provider<az> layoutProvider;
  public final Provider<ClockProvider> clockProvider;
  public final Provider<Lazy<PlanningItemsView>> planningProvider;
  public final Provider<ServerParameters> featureConfigProvider;

  /**
   * The indices 1 to 6 follow parameter order, so a null layoutProvider fails with "Argument
   * index: 3".
   */
  @Inject
  public PlaceCardFactory(Provider<PlaceCardDependencies> bindingsProvider,
      Provider<dh> viewFactoryProvider, Provider<az> layoutProvider,
      Provider<ClockProvider> clockProvider,
      Provider<Lazy<PlanningItemsView>> planningViewProvider,
      Provider<ServerParameters> serverParametersProvider) {
    this.bindingsProvider = PlaceCardFactory.checkArgumentNotNull(bindingsProvider, 1);
    this.viewFactoryProvider = PlaceCardFactory.checkArgumentNotNull(viewFactoryProvider, 2);
    this.layoutProvider = PlaceCardFactory.checkArgumentNotNull(layoutProvider, 3);
    this.clockProvider = PlaceCardFactory.checkArgumentNotNull(clockProvider, 4);
    this.planningProvider = PlaceCardFactory.checkArgumentNotNull(planningViewProvider, 5);
    this.featureConfigProvider = PlaceCardFactory.checkArgumentNotNull(serverParametersProvider, 6);
  }

  /**
   * Returns its argument unchanged so a check can wrap an assignment. For example,
   * checkArgumentNotNull(null, 5) throws a NullPointerException whose message ends with "Argument
   * index: 5". The value n is used only in that message.
   */
  public static <T> T checkArgumentNotNull(T t, int n) {
    if (t == null) {
      // The 93 is only the builder's starting capacity; a longer message still builds correctly.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(n).toString());
    }
    return t;
  }

}
