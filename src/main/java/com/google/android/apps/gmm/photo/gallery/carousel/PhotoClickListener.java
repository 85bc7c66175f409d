/*
 * Forwards a click on a view to the page event handler as a photo tap, tagged with the fixed
 * gallery index given at construction.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.view.View;

import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;

final class PhotoClickListener implements View.OnClickListener {
  private final PageEventHandler clickHandler;
  private final int index;

  PhotoClickListener(PageEventHandler clickHandler, int index) {
    this.clickHandler = clickHandler;
    this.index = index;
  }

  @Override
  public final void onClick(View view) {
    clickHandler.onPhotoTapped(view, index);
  }
}
