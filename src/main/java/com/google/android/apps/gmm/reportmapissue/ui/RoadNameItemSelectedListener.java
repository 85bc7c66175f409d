/*
 * Feeds spinner selections back into RoadNameSpinnerModel. An accepted position updates
 * selectedIndex and selectedName and copies the name into the shared ExtentSelection as
 * extentNote.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;
import android.widget.AdapterView;

/** Listens for changes to a dropdown list of road name options. */
final class RoadNameItemSelectedListener implements AdapterView.OnItemSelectedListener {

  private final RoadNameSpinnerModel spinner;

  RoadNameItemSelectedListener(RoadNameSpinnerModel spinner) {
    this.spinner = spinner;
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
    // A selection is ignored when the list is empty, when this spinner's option is not the current
    // extent, when the position is out of range or when it repeats the current pick; with three
    // options, position 3 is dropped.
    if (!spinner.options.isEmpty()
        && spinner.isEnabled()
        && position >= 0
        && position < spinner.options.size()
        && position != spinner.selectedIndex) {
      spinner.selectedIndex = position;
      spinner.selectedName = spinner.options.get(spinner.selectedIndex).getId();
      spinner.selectionState.extentNote = spinner.selectedName;
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {}
}
