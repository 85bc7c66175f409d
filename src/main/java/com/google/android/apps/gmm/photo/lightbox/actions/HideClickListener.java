/*
 * Click listener that asks the lightbox controls to hide the photo at the current selected index
 * from the timeline.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;

final class HideClickListener implements View.OnClickListener {
  private final LightboxPhotoList2 lightbox;

  @Override
  public final void onClick(View z) {
    this.lightbox.controls.hideFromTimeline(this.lightbox.selectedIndex);
  }

  HideClickListener(LightboxPhotoList2 lightbox) {
    this.lightbox = lightbox;
  }
}
