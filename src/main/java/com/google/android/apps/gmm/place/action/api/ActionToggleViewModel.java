package com.google.android.apps.gmm.place.action.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Information about a checkbox action element of a place.
 */
public interface ActionToggleViewModel extends ViewModel {
  /**
   * Return display text for the checkbox.
   */
  CharSequence getLabel();

  /**
   * Return whether the checkbox should be checked in the UI or not.
   */
  Boolean isChecked();

  /**
   * Handles a click on the checkbox element.
   */
  dk getAction();

  /**
   * Return whether or not this action list element is visible in the UI.
   */
  Boolean isVisible();

  /**
   * UE3 logging parameters for this list element.
   */
  @f.a.a_2
  Ue3LoggingParams getUeParams();
}
