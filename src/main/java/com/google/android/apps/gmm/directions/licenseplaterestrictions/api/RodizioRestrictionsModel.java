package com.google.android.apps.gmm.directions.licenseplaterestrictions.api;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Model that is used to show a dialog to the user for configuring their car's license plate based restrictions. */
public interface RodizioRestrictionsModel extends ViewModel {

  DefaultInstanceHolder showHelp();

  /**
   * Saves whatever the spinner holds, the prompt key -1 included, and shows a confirmation only
   * for a real day.
   */
  DefaultInstanceHolder showSavedConfirmation();

  DaySpinnerModel getDaySpinner();
}
