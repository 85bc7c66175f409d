/*
 * Generic base for builders of NavigationStatus types that holds public, mutable settings for
 * subclasses to read in build; the self type T lets setUiConfig return the concrete builder for
 * chaining.
 */
package com.google.android.apps.gmm.navigation.ui.common.routesummary;

import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraParams;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraParamsBuilder;
import javax.annotation.Nullable;

public abstract class NavigationSearchQueryBuilderBase<S extends NavigationStatus, T extends NavigationSearchQueryBuilderBase<S, T>> {

  @Nullable
  public RouteListState routeOverlay;
  @Nullable
  public RouteSummary searchQuery;
  @Nullable
  public NavigationSession navigationMode;
  @Nullable
  public NavigationEvent stepInfo;

  /**
   * Defaults to NO_SEARCH.
   */
  public SearchStatus searchStatus = SearchStatus.NO_SEARCH;

  public boolean enabled;
  public boolean showCompass;
  public boolean showTraffic;
  /**
   * Defaults to a configuration built from a fresh CameraParamsBuilder.
   */
  public CameraParams uiConfig =
      new CameraParamsBuilder<>().build();

  public T setUiConfig(CameraParams uiConfig) {
    this.uiConfig = uiConfig;
    // Unchecked cast, which is correct when a subclass names itself as T.
    return (T) this;
  }

  public void reset() {}

  public abstract S build();
}
