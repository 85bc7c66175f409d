/*
 * Adapts the accessibility menu item given at construction into the banner model, returning that
 * same item as the banner's image row style.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import com.google.android.apps.gmm.base.defaults.AccessibilityMenuItem;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteBannerModel;

final class CommuteBannerModelImpl implements CommuteBannerModel {

  private final AccessibilityMenuItem header;

  CommuteBannerModelImpl(AccessibilityMenuItem header) {
    this.header = header;
  }

  @Override
  public final ImageRow getBannerStyle() {
    return header;
  }
}
