/*
 * Click listener that sends a back press to the lightbox activity; the toolbar's Done button uses
 * it.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;

final class DoneClickListener implements View.OnClickListener {
  private final LightboxPhotoList2 lightbox;

  @Override
  public final void onClick(View z) {
    lightbox.activity.onBackPressed();
  }

  DoneClickListener(LightboxPhotoList2 lightbox) {
    this.lightbox = lightbox;
  }
}
