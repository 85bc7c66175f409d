package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.di;

/**
 * Represents the data displayed by each hidden LocationSharer in the hidden avatar list.
 */
public interface HiddenSharersModel extends di {
  /**
   * Get the viewmodel for the avatar associated with the hidden LocationSharer.
   */
  ImageModel getAvatar();

  /**
   * Get the name of the hidden LocationSharer.
   */
  String getName();

  /**
   * Get the overflow menu for the hidden LocationSharer.
   */
  OverflowMenu2 getOverflowMenu();
}
