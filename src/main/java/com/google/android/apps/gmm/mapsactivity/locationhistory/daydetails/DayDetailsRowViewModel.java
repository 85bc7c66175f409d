package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.libraries.curvular.ViewModel;

/** Base interface for view models used to show entries in the day details page. */
public interface DayDetailsRowViewModel
        extends ViewModel
{
  /**
   * Receives the row's index in the page list, assigned as the page is populated.
   */
  void setPosition(int position);
}
