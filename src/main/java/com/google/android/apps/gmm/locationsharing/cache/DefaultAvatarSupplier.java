/*
 * Supplies the fallback avatar that AvatarProvider returns until a fetched bitmap is cached.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.maps.R;

final class DefaultAvatarSupplier implements com.google.common.a.cu<Bitmap> {

  private final Application application;

  DefaultAvatarSupplier(Application application) {
    this.application = application;
  }

  /**
   * Decodes the bundled resource again on each call, so each call yields a new bitmap;
   * BitmapFactory returns null if the resource cannot be decoded.
   */
  @Override
  public final Bitmap a() {
    return BitmapFactory.decodeResource(
        application.getResources(), R.drawable.quantum_logo_avatar_circle_blue_color_144);
  }
}
