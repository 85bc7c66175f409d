package com.google.android.apps.gmm.streetview.thumbnail.api;

import android.graphics.Matrix;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** A view model for a Street View thumbnail. */
public interface ThumbnailModel extends di {

  /** @see ImageModel */
  @f.a.a_2
  public ImageModel getImageSpec();

  /** @see Ue3LoggingParams */
  @f.a.a_2
  public Ue3LoggingParams getUe3Params();

  /**
   * DefaultThumbnailModel shows its photo as a side effect of this call.
   */
  dk getAction();

  Boolean isLoaded();

  Boolean isRotationEnabled();

  /**
   * DefaultThumbnailModel returns the same instance on every call.
   */
  Matrix getMatrix();

  /** Returns a view model representing the state of the thumbnail. */
  ThumbnailState getState();
}
