/*
 * Captures one group of search sets at construction: the feature flag from the server parameters,
 * the name from layout.g, and UE3 logging params whose client leaf VE is veType. It also builds
 * one SuggestedSetViewModelImpl per entry of layout.e. Nothing is recomputed afterward, and
 * getItems returns the same list object each time.
 */
package com.google.android.apps.gmm.search.sets;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.maps.fuel.ajv;
import com.google.maps.fuel.ajz;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** View model for a group of search sets. */
public final class SearchSetsViewModelImpl implements SearchSetsViewModel {

  private final boolean featureEnabled;
  private final String name;
  private final List<SuggestedSetViewModel> items;
  private final Ue3LoggingParams ue3Params;

  public SearchSetsViewModelImpl(
      ServerParameters config,
      SuggestedSetViewModelFactory components,
      ajz layout,
      aq veType,
      aq triggerVeType) {

    // Read once, so later changes to the server parameters are not seen by this instance.
    featureEnabled = config.getEnableFeatureParameters().aS;

    this.name = layout.g;
    items = new ArrayList<>();

    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // An invalid combination is only logged; the params are still stored and exposed.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;

    // An empty layout.e leaves items empty. Each set gets its loop index i, so three pages produce
    // items with indices 0, 1 and 2, and all of them share triggerVeType.
    int nSets = layout.e.size();
    for (int i = 0; i < nSets; i++) {
      ajv page = layout.e.get(i);
      // The three component providers are queried once per set. Checks are numbered by constructor
      // argument position, and index 5 is a plain int that needs no check.
      items.add(
          new SuggestedSetViewModelImpl(
              SuggestedSetViewModelFactory.checkNotNullArgument(
                  components.netConfigProvider.get(), 1),
              SuggestedSetViewModelFactory.checkNotNullArgument(
                  components.resourcesProvider.get(), 2),
              SuggestedSetViewModelFactory.checkNotNullArgument(
                  components.searchHelperProvider.get(), 3),
              SuggestedSetViewModelFactory.checkNotNullArgument(page, 4),
              i,
              SuggestedSetViewModelFactory.checkNotNullArgument(triggerVeType, 6)));
    }
  }

  @Override
  public final boolean isFeatureEnabled() {
    return featureEnabled;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final List<SuggestedSetViewModel> getItems() {
    return items;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }
}
