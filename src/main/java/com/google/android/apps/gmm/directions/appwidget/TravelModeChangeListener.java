package com.google.android.apps.gmm.directions.appwidget;

import android.view.View;
import android.widget.RadioGroup;

import com.google.maps.proto.routing.modes.TravelMode;

/**
 * We use this to switch the view mode when
 * switching between modes.
 */
final class TravelModeChangeListener implements
    RadioGroup.OnCheckedChangeListener {

  private final CreateDirectionsShortcutActivity activity;

  TravelModeChangeListener(CreateDirectionsShortcutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    // Every button in the group must carry a TravelMode tag. An untagged one would set the mode to
    // null, which hides every option box.
    activity.travelMode = (TravelMode) radioGroup.findViewById(checkedId).getTag();

    // If the travel mode stops supporting turn-by-turn, hide the preference.
    if (activity.canUseTurnByTurn()) {
      activity.turnByTurnBox.setVisibility(View.VISIBLE);
    } else {
      activity.turnByTurnBox.setVisibility(View.GONE);
    }

    // Runs after the mode is stored, so visibility reflects the new selection.
    activity.updateOptionVisibility();
  }
}
