package com.google.android.apps.gmm.photo.gallery.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;

/**
 * A model for a single item in a row.
 */
public interface ItemModel extends di {
  /**
   * For a GalleryPager tab, the key of the page the tab stands for.
   */
  String getKey();

  Boolean isSelected();

  Ue3LoggingParams getParams();
}
