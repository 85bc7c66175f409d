/*
 * Defines what the offline prompt layout binds to: a subtitle text and a primary action for the
 * dismiss row.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.offlineprompt;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface OfflinePromptViewModel extends ViewModel {
  public DefaultInstanceHolder onPrimaryAction();
  public CharSequence getSubtitle();

}
