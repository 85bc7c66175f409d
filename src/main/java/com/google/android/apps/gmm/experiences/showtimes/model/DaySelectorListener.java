/*
 * Rebuilds the parent's selected day when the spinner reports a different position, writing the
 * new index and DayShowtimes straight into the parent's public fields.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.curvular.ed;

final class DaySelectorListener implements AdapterView.OnItemSelectedListener {

  private final DaySelectorImpl parent;

  DaySelectorListener(DaySelectorImpl daySelector) {
    this.parent = daySelector;
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
    // A repeated report of the current position does nothing; for example, index 2 while
    // selectedIndex is 2 leaves the existing day in place.
    if (index != this.parent.selectedIndex) {
      this.parent.selectedIndex = index;
      this.parent.selectedDay =
          parent.dayFactory.create(
              this.parent.options.get(this.parent.selectedIndex),
              Integer.MAX_VALUE,
              parent.pageState);
      ed.a(this.parent);
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {}
}
