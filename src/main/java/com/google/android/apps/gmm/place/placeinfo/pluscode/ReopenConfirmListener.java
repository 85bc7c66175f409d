/*
 * Handles the send button of the reopen dialog. It builds entry-point details marking the report
 * as coming from the reopen link and passes them, with the place reference, to the
 * ClosedPlaceInfo's reporter. It then logs REOPEN_PLACE_SEND and flips the owner's confirmed flag
 * through toggleConfirmed.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import android.content.DialogInterface;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;

final class ReopenConfirmListener implements DialogInterface.OnClickListener {
  private final ClosedPlaceInfo closedPlaceInfo;

  ReopenConfirmListener(ClosedPlaceInfo closedPlaceInfo) {
    this.closedPlaceInfo = closedPlaceInfo;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    EntryPointDetailsBuilder entryPointBuilder =
        (EntryPointDetailsBuilder)
            EntryPointDetails.defaultInstance.a(br.e, null);

    EntryPoint entryPoint = EntryPoint.REOPEN_PLACE_LINK;
    entryPointBuilder.G();
    EntryPointDetails entryPointDetails = (EntryPointDetails) entryPointBuilder.b_3;
    if (entryPoint == null) { throw new NullPointerException(); }
    // Each value is written together with a presence bit in flags; bit 1 marks the entry point,
    // stored as its numeric value.
    int bitField0_ = entryPointDetails.flags;
    entryPointDetails.flags = bitField0_ | 1;
    entryPointDetails.priority = entryPoint.value;
    int clickSource = ClickSource.TYPE_TWO;
    entryPointBuilder.G();
    EntryPointDetails entryPointDetails2 = (EntryPointDetails) entryPointBuilder.b_3;
    if (clickSource == 0) { throw new NullPointerException(); }
    // Bit 2 marks the click source, stored as one less than its ClickSource number.
    entryPointDetails2.flags |= 2;
    int index = clickSource - 1;
    if (clickSource == 0) { throw null; }
    entryPointDetails2.index = index;

    entryPointDetails = (EntryPointDetails) ((bk) entryPointBuilder.L());

    ClosedPlaceInfo closedPlaceInfo2 = this.closedPlaceInfo;
    ResultCallback<Place> placeRef = closedPlaceInfo2.placemarkRef;
    // A place reference that was never set is only logged; the event below is still logged and the
    // flag still flips.
    if (placeRef == null) {
      Logger.logMessage("PlacemarkRef should not be null");
    } else {
      closedPlaceInfo2.reporter.hideSubmitPage(placeRef, entryPointDetails);
    }

    EventLogger eventLogger = this.closedPlaceInfo.eventLogger;
    EventCode eventCode = EventCode.REOPEN_PLACE_SEND;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();

    if (bf.a(params.serverEi) &&
        bf.a(params.serverVed) &&
        params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
    // Runs last, after the report and the event. It does nothing when canReopen is false, and each
    // call flips the flag, so a second send hides the button again.
    this.closedPlaceInfo.toggleConfirmed();
  }
}
