/*
 * Click handler that enables the notification category of NotificationType.PHOTO_TAKEN through the
 * params' settings provider. Clicks that arrive while the fragment is detached change nothing.
 */
package com.google.android.apps.gmm.photo.upload;

import android.view.View;

import com.google.android.apps.gmm.notification.channel.NotificationType;

final class PhotoTakenClickListener implements View.OnClickListener {
  private final PhotoUploadParams params;

  @Override
  public final void onClick(View view) {
    PhotoUploadParams params = this.params;
    if (!params.fragment.isAttached) {
      return;
    }
    params.settings.enableCategory(NotificationType.PHOTO_TAKEN.category);
  }

  PhotoTakenClickListener(PhotoUploadParams params) {
    this.params = params;
  }
}
