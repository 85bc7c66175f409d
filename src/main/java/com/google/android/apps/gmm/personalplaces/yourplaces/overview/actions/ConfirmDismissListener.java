/*
 * Handles the dismiss dialog's positive button. It logs a CONFIRM_DISMISS interaction, then builds
 * a DismissRequest holding a DismissDetails with the card's confirmation code and a reason. It
 * sends the request through the card's request manager on the UI thread, and a
 * DismissErrorCallback bound to the same card receives the outcome. The confirmation code is read
 * from the card when the button is pressed, not when the dialog was built.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.content.DialogInterface;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.messages.DismissDetails;
import com.google.au.proto.messages.DismissDetailsBuilder;
import com.google.au.proto.messages.DismissReason;
import com.google.au.proto.messages.DismissRequest;
import com.google.au.proto.messages.DismissRequestBuilder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

final class ConfirmDismissListener implements DialogInterface.OnClickListener {
  private final ReservationItem card;

  ConfirmDismissListener(ReservationItem reservationItem) {
    this.card = reservationItem;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    EventLogger eventLogger = this.card.ueLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.CONFIRM_DISMISS;
    Ue3LoggingParams params = paramsBuilder.build();
    // A failed check only reports an error; the params are still logged, so the interaction is
    // recorded before the request is built.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
    ReservationItem reservationItem = this.card;
    DismissRequestBuilder dismissRequestBuilder = (DismissRequestBuilder) (
        (bl) DismissRequest.DEFAULT_INSTANCE.a(
        br.e,
        (Object) null));
    DismissDetailsBuilder dismissDetailsBuilder = (DismissDetailsBuilder) (
        (bl) DismissDetails.DEFAULT_INSTANCE.a(
        br.e,
        (Object) null));
    // Derived from the reservation's variant by ReservationItem; a null code skips the request and
    // ends in the NullPointerException at the bottom.
    String confirmationCode = reservationItem.getConfirmationCode();
    dismissDetailsBuilder.G();
    DismissDetails dismissDetails = (DismissDetails) dismissDetailsBuilder.b_3;
    if (confirmationCode != null) {
      // Bit 1 of the details marks the confirmation code as present, and bit 2 below marks the
      // reason.
      dismissDetails.bitField |= 1;
      dismissDetails.confirmationCode = confirmationCode;
      int i2 = DismissReason.DEFAULT_VALUE;
      dismissDetailsBuilder.G();
      DismissDetails dismissDetails2 = (DismissDetails) dismissDetailsBuilder.b_3;
      if (i2 != 0) {
        dismissDetails2.bitField |= 2;
        // The reason is stored one lower than the enum value, so a value of 3 would be written as
        // 2; a zero value never reaches here and throws instead.
        int i3 = i2 - 1;
        if (i2 != 0) {
          dismissDetails2.reason = i3;
          dismissRequestBuilder.G();
          DismissRequest dismissRequest = (DismissRequest) dismissRequestBuilder.b_3;
          // The finished details are built and attached to the request, and bit 1 of the request
          // marks them present, before the request itself is built and sent.
          dismissRequest.details = (DismissDetails)
              ((bk) dismissDetailsBuilder.L());
          dismissRequest.bitField |= 1;
          DismissRequest dismissRequest2 = (DismissRequest)
              ((bk) dismissRequestBuilder.L());
          reservationItem.requestManager.sendRequest(
              dismissRequest2,
              new DismissErrorCallback(reservationItem),
              ThreadType.UI_THREAD);
          return;
        }
        throw null;
      }
      throw new NullPointerException();
    }
    throw new NullPointerException();
  }
}
