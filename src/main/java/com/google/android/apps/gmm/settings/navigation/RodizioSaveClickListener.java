/*
 * Save handler for the license plate restrictions dialog. It copies the selected day from the
 * owner's view model into the restrictions manager. Only when that value differs from the stored
 * one does it post a RouteRequestParams whose avoid map holds AVOID_RODIZIO_AREAS mapped to the
 * new value. A null view model saves nothing, but the dialog is still dismissed.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.DialogInterface;

import com.google.android.apps.gmm.directions.fetch.RouteModeCounts;
import com.google.android.apps.gmm.directions.fetch.RouteRequestParams;
import com.google.android.apps.gmm.directions.options.api.AvoidType;

import java.util.EnumMap;

final class RodizioSaveClickListener implements DialogInterface.OnClickListener {
  private final LicensePlateRestrictionsDialogFragment owner;

  RodizioSaveClickListener(LicensePlateRestrictionsDialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int whichButton) {
    LicensePlateRestrictionsDialogFragment owner = this.owner;
    if (owner.restrictionsViewModel != null) {
      int pick = owner.restrictionsViewModel.selectedDay.value;
      // Read before the setter runs, so the comparison sees the previous value.
      int oldSelection = owner.licensePlateRestrictionsManager.getRodizioSetting();
      owner.licensePlateRestrictionsManager.setRodizioSetting(pick);
      if (oldSelection != pick) {
        EnumMap<AvoidType, Integer> map = new EnumMap<>(AvoidType.class);
        map.put(AvoidType.AVOID_RODIZIO_AREAS, Integer.valueOf(pick));
        owner.appSettings.post(
            new RouteRequestParams(
                null,
                new RouteModeCounts(map, false)));
      }
    }
    dialog.dismiss();
  }
}
