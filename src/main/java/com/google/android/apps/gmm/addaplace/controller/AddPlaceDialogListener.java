/*
 * Handles the buttons of the add-a-place suggestion dialog. The positive button logs a confirm
 * event and builds a place from the suggestion's feature: the id comes from the transit request id
 * and the coordinates from its session token. It then attaches a user-action event with the search
 * language and a suggested-place element id, pops the back stack and opens the place page. Any
 * other button only logs a cancel event. Null feature, nearby-search or transit messages are
 * replaced by their default instances, so the field reads that follow never dereference null.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.content.DialogInterface;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.place.api.PlaceLaunchParams;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.NumberedValue;
import com.google.common.logging.action.ElementAction;
import com.google.common.logging.action.ElementActionBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.maps.client.Feature;
import com.google.au.proto.TransitRequest2;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.au.a.a.messages.SortOrderConstants;

/**
 * Holds the suggestion and the collaborators needed to open a place page and to log the button
 * events.
 */
final class AddPlaceDialogListener implements DialogInterface.OnClickListener {

  private final AliasSuggestion suggestion;
  private final BaseFragmentActivity fragmentHost;
  private final PlacePresenter placeNavigator;
  private final EventLogger ueLogger;

  public AddPlaceDialogListener(AliasSuggestion suggestion,
      BaseFragmentActivity fragmentHost,
      PlacePresenter placeNavigator,
      EventLogger ueLogger) {
    this.suggestion = suggestion;
    this.fragmentHost = fragmentHost;
    this.placeNavigator = placeNavigator;
    this.ueLogger = ueLogger;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE: {
        ParamsBuilder2 confirmBuilder = Ue3LoggingParams.builder();
        confirmBuilder.clientLeafVe = EventCode.ADD_A_PLACE_DIALOG_CONFIRM;
        Ue3LoggingParams confirmParams = confirmBuilder.build();
        // Same validity check as the other UE3 builders: it logs an error on empty params but
        // still sends them to the logger.
        if (Strings.isNullOrEmpty(confirmParams.serverEi)
            && Strings.isNullOrEmpty(confirmParams.serverVed)
            && confirmParams.clientLeafVe == null) {
          Logs.error("Attempted to build invalid UE3 params.");
        }
        ueLogger.logParams(confirmParams);
        Feature feature = suggestion.feature;
        // A null feature falls back to the default instance, and a null nearby search is replaced
        // on the next lines.
        NearbySearchRequest search = (feature == null ? Feature.DEFAULT_INSTANCE : feature).nearbySearch;
        if (search == null) {
          search = NearbySearchRequest.DEFAULT_INSTANCE;
        }
        Feature transitFeature = suggestion.feature;
        TransitRequest2 transit =
            (transitFeature == null ? Feature.DEFAULT_INSTANCE : transitFeature).transit;
        if (transit == null) {
          transit = TransitRequest2.DEFAULT_INSTANCE;
        }
        PlaceMarkBuilder builder = new PlaceMarkBuilder();
        String requestId = transit.requestId;
        // A null request id becomes an empty id rather than throwing.
        builder.builder.id = requestId == null ? "" : requestId;
        builder.coordinates = transit.sessionToken;
        UeEventBuilder eventBuilder = new UeEventBuilder();
        String language = search.language;
        // Language is copied only when present; bit 4 in bitField0 marks the field as set on the
        // message.
        if (language != null) {
          UserActionEventBuilder actionBuilder = eventBuilder.eventBuilder;
          // copyOnWrite must run before the builder's instance is mutated, so the change does not
          // alter a shared message.
          actionBuilder.copyOnWrite();
          UserActionEvent pending = (UserActionEvent) actionBuilder.instance;
          pending.bitField0 |= 4;
          pending.languageCode = language;
        }
        NumberedValue searchAction = EventCode.ADD_A_PLACE_SUGGESTED_PLACE;
        // Attaches an element action whose id is the event code's number (marked set with bit 8),
        // then marks the action itself set on the event with bit 0x10.
        if (searchAction != null) {
          UserActionEventBuilder actionBuilder = eventBuilder.eventBuilder;
          ElementActionBuilder elementBuilder = (ElementActionBuilder) ElementAction.DEFAULT_INSTANCE
              .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
          int elementId = searchAction.getNumber();
          elementBuilder.copyOnWrite();
          ElementAction element = (ElementAction) elementBuilder.instance;
          element.bitField0 |= 8;
          element.elementId = elementId;
          actionBuilder.copyOnWrite();
          UserActionEvent pending = (UserActionEvent) actionBuilder.instance;
          pending.searchAction = (ElementAction) elementBuilder.build();
          pending.bitField0 |= 0x10;
        }
        UserActionEvent action = (UserActionEvent) eventBuilder.eventBuilder.build();
        // A rank of 0 is treated as orderDefault. The page opens selected and expanded only when
        // the resulting order equals orderThree; for example, rank 0 gives false unless
        // orderDefault itself equals orderThree.
        int rank = SortOrderConstants.valueOf(search.rank);
        boolean selectFirst =
            (rank == 0 ? SortOrderConstants.orderDefault : rank) == SortOrderConstants.orderThree;
        PlaceLaunchParams params = new PlaceLaunchParams();
        Place place = builder.build();
        // The built place is wrapped in a result callback, and the user-action event travels as
        // the place proto.
        params.placeHolder = new ResultCallback<>(null, place, true, true);
        params.placeProto = action;
        params.viewPageSelection = selectFirst;
        params.viewPageExpanded = selectFirst;
        params.zoomToPlaceMark = true;
        // The back stack is popped before the place page is shown.
        fragmentHost.fragmentController.fragmentManager.popBackStack(null, 1);
        placeNavigator.showPageAnimated(params, false, null);
        break;
      }
      // Every button other than positive, including negative and neutral, is logged as a cancel.
      default: {
        ParamsBuilder2 cancelBuilder = Ue3LoggingParams.builder();
        cancelBuilder.clientLeafVe = EventCode.ADD_A_PLACE_DIALOG_CANCEL;
        Ue3LoggingParams cancelParams = cancelBuilder.build();
        if (Strings.isNullOrEmpty(cancelParams.serverEi)
            && Strings.isNullOrEmpty(cancelParams.serverVed)
            && cancelParams.clientLeafVe == null) {
          Logs.error("Attempted to build invalid UE3 params.");
        }
        ueLogger.logParams(cancelParams);
        break;
      }
    }
  }
}
