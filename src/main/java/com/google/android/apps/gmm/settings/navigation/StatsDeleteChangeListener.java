/*
 * Puts a confirmation dialog in front of turning the navigation stats toggle off, while turning it
 * on is accepted and logged at once. For an off request it builds an AlertDialog: the positive
 * button gets a StatsDeletePositiveListener holding the preference, and both the negative button
 * and a cancel log code FG. The change is then rejected. For an on request it logs code FI through
 * ActionTagReader and accepts the change.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.app.AlertDialog;
import android.support.v7.preference.Preference;
import android.support.v7.preference.TwoStatePreference;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

/** Listener for the stats toggle; turning it off asks for confirmation first. */
final class StatsDeleteChangeListener implements Preference.OnPreferenceChangeListener {
  private final NavigationSettingsController controller;

  StatsDeleteChangeListener(NavigationSettingsController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onPreferenceChange(Preference changed, Object newValue) {
    // Unboxing needs a Boolean: null throws NullPointerException, and other types throw
    // ClassCastException.
    if (!((Boolean) newValue)) {
      NavigationSettingsController controller = this.controller;
      // Handed to the positive-button listener along with the controller.
      TwoStatePreference preference = (TwoStatePreference) changed;
      android.app.AlertDialog.Builder alertDialogBuilder =
          new android.app.AlertDialog.Builder(preference.getContext())
              .setPositiveButton(
                  R.string.AREA_TRAFFIC_NOTIFICATION_PROMO_DISABLE,
                  new StatsDeletePositiveListener(controller, preference))
              .setNegativeButton(
                  R.string.GENERIC_CANCEL_BUTTON, new StatsDeleteConfirmListener(controller))
              .setOnCancelListener(new StatsDeleteCancelListener(controller))
              .setTitle(R.string.NAVIGATION_STATS_DELETE_DIALOG_TITLE)
              .setMessage(R.string.NAVIGATION_STATS_DELETE_DIALOG_DESCRIPTION);
      AlertDialog alertDialog = alertDialogBuilder.create();
      if (alertDialog != null) {
        alertDialog.show();
      }
    } else {
      EventLogger eventLogger = this.controller.eventLogger;
      aq ueCode = aq.FI;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = ueCode;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi)
          && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      // Logged through ActionTagReader with true, unlike the dialog listeners, which call
      // logParams directly.
      ActionTagReader.logAction(eventLogger, true, params);
      return true;
    }
    // Reached only for an off request: returning false keeps the toggle checked while the dialog
    // is shown.
    return false;
  }
}
