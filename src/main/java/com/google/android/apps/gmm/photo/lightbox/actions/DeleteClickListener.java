/*
 * Click listener that asks the lightbox controls to delete the photo at the lightbox's selected
 * index when clicked.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener {
  private final LightboxPhotoList2 lightbox;

  @Override
  public final void onClick(View z) {
    this.lightbox.controls.deletePhoto(this.lightbox.selectedIndex);
  }

  DeleteClickListener(LightboxPhotoList2 lightbox) {
    this.lightbox = lightbox;
  }
}
