/*
 * Submits a chosen add-a-place suggestion through the controller's session. Suggestions whose kind
 * lacks bit 2 are submitted as a selection built from the feature's nearby-search and transit
 * tokens. All others become a TextRecord with the label as name and the search locale as
 * description. The label gcid:private_residence goes through a consent path. Any other label
 * clears pending state when the session settings are enabled and then submits the record.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.ActivityManager;

import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.maps.proto.LocationSource;
import com.google.maps.proto.TextRecord;
import com.google.maps.proto.TextRecordBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.maps.client.Feature;
import com.google.au.proto.TransitRequest2;
import com.google.au.a.a.messages.NearbySearchRequest;

final class SuggestionSubmitRunnable implements Runnable {

  private final AddPlaceController presenter;
  private final AliasSuggestion suggestion;

  SuggestionSubmitRunnable(AddPlaceController presenter, AliasSuggestion suggestion) {
    this.presenter = presenter;
    this.suggestion = suggestion;
  }

  @Override
  public final void run() {
    AddPlaceController presenter = this.presenter;
    AliasSuggestion suggestion = this.suggestion;
    // Bit 2 test: kind 1 gives 1 & 2 = 0 and takes this branch, while kind 3 gives 2 and falls
    // through to the record path.
    if ((suggestion.kind & 2) != 2) {
      Feature feature = suggestion.feature;
      if (feature == null) {
        feature = Feature.DEFAULT_INSTANCE;
      }
      TransitRequest2 transit = feature.transit;
      if (transit == null) {
        transit = TransitRequest2.DEFAULT_INSTANCE;
      }
      AddPlaceSession session = presenter.session;
      if (session == null) {
        throw new NullPointerException();
      }
      NearbySearchRequest search = feature.nearbySearch;
      // Passes the nearby-search session token, the transit request id and the transit session
      // token, and marks the location as a suggestion selection.
      session.submitSelection(
          (search == null ? NearbySearchRequest.DEFAULT_INSTANCE : search).sessionToken,
          transit.requestId, transit.sessionToken, true, LocationSource.SUGGEST_SELECTION);
      return;
    }

    TextRecordBuilder recordBuilder = (TextRecordBuilder) TextRecord.DEFAULT_INSTANCE
        .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    String label = suggestion.label;
    recordBuilder.copyOnWrite();
    TextRecord pendingName = (TextRecord) recordBuilder.instance;
    // A null label throws; bit 1 marks the name as set.
    if (label == null) {
      throw new NullPointerException();
    }
    pendingName.bitField0 |= 1;
    pendingName.name = label;
    Feature feature = suggestion.feature;
    NearbySearchRequest search = (feature == null ? Feature.DEFAULT_INSTANCE : feature).nearbySearch;
    String locale = (search == null ? NearbySearchRequest.DEFAULT_INSTANCE : search).locale;
    recordBuilder.copyOnWrite();
    TextRecord pendingDescription = (TextRecord) recordBuilder.instance;
    // A null locale throws; bit 2 marks the description as set.
    if (locale == null) {
      throw new NullPointerException();
    }
    pendingDescription.bitField0 |= 2;
    pendingDescription.description = locale;
    TextRecord record = (TextRecord) recordBuilder.build();
    if (suggestion.label.equals("gcid:private_residence")) {
      AddPlaceSession session = presenter.session;
      if (session == null) {
        throw new NullPointerException();
      }
      // A private residence is handled only when settings are disabled; when they are enabled,
      // this path submits nothing.
      if (!session.settings.enabled) {
        // In monkey test runs the record is submitted directly, with no dialog.
        if (ActivityManager.isUserAMonkey()) {
          presenter.submitRecord(record);
          return;
        }
        // If the checker passes, the record is submitted without a dialog. Otherwise a UDC dialog
        // is scheduled, but only while the controller is resumed, and its callback's onSubmit
        // submits the record.
        if (presenter.checker.check()) {
          presenter.submitRecord(record);
          return;
        }
        if (presenter.isResumed) {
          UdcDialogCallback callback = new UdcDialogCallback(presenter, record);
          presenter.dialogScheduler.schedule(callback).start("add_a_place");
        }
      }
    } else {
      AddPlaceSession session = presenter.session;
      if (session == null) {
        throw new NullPointerException();
      }
      // With settings enabled, pending state is cleared before the record is submitted.
      if (session.settings.enabled) {
        AddPlaceSession pendingSession = presenter.session;
        if (pendingSession == null) {
          throw new NullPointerException();
        }
        pendingSession.clearPending();
      }
      AddPlaceSession submitSession = presenter.session;
      if (submitSession == null) {
        throw new NullPointerException();
      }
      submitSession.submitter.submit(record);
    }
  }
}
