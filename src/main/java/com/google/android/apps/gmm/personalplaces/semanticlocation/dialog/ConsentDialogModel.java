package com.google.android.apps.gmm.personalplaces.semanticlocation.dialog;

import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.ViewModel;

/**
 * The data model for the alert dialog confirming user consent for semantic location data usage.
 */
public interface ConsentDialogModel extends ViewModel {

  /**
   * Drives visibility in ConsentDialogLayout: the content and buttons on one side, the progress
   * bar on the other.
   */
  Boolean isDialogEnabled();

  /** Description of the consent dialog. */
  CharSequence getDescription();

  /**
   * In the implementation, calling the getter runs the action.
   */
  ActionResult getAllowAction();

  ActionResult getDenyAction();
}
