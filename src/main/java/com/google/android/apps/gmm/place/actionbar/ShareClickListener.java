/*
 * Handles the share button. It logs a share event built from the place's own logging params,
 * reports the action to the here manager, then hands the place and its formatted full address to
 * the sharing manager. The click assumes menu.placeRef holds a loaded place, since get() is
 * dereferenced before any null check.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.camera.ShareTargetListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.ako;
import com.google.common.a.bf;
import com.google.common.logging.proto.hl;
import com.google.common.logging.proto.hm;
import com.google.common.logging.aq;

final class ShareClickListener implements View.OnClickListener {
  private final PlaceMenuModel menu;

  ShareClickListener(PlaceMenuModel menu) {
    this.menu = menu;
  }

  @Override
  public final void onClick(View v) {
    // Stays null when the place has no full address, and is then passed to share as null.
    String sharedFrom = null;
    EventLogger eventLogger = this.menu.eventLogger;
    // The place's existing logging params are copied into a builder, and only the event code is
    // replaced with Se.
    ParamsBuilder paramsBuilder = Ue3LoggingParams.toBuilder(
        this.menu.placeRef.get().getLoggingParams());
    paramsBuilder.eventCode = aq.Se;

    SerializablePlaceData placeData = this.menu.placeRef.get().placeDetails;
    String clickUrl = placeData != null ? placeData.clickUrl : null;
    // When the details carry a click URL, it is stored in a log entry field d with presence bit 1.
    // That entry is set on the details builder with bit 2 in its presence mask, so the logged
    // event carries the URL.
    if (clickUrl != null) {
      com.google.common.logging.a.b.d_2 entryBuilder =
          (com.google.common.logging.a.b.d_2) com.google.common.logging.a.b.c_2.a.a(br.e, null);
      entryBuilder.G();
      com.google.common.logging.a.b.c_2 entry = (com.google.common.logging.a.b.c_2) entryBuilder.b_3;
      if (clickUrl == null) {
        throw new NullPointerException();
      }
      entry.b |= 1;
      entry.d = clickUrl;
      com.google.common.logging.a.b.c_2 builtEntry = (com.google.common.logging.a.b.c_2) entryBuilder.L();
      hm detailsBuilder = paramsBuilder.detailsBuilder;
      detailsBuilder.G();
      hl details = (hl) detailsBuilder.b_3;
      if (builtEntry == null) {
        throw new NullPointerException();
      }
      details.b = builtEntry;
      details.e |= 2;
    }
    Ue3LoggingParams params = paramsBuilder.build();
    // Missing identifiers are only logged here; the event is still sent on the next line.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);

    HereManager hereManager = this.menu.iamHere;
    ResultCallback<Place> placeRef = this.menu.placeRef;
    // A null placeRef reports a null place here, although the lines above already required a
    // loaded one.
    hereManager.reportAction(placeRef != null ? placeRef.get() : null, com.google.x.a.a.n.f, aq.Se);

    // The address goes through the menu's bidiFormatter with its heuristic b and flag true, and
    // the result's string becomes sharedFrom.
    if (this.menu.placeRef.get().getFullAddress() != null) {
      android.support.v4.f.a_2 bidiFormatter = this.menu.bidiFormatter;
      String address = this.menu.placeRef.get().getFullAddress();
      android.support.v4.f.d_2 heuristic = bidiFormatter.b;
      if (address != null) {
        sharedFrom = bidiFormatter.a(address, heuristic, true).toString();
      }
    }
    // Share reads placeRef.get() again. The ShareTargetListener holds the callback itself, so it
    // sees the place as it is when it later runs.
    this
        .menu
        .sharingManager
        .share(
            this.menu.placeRef.get(),
            sharedFrom,
            new ShareTargetListener(
                ako.e, this.menu.placeRef));
  }
}
