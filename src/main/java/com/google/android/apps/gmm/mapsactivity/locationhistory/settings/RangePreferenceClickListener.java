/*
 * Handles a click on the delete-range preference. It logs a LOCATION_HISTORY_RANGE_CLICK element
 * through the owner's logger, then shows a new DeleteHistoryRangeDialogFragment through the
 * activity held by the owner's FragmentLauncherHolder. The dialog fragment is where dates are
 * picked and the deletion is confirmed.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/** Launches a confirmation dialog to delete a time range. */
final class RangePreferenceClickListener implements android.support.v7.preference.u {

  private final LocationHistoryRangePreference owner;

  RangePreferenceClickListener(LocationHistoryRangePreference owner) {
    this.owner = owner;
  }

  @Override
  public boolean a(Preference preference) {
    EventLogger visualElementLogger = owner.visualElementLogger;
    EventCode eventCode = EventCode.LOCATION_HISTORY_RANGE_CLICK;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
    // When all identifiers are empty this only logs a warning. The click is still logged below.
    if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi)
        && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    visualElementLogger.logParams(ue3LoggingParams);

    final BaseFragmentActivity fragmentLauncher = owner.launcher.fragmentLauncher;

    // A fresh fragment is created on each click, so no picker state carries over from an earlier
    // dialog.
    DeleteHistoryRangeDialogFragment deleteHistoryRangeDialogFragment =
        new DeleteHistoryRangeDialogFragment();
    fragmentLauncher.showFragment(
        deleteHistoryRangeDialogFragment, deleteHistoryRangeDialogFragment.getFragmentType());

    // Returns true after asking the activity to show the fragment.
    return true;
  }
}
