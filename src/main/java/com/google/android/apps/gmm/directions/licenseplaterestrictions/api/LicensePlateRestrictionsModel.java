package com.google.android.apps.gmm.directions.licenseplaterestrictions.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Model that is used to show a dialog to the user for configuring their car's license plate based restrictions. */
public interface LicensePlateRestrictionsModel extends ViewModel {

  DefaultInstanceHolder toggleOddPlates();

  DefaultInstanceHolder toggleEvenPlates();

  DefaultInstanceHolder showHelp();

  DefaultInstanceHolder applyRestrictions();

  /**
   * In LicensePlateRestrictionsPresenter this is never true together with isEvenSelected, though
   * both may be false.
   */
  Boolean isOddSelected();

  Boolean isEvenSelected();

  Ue3LoggingParams getOddPlateLoggingParams();

  /**
   * useAlternateLogging in LicensePlateRestrictionsPresenter is fixed at construction and picks
   * which set of elements all five logging getters return.
   */
  Ue3LoggingParams getEvenPlateLoggingParams();

  Ue3LoggingParams getHelpLoggingParams();

  Ue3LoggingParams getApplyLoggingParams();

  Ue3LoggingParams getSettingsLoggingParams();
}
