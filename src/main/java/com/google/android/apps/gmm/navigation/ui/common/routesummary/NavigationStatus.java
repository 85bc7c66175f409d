/*
 * Base of each navigation screen's snapshot: it reads a builder's public fields once in its
 * constructor. Subclasses pass their own builder in and add fields, as FreeNavState adds its plan.
 */
package com.google.android.apps.gmm.navigation.ui.common.routesummary;

import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraParams;
import javax.annotation.Nullable;

/**
 * What a navigation screen shows at one moment, as a NavigationSearchQueryBuilderBase collected
 * it. Immutable; each kind of navigation adds its own values in a subclass.
 */
public abstract class NavigationStatus {
  @Nullable public final RouteListState routeList;
  @Nullable public final RouteSummary routeSummary;
  @Nullable public final NavigationSession session;
  @Nullable public final NavigationEvent navigationEvent;
  public final SearchStatus searchStatus;
  public final boolean enabled;
  public final boolean showCompass;
  public final boolean showTraffic;
  public final CameraParams cameraParams;

  /**
   * The builder's names differ from these: routeOverlay becomes routeList, searchQuery becomes
   * routeSummary, navigationMode becomes session, stepInfo becomes navigationEvent and uiConfig
   * becomes cameraParams.
   */
  protected NavigationStatus(NavigationSearchQueryBuilderBase<?, ?> builder) {
    this.routeList = builder.routeOverlay;
    this.routeSummary = builder.searchQuery;
    this.session = builder.navigationMode;
    this.navigationEvent = builder.stepInfo;
    this.searchStatus = builder.searchStatus;
    this.enabled = builder.enabled;
    this.showCompass = builder.showCompass;
    this.showTraffic = builder.showTraffic;
    this.cameraParams = builder.uiConfig;
  }
}
