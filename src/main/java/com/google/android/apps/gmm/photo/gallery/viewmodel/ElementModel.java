package com.google.android.apps.gmm.photo.gallery.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;

/**
 * The model for an element shown in a media page.
 */
public interface ElementModel extends di {
  /**
   * VideoWrapperModel wraps this as a page; MediaPageModel may return it as null.
   */
  Ue3LoggingParams getLoggingParams();
}
