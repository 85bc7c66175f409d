package com.google.android.apps.gmm.directions.licenseplaterestrictions.api;

import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/** Spinner model for choosing the day of a license plate restriction. */
public interface DaySpinnerModel extends SpinnerItem {

  /**
   * False while the prompt entry with day key -1 is selected.
   */
  Boolean isDaySelected();

  DefaultInstanceHolder resetSelection();
}
