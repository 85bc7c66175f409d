/*
 * Groups an upload session id and a logging context with a map from media items to their
 * Ue3LoggingParams. The map starts empty, is public and mutable, and keeps media in insertion
 * order.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.photo.media.MediaItem;

import java.util.LinkedHashMap;

final class PendingUpload {

  public final String sessionId;
  public final LinkedHashMap<MediaItem, Ue3LoggingParams> mediaToParams;
  public final com.google.common.logging.v loggingContext;

  public PendingUpload(String sessionId, com.google.common.logging.v loggingContext) {
    this.mediaToParams = new LinkedHashMap<>();
    this.sessionId = sessionId;
    this.loggingContext = loggingContext;
  }

}
