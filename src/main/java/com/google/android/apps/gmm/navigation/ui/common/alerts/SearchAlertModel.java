/*
 * Builds a navigation banner view model around a route state that subclasses supply. Most getters
 * re-read getRouteState and gate on isLocked. isLocked requires a route state with no active
 * alert, a search status other than NO_SEARCH and a routable travel mode. When locked, the search
 * status selects the subtext, style, logging params and controller action. isTruncated and
 * isAnimated instead gate on login, server prompt config, travel mode, speed-limit visibility and
 * whether the postal address is highlighted.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.SearchStatus;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationBannerViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationDialogViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationViewStates;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.model.entity.directions.TravelMode;

public abstract class SearchAlertModel implements NavigationBannerViewModel {

  private final AccountManager2 account;

  @f.a.a_2
  public final PostalAddress navigationInfo;

  @f.a.a_2
  private final SpeedLimitModelHolder speedLimits;

  /**
   * Null means there is no route state; the getters below check for null before dereferencing it,
   * and they call it again rather than caching it.
   */
  @f.a.a_2
  public abstract NavigationStatus getRouteState();

  private final NavigationViewController controller;
  private final Resources resources;
  private final ServerParameters config;

  public SearchAlertModel(
      NavigationViewController controller,
      AccountManager2 account,
      Resources resources,
      ServerParameters config,
      @f.a.a_2 PostalAddress navigationInfo,
      @f.a.a_2 SpeedLimitModelHolder speedLimits) {
    this.controller = controller;
    this.account = account;
    this.resources = resources;
    this.config = config;
    this.navigationInfo = navigationInfo;
    this.speedLimits = speedLimits;
  }

  @Override
  public final Boolean isVisible() {
    return getRouteState() != null && getRouteState().isShowing();
  }

  @Override
  public final DefaultInstanceHolder getBackgroundColor() {
    // Getting the background color also tells the controller that navigation is paused.
    this.controller.onNavigationPaused();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isDetailed() {
    return false;
  }

  @Override
  public final Boolean isLocked() {
    final NavigationStatus routeState = getRouteState();
    // Example: status SEARCHING with no active alert and a routable mode gives true; any active
    // alert gives false whatever the status.
    return routeState != null
        && routeState.activeAlert == null
        && (getRouteState() != null ? getRouteState().searchStatus : null)
            != SearchStatus.NO_SEARCH
        && TravelModes.isRoutable(routeState.getTravelMode(), this.config);
  }

  @Override
  public final Boolean isExpandable() {
    return isLocked()
        && (getRouteState() != null ? getRouteState().searchStatus : null)
            == SearchStatus.SEARCH_REFRESHABLE;
  }

  @Override
  public dk getTextColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @f.a.a_2
  @Override
  public final String getSubtext() {
    // While locked, refreshable shows the refresh label, complete shows the clear-results label
    // and searching shows the searching label; any other status, or not locked, yields null.
    if (isLocked()) {
      if ((getRouteState() != null ? getRouteState().searchStatus : null)
          == SearchStatus.SEARCH_REFRESHABLE) {
        return this.resources.getString(R.string.REFRESH_BUTTON);
      } else if ((getRouteState() != null ? getRouteState().searchStatus : null)
          == SearchStatus.SEARCH_COMPLETE) {
        return this.resources.getString(R.string.ENROUTE_CLEAR_RESULTS);
      } else if ((getRouteState() != null ? getRouteState().searchStatus : null)
          == SearchStatus.SEARCHING) {
        return this.resources.getString(R.string.ENROUTE_SEARCHING);
      }
    }

    return null;
  }

  @Override
  public final DefaultInstanceHolder getIconDrawable() {
    // Refreshable makes the route visible, and complete or searching shows search; the same
    // default instance is returned in every case.
    if (isLocked()) {
      if ((getRouteState() != null ? getRouteState().searchStatus : null)
          == SearchStatus.SEARCH_REFRESHABLE) {
        this.controller.setRouteVisible(true);
      } else if ((getRouteState() != null ? getRouteState().searchStatus : null)
          == SearchStatus.SEARCH_COMPLETE
          || (getRouteState() != null ? getRouteState().searchStatus : null)
              == SearchStatus.SEARCHING) {
        this.controller.showSearch();
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @f.a.a_2
  @Override
  public final Ue3LoggingParams getLocation() {
    // Each status maps to the logging event of the button whose label getSubtext shows for that
    // status; not locked or any other status returns null.
    if (isLocked()) {
      switch (getRouteState() != null ? getRouteState().searchStatus : null) {
        case SEARCH_COMPLETE:
          return buildLoggingParams(EventCode.ENROUTE_CLEAR_RESULTS_BUTTON);
        case SEARCHING:
          return buildLoggingParams(EventCode.ENROUTE_SEARCHING_BUTTON);
        case SEARCH_REFRESHABLE:
          return buildLoggingParams(EventCode.ENROUTE_REFRESH_BUTTON);
        default:
          break;
      }
    }

    return null;
  }

  @Override
  public final Boolean isTruncated() {
    // True only for a logged-in account with at least one enabled UGC prompt and a highlighted
    // postal address. The banner must be neither visible nor locked, and the travel mode must not
    // be WALK; a missing route state counts as not walking.
    return this.account.isLoggedIn()
        && this.config.getUgcParameters().enabledPrompts.size() > 0
        && this.navigationInfo != null
        && !isVisible()
        && !isLocked()
        && this.navigationInfo.isHighlighted()
        && !Boolean.valueOf(getRouteState() != null
        ? getRouteState().getTravelMode() == TravelMode.WALK
        : false);
  }

  @Override
  public Boolean isAnimated() {
    // Needs a speed limit holder whose view model should show, plus a highlighted address, while
    // the banner is neither visible nor locked; unlike isTruncated, login and travel mode are not
    // checked.
    return speedLimits != null
        && !isVisible()
        && !isLocked()
        && speedLimits.getViewModel().shouldShow()
        && this.navigationInfo != null
        && this.navigationInfo.isHighlighted();
  }

  @f.a.a_2
  @Override
  public final SpeedLimitModelHolder getSpeedLimitBadge() {
    return this.speedLimits;
  }

  @f.a.a_2
  @Override
  public final NavigationDialogViewModel getOverlay() {
    return this.navigationInfo;
  }

  @f.a.a_2
  @Override
  public final int getStyle() {
    // Refreshable maps to STATE_THREE, complete to STATE_TWO and searching to STATE_ONE; anything
    // else, including not locked, gives 0.
    if (isLocked()) {
      if ((getRouteState() != null ? getRouteState().searchStatus : null)
          == SearchStatus.SEARCH_REFRESHABLE) {
        return NavigationViewStates.STATE_THREE;
      } else if ((getRouteState() != null ? getRouteState().searchStatus : null)
          == SearchStatus.SEARCH_COMPLETE) {
        return NavigationViewStates.STATE_TWO;
      } else if ((getRouteState() != null ? getRouteState().searchStatus : null)
          == SearchStatus.SEARCHING) {
        return NavigationViewStates.STATE_ONE;
      }
    }

    return 0;
  }

  private static Ue3LoggingParams buildLoggingParams(EventCode code) {
    // clientLeafVe is set from code before the check, so the error branch can log only when code
    // is null; the params are returned either way.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = code;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
