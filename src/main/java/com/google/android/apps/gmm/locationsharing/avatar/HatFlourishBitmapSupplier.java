/*
 * Decodes the hat_flourish drawable from the application's resources into a new Bitmap each time a
 * is called.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.maps.R;
import com.google.common.a.cu;

/**
 * Load hat-flourish bitmap from Android resources.
 */
final class HatFlourishBitmapSupplier implements cu<Bitmap> {

  private final Application app;

  HatFlourishBitmapSupplier(Application app) {
    this.app = app;
  }

  @Override
  public Bitmap a() {
    // Nothing is cached here, so repeated calls decode again; a failed decode returns null.
    return BitmapFactory.decodeResource(app.getResources(), R.drawable.hat_flourish);
  }
}
