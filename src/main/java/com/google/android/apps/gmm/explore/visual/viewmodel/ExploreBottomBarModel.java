package com.google.android.apps.gmm.explore.visual.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for the Explore bottom bar: a left button, a right button, and whether the gallery
 * shows.
 */
public interface ExploreBottomBarModel extends ViewModel {
  /** Whether the bottom bar shows the gallery. */
  Boolean shouldShowGallery();

  /** Returns the left button model of the bottom bar. */
  ItemStyle getLeftButton();

  /** Returns the right button model of the bottom bar. */
  ItemStyle getRightButton();
}
