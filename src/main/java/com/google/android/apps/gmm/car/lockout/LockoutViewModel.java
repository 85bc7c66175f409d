package com.google.android.apps.gmm.car.lockout;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Lockout ViewModel interface.
 */
public interface LockoutViewModel extends ViewModel {

  /**
   * Returns the message that is displayed in the lockout UI.
   */
  CharSequence getMessage();

  /**
   * Returns a flag indicating if the lockout view is visible.
   */
  Boolean isLockedOut();
}
