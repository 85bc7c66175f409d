/*
 * Specifies a video page: the video and thumbnail urls, whether it autoplays or starts muted, its
 * caption text, a placeholder, and logging params.
 */
package com.google.android.apps.gmm.photo.gallery.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.libraries.curvular.dk;

/**
 * The specification for a video page.
 */
public interface VideoPageModel extends PhotoThumbnailModel {
  String getVideoUrl();

  String getThumbnailUrl();

  Boolean isAutoPlay();

  Boolean isMuted();

  String getCaptionText();

  dk getPlaceholder();

  Ue3LoggingParams getLoggingParams();
}
