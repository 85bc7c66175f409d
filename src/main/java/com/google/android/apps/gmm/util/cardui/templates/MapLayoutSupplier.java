package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.layout.PhotoThumbnailRowCardLayout;
import com.google.common.a.cu;

/**
 * The {@link cu} that returns a {@link PhotoThumbnailRowCardLayout}.
 */
final class MapLayoutSupplier implements cu {
  /**
   * Returns a new PhotoThumbnailRowCardLayout on every call; nothing is cached.
   */
  @Override
  public final Object a() {
    return new PhotoThumbnailRowCardLayout();
  }
}
