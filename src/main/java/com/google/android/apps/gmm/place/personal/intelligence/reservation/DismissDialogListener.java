/*
 * Reacts to the dismiss confirmation dialog. On confirm it hides the card, marks a request
 * pending, and sends a DismissCardRequest carrying the card's entity id on the card's network with
 * a DismissResponseCallback on the UI thread, then logs the confirmation. On cancel it only logs.
 * The showing and requestPending flags are shared with the callback, which restores or finalizes
 * them.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import android.content.DialogInterface;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.DismissCardRequest;
import com.google.au.proto.DismissCardRequestBuilder;
import com.google.au.proto.DismissedEntity;
import com.google.au.proto.DismissedEntityBuilder;
import com.google.au.proto.EntityType;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class DismissDialogListener implements DialogInterface.OnClickListener {

  private final DismissibleCard card;

  DismissDialogListener(DismissibleCard card) {
    this.card = card;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      // The card is hidden before the server answers; DismissResponseCallback shows it again if
      // the dismissal fails.
      card.requestPending = true;
      card.showing = false;
      // The id is read once and also passed to the callback, so the id reported to the model is
      // the one that was sent.
      String entityId = card.getEntityId();
      DismissedEntityBuilder request =
          (DismissedEntityBuilder) DismissedEntity.DEFAULT_INSTANCE.a(br.e, null);
      request.G();
      DismissedEntity entity = (DismissedEntity) request.b_3;
      // A null id throws here, after the flags above are already set and before anything is sent.
      if (entityId == null) {
        throw new NullPointerException();
      }
      entity.bitField0 |= 1;
      entity.entityId = entityId;
      int entityType = EntityType.DEFAULT;
      request.G();
      DismissedEntity request2 = (DismissedEntity) request.b_3;
      if (entityType == 0) {
        throw new NullPointerException();
      }
      request2.bitField0 |= 2;
      request2.type = entityType - 1;
      DismissedEntity builtEntity = (DismissedEntity) request.L();
      DismissCardRequestBuilder wrapperRequest =
          (DismissCardRequestBuilder) DismissCardRequest.DEFAULT_INSTANCE.a(br.e, null);
      wrapperRequest.G();
      DismissCardRequest wrapper = (DismissCardRequest) wrapperRequest.b_3;
      if (builtEntity == null) {
        throw new NullPointerException();
      }
      wrapper.entity = builtEntity;
      wrapper.bitField0 |= 1;
      // The callback is created per request with the same entityId, and it runs on the UI thread
      // because it updates the card and shows a Toast.
      card.network.send(
          (DismissCardRequest) wrapperRequest.L(),
          new DismissResponseCallback(card, entityId),
          ThreadType.UI_THREAD);
      CurvularViews.unbind(card);
      EventLogger eventLogger = card.eventLogger;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.DISMISS_DIALOG_CONFIRM;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi)
          && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
      EventLogger eventLogger = card.eventLogger;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.DISMISS_DIALOG_CANCEL;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi)
          && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
    }
  }
}
