/*
 * Gates sheet scrolling on the hero image: the sheet is reported scrollable only while the
 * listener's model has a photo, and setScrollable requests are ignored.
 */
package com.google.android.apps.gmm.place.heroimage.controller;

import com.google.android.apps.gmm.base.views.sheet.ScrollGate;

/**
 * Lets the sheet scroll according to the hero image model.
 */
final class HeroImageScrollGate implements ScrollGate {
  private final HeroImageSheetListener sheetListener;

  HeroImageScrollGate(HeroImageSheetListener sheetListener) {
    this.sheetListener = sheetListener;
  }

  @Override
  public boolean isScrollable() {
    return sheetListener.model.hasPhoto();
  }

  @Override
  public void setScrollable(boolean isScrollable) {
  }
}
