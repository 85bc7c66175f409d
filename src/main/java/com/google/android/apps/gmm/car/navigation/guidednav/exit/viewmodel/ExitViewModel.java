/*
 * Declares what ExitLayout reads: the focusability flag, the title text and the handlers for
 * removing the next stop and exiting navigation.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.exit.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ExitViewModel extends di {

  public Boolean isFocusable();

  public CharSequence getTitle();

  public dk onRemoveNextStopClicked();

  public dk onExitNavigationClicked();
}
