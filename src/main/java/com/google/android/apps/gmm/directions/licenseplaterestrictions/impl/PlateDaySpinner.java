/*
 * Model for the Rodizio plate-day spinner: a fixed list of six PlateDayItem choices, the currently
 * selected one, and the adapter and selection listener the view binds to. The listener writes the
 * user's picks into selectedDay, and getSelectedPosition maps that item back to a row index.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.impl;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;

public final class PlateDaySpinner implements DaySpinnerModel, Serializable {

  public final ImmutableList<PlateDayItem> dayOptions;
  public final boolean showPrompt;
  /**
   * The listener and adapter are transient, so a deserialized instance has both null, while
   * dayOptions, showPrompt and selectedDay are kept.
   */
  private transient AdapterView.OnItemSelectedListener selectionListener;
  public transient SpinnerAdapter adapter;
  public PlateDayItem selectedDay;


  public PlateDaySpinner(Activity activity, int initialSelection, boolean showPrompt) {
    // Row 0 is the prompt with key -1; the other rows use keys 2, 3, 5, 7 and 9 for Monday through
    // Friday, each labeled with its day and two digits.
    this.dayOptions = ImmutableList.of(
          new PlateDayItem(-1, activity.getString(R.string.RODIZIO_PLATE_DAY)),
          new PlateDayItem(
              2,
              activity.getString(R.string.RODIZIO_PLATE_TYPE, activity.getString(R.string.MONDAY), 1, 2)),
          new PlateDayItem(
              3,
              activity.getString(R.string.RODIZIO_PLATE_TYPE, activity.getString(R.string.TUESDAY), 3, 4)),
          new PlateDayItem(
              5,
              activity.getString(R.string.RODIZIO_PLATE_TYPE, activity.getString(R.string.WEDNESDAY), 5, 6)),
          new PlateDayItem(
              7,
              activity.getString(R.string.RODIZIO_PLATE_TYPE, activity.getString(R.string.THURSDAY), 7, 8)),
          new PlateDayItem(
              9,
              activity.getString(R.string.RODIZIO_PLATE_TYPE, activity.getString(R.string.FRIDAY), 9, 0)));

    this.showPrompt = showPrompt;
    // showPrompt is passed as the adapter's chip-style flag.
    this.adapter = new PlateDayAdapter(this.dayOptions, activity, this.showPrompt);
    this.selectedDay = this.dayOptions.get(0);

    // Starts at the prompt and takes the first item whose key matches. initialSelection 5 selects
    // the Wednesday row at index 3, while an unknown key such as 4 leaves the prompt selected.
    for (PlateDayItem defaultItem : this.dayOptions) {
      if (defaultItem.dayKey == initialSelection) {
        this.selectedDay = defaultItem;
        break;
      }
    }
    this.selectionListener = new PlateDaySelectionListener(this);
  }

  @Override
  public final AdapterView.OnItemSelectedListener resolveViewModelType() {
    return selectionListener;
  }

  @Override
  public final Boolean isDaySelected() {
    return this.selectedDay.dayKey != -1;
  }

  @Override
  public final SpinnerAdapter getLayout() {
    return this.adapter;
  }

  @Override
  public final DefaultInstanceHolder resetSelection() {
    this.selectedDay = this.dayOptions.get(0);
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Integer getSelectedPosition() {
    // PlateDayItem does not override equals, so indexOf matches selectedDay by identity against
    // the list entries.
    return Integer.valueOf(this.dayOptions.indexOf(this.selectedDay));
  }
}
