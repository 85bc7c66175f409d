/*
 * Runs when the "House or Apartment" row is chosen: it dismisses the dialog, logs a UE3 event,
 * then parses the callback's stored map center and opens one of two screens. With usePointPicker
 * set it shows MapPointPickerFragment starting at that center; otherwise it marks the submission
 * done and opens AddAPlaceFragment. Unlike the business row it does not go through
 * navigateToAddPlace, so it repeats that parse and its failure message.
 */
package com.google.android.apps.gmm.addaplace;

import android.app.AlertDialog;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.addaplace.controller.AddAPlaceFragment;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.je;

/**
 * Dialog click listener if the user chooses, "House or Apartment," in the place type selection
 * dialog.
 */
final class HouseOptionRunnable implements Runnable {

  private final AddAPlaceLoginCallback callback;
  private final AlertDialog dialog;
  private final BaseFragmentActivity activity;

  HouseOptionRunnable(AddAPlaceLoginCallback callback, AlertDialog dialog,
      BaseFragmentActivity activity) {
    this.callback = callback;
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void run() {
    this.dialog.dismiss();
    EventLogger log = this.callback.eventLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.ar;
    Ue3LoggingParams params = builder.build();
    // Only writes a message; the event is still logged and a screen still opens.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    log.logParams(params);
    AddAPlaceLoginCallback callback = this.callback;
    BaseFragmentActivity activity = this.activity;
    je mapCenter = (je) ProtoParsers.parseBytesOrNull(
        callback.mapCenterBytes, (dp) je.a.a(br.d, null));
    // An unparsable center logs a message and opens nothing, with the dialog already dismissed.
    if (mapCenter == null) {
      Logger.logMessage("Login callback failed to parse map center!");
    } else if (callback.usePointPicker) {
      // The picker gets only the submission's context rather than the whole state, and done is not
      // set on this branch.
      MapPointPickerFragment pointPicker = MapPointPickerFragment
          .newInstance(
              callback.state.context,
              PickerArgs.builder()
                  .setTitle(activity.getString(R.string.RAP_PANNABLE_TITLE))
                  .setMode(4)
                  .setButtonText(activity.getString(R.string.AAA_NEXT))
                  .setPoint(new LatLng2(mapCenter.c, mapCenter.d))
                  .build());
      activity.showFragment(pointPicker, pointPicker.getTransition());
    } else {
      PlaceSubmission state = callback.state;
      // This mutates the callback's own state object before AddAPlaceFragment receives it.
      state.done = true;
      AddAPlaceFragment addAPlaceFragment = AddAPlaceFragment.newInstance(state, mapCenter);
      activity.showFragment(addAPlaceFragment, addAPlaceFragment.getTransition());
    }
  }

}
