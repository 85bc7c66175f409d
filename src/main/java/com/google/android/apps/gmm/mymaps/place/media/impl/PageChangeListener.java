/*
 * Forwards the pager's page-selected callback b to the owning adapter's showPage, so the header
 * title follows the visible page. The other two callbacks do nothing.
 */
package com.google.android.apps.gmm.mymaps.place.media.impl;

import android.support.v4.view.au;

/** Updates the adapter when the selected page changes. */
final class PageChangeListener implements au {
  private final MediaPagerAdapter owner;

  PageChangeListener(MediaPagerAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void a(int state) {

  }

  @Override
  public void b(int position) {
    owner.showPage(position);
  }

  @Override
  public void a(int position, float positionOffset, int positionOffsetPixels) {
  }
}
