/*
 * View model for the destination info card: it builds a place summary card and a place actions
 * model from one PlaceListItem and tells the view whether the trip has a single destination.
 * selectNext() posts a RouteTarget for the following index on the event bus, then advances the UI
 * stack until it stops reporting the done state. The controller creates a fresh instance in
 * onPush(), and PlaceDetailsListener rebinds the two child models when fuller place data arrives.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationinfo;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.directions.CarRouteRequest;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.placedetails.summary.PlaceDetailsActionsModel;
import com.google.android.apps.gmm.car.placedetails.summary.PlaceSummaryViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsActionsViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsTitleViewModel;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.navigation.service.model.RouteTarget;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * The destination detail card model, built from the PlaceListItem of a destination.
 */
public final class DestinationInfoModelImpl implements DestinationInfoModel {
  private final int index;
  private final int count;
  private final ViewStackDrainer uiContainer;
  public final PlaceSummaryViewModel placeCard;
  private final EventBus eventBus;
  public final PlaceDetailsActionsModel placeActions;

  public DestinationInfoModelImpl(PlaceListItem destination, int index, int count, Clock clock,
      Binder2 binder, ViewStackDrainer uiContainer, EventBus eventBus,
      CarRouteRequest carRouteRequest) {
    Context context = binder.context;
    this.placeCard = new PlaceSummaryViewModel(context, clock, destination);
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.CAR_DESTINATION_ACTIONS;
    Ue3LoggingParams loggingParams = paramsBuilder.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    this.placeActions =
        new PlaceDetailsActionsModel(
            binder.context,
            clock,
            carRouteRequest,
            destination,
            loggingParams,
            2);
    this.index = index;
    this.count = count;
    // These null checks run only after both child models are built, whereas a null binder fails
    // earlier, at binder.context.
    if (uiContainer == null) { throw new NullPointerException(); }
    this.uiContainer = uiContainer;
    if (eventBus == null) { throw new NullPointerException(); }
    this.eventBus = eventBus;
    // PlaceDetailsListener repeats this same bindPlace/unbind sequence when a place details result
    // replaces the destination.
    placeCard.bindPlace(destination);
    placeActions.bindPlace(destination);
    CurvularViews.unbind(this);
  }

  @Override
  public PlaceDetailsTitleViewModel getPlaceCard() {
    return placeCard;
  }

  @Override
  public PlaceDetailsActionsViewModel getPlaceActions() {
    return placeActions;
  }

  @Override
  public Boolean isSingleDestination() {
    // Only a count of exactly 1 gives true; a count of 0 gives false.
    return count == 1;
  }

  @Override
  public DefaultInstanceHolder selectNext() {
    EventBus bus = eventBus;
    // The next destination is index + 1 out of count + 1. For example, index 0 and count 2 post
    // RouteTarget(1, 3), while index equal to count makes target equal total and throws. An index
    // of Integer.MAX_VALUE wraps target negative, which also throws.
    int target = index + 1;
    int total = count + 1;
    if (target < 0 || target >= total) {
      throw new IllegalArgumentException();
    }
    bus.post(new RouteTarget(target, total));
    // Pop screens while the stack reports the done state.
    ViewStackDrainer container = uiContainer;
    // The depth increment before the loop pairs with release() after it, so the dispatcher sees
    // the whole drain as one nested step.
    container.dispatcher.depth++;
    while (CarUiHelper.advance(container.stack) == StackStates.STATE_DONE) {
      continue;
    }
    container.dispatcher.release();
    return DefaultInstanceHolder.INSTANCE;
  }
}
