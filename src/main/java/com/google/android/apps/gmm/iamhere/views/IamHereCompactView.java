package com.google.android.apps.gmm.iamhere.views;

/**
 * Compact version of the I Am Here sheet.
 */
public class IamHereCompactView extends IamHereBaseView {
  /**
   * This makes the preselected place bind through SecondaryPlaceView.
   */
  @Override
  protected final boolean useCompactLayout() {
    return true;
  }
}
