/*
 * Handles the pop-out button of the photo upload flow in three steps, in order. It logs a UE3
 * event, shows a PHOTO_UPLOAD notification, and then starts the photo flow with the
 * POP_OUT_OF_PHOTO_UPLOAD_FLOW action from the place page entry point. The logged params start
 * from the place's VE type and use leaf VE aq.QB. They also carry a nested click message that
 * holds the place's photo URL when its details have one.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.common.flow.EntryPoint;
import com.google.common.a.bf;
import com.google.common.logging.proto.c_2;
import com.google.common.logging.proto.d_2;
import com.google.common.logging.proto.hl;
import com.google.common.logging.proto.hm;
import com.google.common.logging.aq;
import com.google.settings.proto.StatusCode;

/**
 * Click action for the button that pops out of the photo upload flow. Logs the click together with
 * the place's photo URL and then opens the photo flow.
 */
final class PopOutClickListener implements View.OnClickListener {

  private final PlaceMenuProvider host;
  private final Place page;

  PopOutClickListener(PlaceMenuProvider menuProvider, Place page) {
    this.host = menuProvider;
    this.page = page;
  }

  @Override
  public final void onClick(View view) {
    PlaceMenuProvider menuProvider = host;
    Place place = page;

    d_2 paramsBuilder = (d_2) (bl) c_2.a.a(br.e, null);
    SerializablePlaceData serializablePlaceData = place.placeDetails;
    // A place without details or without a photo URL is still logged, just with no URL in the
    // click message.
    String photoFifeUrl = (serializablePlaceData != null ? serializablePlaceData.photoUrl : null);
    if (photoFifeUrl != null) {
      paramsBuilder.G();
      c_2 clickEvent = (c_2) paramsBuilder.b_3;
      if (photoFifeUrl == null) {
        throw new NullPointerException();
      }
      clickEvent.b |= 1;
      clickEvent.d = photoFifeUrl;
    }

    EventLogger ueLogger = menuProvider.ueLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(place.getVeType());
    builder.clientLeafVe = aq.QB;
    c_2 logParams = (c_2) (bk) paramsBuilder.L();
    hm logParamsMessage = builder.logParams;
    logParamsMessage.G();
    hl logParams2 = (hl) logParamsMessage.b_3;
    if (logParams == null) {
      throw new NullPointerException();
    }
    // The click message goes into the builder's log params before build() is called.
    logParams2.b = logParams;
    logParams2.e |= 2;
    Ue3LoggingParams params = builder.build();
    // A message is logged when bf.a holds for serverEi and serverVed and clientLeafVe is null; the
    // event is logged regardless.
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ueLogger.logParams(params);

    menuProvider.iamHereManager.showNotification(place, StatusCode.PHOTO_UPLOAD, null);

    // The same Place object used for logging and for the notification is passed to the flow.
    menuProvider.photoHelper.startFlow(PhotoFlowOptions.builder().setAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW).setEntryPoint(EntryPoint.PLACE_PAGE).setPlace(place).build());
  }
}
