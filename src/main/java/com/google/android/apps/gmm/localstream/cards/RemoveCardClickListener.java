/*
 * Click handler for a card's remove menu entry. It finds the stream item that holds the card and
 * asks for confirmation before anything is removed. The confirm button hands the matched item to
 * ReportItemClickListener and cancel uses DismissDialogListener. The dialog and both buttons get
 * logging params seeded from the card's own params, each with its own leaf event code. If the card
 * is not found, only a log message is written.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

import java.util.Iterator;

final class RemoveCardClickListener implements View.OnClickListener {
  private final CardController card;
  private final StreamController cardData;

  @Override
  public final void onClick(View anchor) {
    CardController sectionController = card;
    StreamController sectionModel = cardData;
    // Asserts the UI thread before the item list is read or the dialog is shown.
    ThreadType.UI_THREAD.checkOnThread(true);
    CardBundle itemId = null;
    // Linear search for the first item whose card is this exact controller instance. Matching is
    // by reference, so an equal but distinct controller is not found.
    Iterator<CardBundle> itemIterator = sectionModel.items.iterator();
    while (itemIterator.hasNext()) {
      CardBundle sectionItem = itemIterator.next();
      if (sectionItem.card == sectionController) {
        itemId = sectionItem;
        break;
      }
    }
    if (itemId != null) {
      Ue3LoggingParams loggingParams = sectionController.getLoggingParams();
      DialogContext viewport = sectionModel.viewport;
      Activity activity = viewport.activity;
      EventLogger tracker = viewport.tracker;
      DialogBuilder builder = new DialogBuilder(activity, tracker);
      builder.message =
          builder.activity.getString(R.string.LOCALSTREAM_REMOVE_CARD_CONFIRMATION_MESSAGE);

      // Each builder is seeded with the card's logging params and then given its own leaf event:
      // confirm here, then cancel and dialog below.
      ParamsBuilder2 confirmParamsBuilder = Ue3LoggingParams.builder(loggingParams);
      confirmParamsBuilder.clientLeafVe = EventCode.REMOVE_CARD_CONFIRM;
      Ue3LoggingParams confirmParams = confirmParamsBuilder.build();
      // A failed check only logs a message; the params are used anyway.
      if (com.google.common.a.bf.a(confirmParams.serverEi) && com.google.common.a.bf.a(confirmParams.serverVed)
          && confirmParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      // The removal itself is left to this listener, which runs only when the user presses
      // confirm.
      ReportItemClickListener confirmListener = new ReportItemClickListener(sectionModel, itemId);
      String confirmText = builder.activity.getString(R.string.LOCALSTREAM_REMOVE_CARD_CONFIRM);
      builder.positiveButton = new DialogButton(confirmText, confirmParams, confirmListener);

      ParamsBuilder2 cancelParamsBuilder = Ue3LoggingParams.builder(loggingParams);
      cancelParamsBuilder.clientLeafVe = EventCode.REMOVE_CARD_CANCEL;
      Ue3LoggingParams cancelParams = cancelParamsBuilder.build();
      if (com.google.common.a.bf.a(cancelParams.serverEi) && com.google.common.a.bf.a(cancelParams.serverVed)
          && cancelParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      DialogInterface.OnClickListener cancelListener = DismissDialogListener.INSTANCE;
      String cancelText = builder.activity.getString(R.string.CANCEL_BUTTON);
      builder.negativeButton = new DialogButton(cancelText, cancelParams, cancelListener);

      ParamsBuilder2 dialogParamsBuilder = Ue3LoggingParams.builder(loggingParams);
      dialogParamsBuilder.clientLeafVe = EventCode.REMOVE_CARD_DIALOG;
      Ue3LoggingParams dialogParams = dialogParamsBuilder.build();
      if (com.google.common.a.bf.a(dialogParams.serverEi) && com.google.common.a.bf.a(dialogParams.serverVed)
          && dialogParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      // The dialog's logging element is checked for null before the dialog is created and shown.
      builder.loggingElement = dialogParams;

      Ue3LoggingParams loggingElement = builder.loggingElement;
      if (loggingElement == null) {
        throw new NullPointerException();
      }
      new TrackedAlertDialog(builder, loggingElement).show();
    } else {
      Logger.logMessage("Attempted to delete a non-existent item");
    }
  }

  RemoveCardClickListener(CardController sectionController, StreamController sectionModel) {
    this.card = sectionController;
    this.cardData = sectionModel;
  }
}
