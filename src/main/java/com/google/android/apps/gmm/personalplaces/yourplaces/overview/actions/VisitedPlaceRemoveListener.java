/*
 * Handles the dialog click that confirms removing a visited place. It logs the removal, sends a
 * remove request through the owning item's timelineNavigator, announces the removal for
 * accessibility, then drops the item from the presenter's list and unbinds the presenter. The
 * clicked button index is not read, so any click routed to this listener performs the removal.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.logging.ActionType;
import com.google.common.logging.EventCode;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.au.proto.RouteDetails;

/** Executes the visited place removal. */
final class VisitedPlaceRemoveListener implements DialogInterface.OnClickListener {

  private final VisitedPlaceItem owner;

  VisitedPlaceRemoveListener(VisitedPlaceItem owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.VISITED_PLACE_REMOVE;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      ErrorReporter.report("Attempted to build invalid UE3 params.");
    }
    // The removal is logged before the remove request is sent.
    owner.ueLogger.logParams(params);

    // Builds a UserActionEvent through the protobuf-lite builder obtained via dynamicMethod.
    UserActionEventBuilder eventBuilder =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE
            .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    int actionType = ActionType.REMOVE.value;
    // copyOnWrite gives the builder its own instance before the fields are written directly;
    // setting 0x40 in bitField0_ records the presence bit alongside actionType.
    eventBuilder.copyOnWrite();
    UserActionEvent event = eventBuilder.instance;
    event.bitField0_ |= 0x40;
    event.actionType = actionType;
    // Only the route details and the event are supplied, and all other arguments are absent; null
    // details fall back to RouteDetails.DEFAULT_INSTANCE.
    owner.timelineNavigator.removePlace(
        Optional.absent(), Optional.absent(),
        owner.placeData.details != null ? owner.placeData.details : RouteDetails.DEFAULT_INSTANCE,
        Optional.absent(),
        eventBuilder.build(),
        Optional.absent(), Optional.absent());

    VisitedPlacesPresenter presenter = owner.controller;
    // The announcement happens only when some view has focus; it names the place from agencyName,
    // with the same default-instance fallback.
    if (presenter.fragment.getCurrentFocus() != null) {
      presenter.fragment.getCurrentFocus().announceForAccessibility(
          presenter.fragment.getString(
              R.string.VISITED_PLACES_ACCESSIBILITY_PLACE_REMOVED,
              owner.placeData.details != null
                  ? owner.placeData.details.agencyName
                  : RouteDetails.DEFAULT_INSTANCE.agencyName));
    }
    // The item leaves the presenter's list and the presenter is unbound right after the request is
    // sent, without waiting on any result from it.
    presenter.items.remove(owner);
    CurvularViews.unbind(presenter);
  }
}
