package com.google.android.apps.gmm.base.hybridmap.details;

import com.google.au.proto.PlaceEntity2;

/**
 * Listener that handles clicks on {@link CarouselController} objects.
 */
public interface UrlOpener {

  /**
   * Receives the whole place entity rather than a URL string.
   */
  void openUrl(PlaceEntity2 notice);
}
