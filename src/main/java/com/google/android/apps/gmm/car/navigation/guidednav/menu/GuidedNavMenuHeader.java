package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Represents the header of the guided navigation menu, shown with {@link GuidedNavMenuCardLayout}.
 */
public interface GuidedNavMenuHeader extends di {

  /**
   * GuidedNavMenuCardLayout reads all three members once per build of the card.
   */
  public dk getCloseAction();
  public dk getBackAction();
  public String getTitle();

}
