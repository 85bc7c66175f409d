/*
 * Completes the base thumbnail model with rotation turned off, one identity matrix, and an action
 * that forwards the chosen photo and its place to the Street View entry.
 */
package com.google.android.apps.gmm.streetview.thumbnail.impl;

import android.graphics.Matrix;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.PlaceEntity2;

/** A thumbnail model whose action hands the selected photo to {@link StreetViewEntry}. */
public final class DefaultThumbnailModel extends ThumbnailModelBase {

  private final StreetViewEntry config;
  private final Matrix matrix = new Matrix();

  @f.b.a_2
  public DefaultThumbnailModel(StreetViewEntry config,
      ServerParameters serverParameters) {
    this.config = config;
  }

  @Override
  public final dk getAction() {
    // The showPhoto call happens when getAction() itself is invoked, and only if the base class
    // selected a photo.
    PlaceEntity2 photo = this.photo;
    if (photo != null) {
      config.showPhoto(photo, null, place);
    }
    return dk.a;
  }

  @Override
  public final Boolean isRotationEnabled() {
    return false;
  }

  @Override
  public final Matrix getMatrix() {
    return matrix;
  }
}
