package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model for a view that can turn account connections on or off.
 */
public interface AccountSwitchModel extends di {

  /**
   * @return Whether the switch is checked
   */
  Boolean isChecked();

  /**
   * @return A function to call when the user clicks the switch
   */
  dk getToggleListener();

  /**
   * @return The title shown next to the switch
   */
  CharSequence getTitle();

  /**
   * @return The summary below the switch text
   */
  CharSequence getSubtitle();
}
