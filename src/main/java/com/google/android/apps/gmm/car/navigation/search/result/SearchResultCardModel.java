/*
 * Backs one search result card by pairing a PlaceListItem with a DirectionsStateMachine whose
 * current state supplies the icon, title, image, enabled flag, count and status. The constructor
 * rejects a null entity, formatter or state machine and builds a RouteSelectionModel for the
 * subtitle distance, plus the summary and actions models returned as place details and actions.
 * Logging params start from the place's own UE3 params plus the result index, and getLogParams
 * adds a leaf VE chosen by veType. A click runs the dismiss callback; a long click first advances
 * the state machine and then runs the expand callback.
 */
package com.google.android.apps.gmm.car.navigation.search.result;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.directions.CarRouteRequest;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchPlaceCardModel;
import com.google.android.apps.gmm.car.placedetails.state.DirectionsStateMachine;
import com.google.android.apps.gmm.car.placedetails.state.PlaceDetailsState;
import com.google.android.apps.gmm.car.placedetails.summary.PlaceDetailsActionsModel;
import com.google.android.apps.gmm.car.placedetails.summary.PlaceSummaryViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsActionsViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsTitleViewModel;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.routing2.bj;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.hr;

/**
 * Implements the {@link SearchPlaceCardModel} interface for a single search result card.
 */
public final class SearchResultCardModel implements SearchPlaceCardModel {

  /** Summary of the place. */
  public final PlaceSummaryViewModel titleModel;

  /** Actions for the place. */
  private final PlaceDetailsActionsModel actionsModel;

  /**
   * Route choices for the entity; getSubtitle reads its routes and selectedIndex.
   */
  private final RouteSelectionModel routeSelectState;

  /** Holds the current place details state. */
  private final DirectionsStateMachine placeDetailsState;

  /** The searchList item being displayed. */
  private final PlaceListItem navigationState;

  /** Formats the distance of the selected route. */
  private final DistanceFormatter placeFormatter;

  /**
   * Run on every onClick.
   */
  private final Runnable onDismissAction;

  /**
   * Run on every onLongClick, after the state machine has been advanced.
   */
  private final Runnable onExpandAction;

  /** Position of this result, added to the UE3 params. */
  private final int searchIndex;

  /** Chooses the leaf VE used by {@link #getLogParams}. */
  private final boolean isExpanded;

  /**
   * When true, isClickable returns false whatever the car API reports.
   */
  private final boolean suppressed;

  /**
   * onDismissAction and onExpandAction are not null-checked, so a null callback fails only when
   * its click handler runs.
   */
  public SearchResultCardModel(Context context, com.google.android.libraries.d.a_2 clock,
      PlaceListItem entity, int searchIndex,
      CarRouteRequest carRouteRequest,
      DistanceFormatter placeFormatter, DirectionsStateMachine placeDetailsState,
      boolean suppressed,
      Runnable onDismissAction, Runnable onExpandAction, int veType) {
    if (entity == null) {
      throw new NullPointerException();
    }
    navigationState = entity;
    this.searchIndex = searchIndex;
    if (placeFormatter == null) {
      throw new NullPointerException();
    }
    this.placeFormatter = placeFormatter;
    if (placeDetailsState == null) {
      throw new NullPointerException();
    }
    this.placeDetailsState = placeDetailsState;
    this.suppressed = suppressed;
    this.onDismissAction = onDismissAction;
    this.onExpandAction = onExpandAction;
    routeSelectState = new RouteSelectionModel(context, entity);
    // Any veType above zero marks the card expanded: 1 leads getLogParams to use aq.fh, while 0 or
    // a negative value leads to aq.fl.
    this.isExpanded = veType > 0;

    this.titleModel = new PlaceSummaryViewModel(context, clock, navigationState);
    aq visualElement = aq.fi;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = visualElement;
    Ue3LoggingParams actionParams = paramsBuilder.build();
    // Only logs an error without throwing, when serverEi and serverVed both satisfy bf.a and
    // clientLeafVe is null; the params are used either way.
    if (bf.a(actionParams.serverEi) && bf.a(actionParams.serverVed)
        && actionParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.actionsModel = new PlaceDetailsActionsModel(context, clock, carRouteRequest, entity,
            actionParams, 1);
  }

  @Override
  public Boolean isExpandable() {
    return placeDetailsState.state.isExpandable();
  }

  @Override
  public ag getIcon() {
    return placeDetailsState.state.getIcon();
  }

  @Override
  public Boolean isCollapsed() {
    // Any nonzero status counts as collapsed; a status of 0 means the card is not collapsed.
    return placeDetailsState.state.getStatus() != 0;
  }

  @Override
  public Integer getIndex() {
    int status = placeDetailsState.state.getStatus();
    // A status of 0 is replaced by the CAR_LOADING_ROUTE string resource id, and any other status
    // is returned as is; for example, 0 gives R.string.CAR_LOADING_ROUTE and 5 gives 5.
    return status == 0 ? Integer.valueOf(R.string.CAR_LOADING_ROUTE) : Integer.valueOf(status);
  }

  @Override
  public Integer getCount() {
    int count = placeDetailsState.state.getCount();
    Integer result;
    // A count of 0 falls back to the same status rule as getIndex, so count 3 returns 3, while
    // count 0 with status 0 returns the loading string id.
    if (count == 0) {
      int status = placeDetailsState.state.getStatus();
      result = status == 0 ? Integer.valueOf(R.string.CAR_LOADING_ROUTE) : Integer.valueOf(status);
    } else {
      result = count;
    }
    return result;
  }

  @Override
  public Boolean isSelectable() {
    DirectionsResponse directions = navigationState.directions;
    // True only when directions exist and contain at least one route.
    return directions != null && directions.hasRoutes();
  }

  @Override
  public CharSequence getTitle() {
    return placeDetailsState.state.getTitle();
  }

  @Override
  public Boolean isEnabled() {
    return placeDetailsState.state.isEnabled();
  }

  @Override
  public v getImage() {
    return placeDetailsState.state.getImage();
  }

  @Override
  @f.a.a_2
  public CharSequence getSubtitle() {
    String subtitle = null;

    // The route summary may be missing if there is an error loading routes.
    if (routeSelectState.routes.getRouteCount() != 0) {
      int index = routeSelectState.selectedIndex;
      DistanceFormatter formatter = placeFormatter;
      // The value given to roundDistance as the distance is getTrafficLevel of the selected route.
      int dist = routeSelectState.getTrafficLevel(index);
      hr routeDetails = routeSelectState.routes.getRoute(index).routeInfo.details;
      if (routeDetails == null) {
        routeDetails = hr.a;
      }
      bj origin = routeDetails.c;
      if (origin == null) {
        origin = bj.a;
      }
      DistanceUnit distUnit;
      // A unit is chosen only when mask 4 is set in origin.b; an unknown unit number becomes
      // REGIONAL, and without the bit null is passed to roundDistance.
      if ((origin.b & 4) == 4) {
        distUnit = DistanceUnit.forNumber(origin.d);
        if (distUnit == null) {
          distUnit = DistanceUnit.REGIONAL;
        }
      } else {
        distUnit = null;
      }
      RoundedDistance2 roundedDistance = formatter.roundDistance(dist, distUnit, true);
      String displayDist;
      // A null rounding yields an empty string, which leaves the subtitle null.
      if (roundedDistance == null) {
        displayDist = "";
      } else {
        displayDist = formatter.formatRounded(roundedDistance, true, null, null).toString();
      }

      // Both a non-empty title and distance "2 km" give "  •  2 km", whose five-character
      // separator matches the builder's extra capacity; with no title the subtitle is just "2 km".
      if (!TextUtils.isEmpty(displayDist)) {
        if (!TextUtils.isEmpty(placeDetailsState.state.getTitle())) {
          subtitle =
                  new StringBuilder(5 + String.valueOf(displayDist).length())
                  .append("  \u2022  ")
                  .append(displayDist)
                  .toString();
        } else {
          subtitle = displayDist;
        }
      }
    }
    return subtitle;
  }

  @Override
  public Boolean isClickable() {
    CarApiHolder carApiHolder = CarApiHolder.instance;
    // Both conditions must hold: the shared CarApiHolder instance reports enabled and the card is
    // not suppressed.
    return carApiHolder.isEnabled() && !suppressed;
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getUeParams() {
    Place place = navigationState.placemark;
    // A null placemark passes null to toBuilder; the search index is then written as resultIndex.
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(place != null ? place.getUe3Params() : null);
    int index = searchIndex;
    builder.resultIndex.set(index);
    Ue3LoggingParams veParams = builder.build();
    if (bf.a(veParams.serverEi) && bf.a(veParams.serverVed)
        && veParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return veParams;
  }

  @Override
  public Ue3LoggingParams getLogParams() {
    // Builds on getUeParams, so the result index is kept and only the leaf VE is replaced.
    aq visualElement = isExpanded ? aq.fh : aq.fl;
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(getUeParams());
    builder.clientLeafVe = visualElement;
    Ue3LoggingParams logParams = builder.build();
    if (bf.a(logParams.serverEi) && bf.a(logParams.serverVed)
        && logParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return logParams;
  }

  @Override
  public dk onClick() {
    onDismissAction.run();
    return dk.a;
  }

  @Override
  public dk onLongClick() {
    DirectionsStateMachine stateMachine = placeDetailsState;
    PlaceDetailsState nextState = stateMachine.state.resolveState();
    // onEnter runs only when resolveState returns a different state, so resolving to the current
    // state does not re-enter it; the expand action runs in both cases.
    if (stateMachine.state != nextState) {
      stateMachine.state = nextState;
      stateMachine.state.onEnter();
    }
    onExpandAction.run();
    return dk.a;
  }

  @Override
  public PlaceDetailsActionsViewModel getPlaceActions() {
    return actionsModel;
  }

  @Override
  public PlaceDetailsTitleViewModel getPlaceDetails() {
    return titleModel;
  }
}
