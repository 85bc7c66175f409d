package com.google.android.apps.gmm.personalscore.exemplars.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;

/**
 * Generic interface for an image provider
 */

public interface ImageProvider extends di {
  /**
   * ImageProviderImpl builds a new model on every call.
   */
  ImageModel getImage();
}
