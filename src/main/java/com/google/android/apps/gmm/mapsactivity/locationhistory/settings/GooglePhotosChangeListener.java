/*
 * Handles a change to the Google Photos switch. Every change is logged first. Turning the switch
 * off while receipt processing exists and its receiptPreference a flag is set does not apply the
 * change: it opens a confirmation dialog and rejects the change. Confirming the dialog runs
 * ReceiptOptOutDialogListener, which posts SettingsChangedEvent, and GooglePhotosSubscriber maps
 * that event to setOptedIn(false). Every other change is stored at once through setOptedIn.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/** Listener for changes to the {@link GooglePhotosPreference} {@link Preference} */
final class GooglePhotosChangeListener implements android.support.v7.preference.t {
  private final GooglePhotosPreference owner;

  GooglePhotosChangeListener(GooglePhotosPreference preference) {
    this.owner = preference;
  }

  @Override
  public boolean a(Preference preference, Object newValue) {
    boolean newSharedState = (Boolean) newValue;
    EventLogger eventLogger = this.owner.logger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.apn;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // Logging happens before the decision, so rejected opt-outs are logged too.
    ActionTagReader.logToggle(eventLogger, newSharedState, params);

    // Only an opt-out with receipt processing present and its a flag set needs confirmation;
    // opting in never does.
    if (!newSharedState && this.owner.receiptState.a()
        && owner.receiptState.b().receiptPreference.a) {
      // The launcher is fetched from the provider only when a dialog is needed.
      SettingsDialogLauncher dialogLauncher = this.owner.dialogProvider.a();
      SettingsDialogOptionsBuilder builder =
          SettingsDialogOptions.newBuilder()
              .setTitle(
                  this.owner.context.getString(
                      R.string.MAPS_ACTIVITY_GOOGLE_PHOTOS_RECEIPT_PROCESSING_OPT_OUT_TITLE))
              .setMessage(
                  this.owner.context.getString(
                      R.string.MAPS_ACTIVITY_GOOGLE_PHOTOS_RECEIPT_PROCESSING_OPT_OUT_CONFIRMATION))
              .setActionLabel(this.owner.context.getString(R.string.OK_BUTTON))
              .setAction(new ReceiptOptOutDialogListener())
              .setLoggingEvent(aq.aoY);
      ParamsBuilder2 confirmParamsBuilder = Ue3LoggingParams.builder();
      confirmParamsBuilder.clientLeafVe = aq.aoZ;
      Ue3LoggingParams confirmParams = confirmParamsBuilder.build();
      if (bf.a(confirmParams.serverEi) && bf.a(confirmParams.serverVed)
          && confirmParams.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      dialogLauncher.showDialog(builder.setVisualElement(confirmParams).build());

      // Returning false leaves the switch on until the user confirms.
      return false;
    }

    // Persists the choice and refreshes both switches.
    this.owner.setOptedIn(newSharedState);
    return true;
  }
}
