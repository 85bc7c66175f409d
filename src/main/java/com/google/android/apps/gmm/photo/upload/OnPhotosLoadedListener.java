package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.media.MediaItem;

import java.util.List;

/**
 * Used by PhotoLoaderCallbacks to pass back the photo list it loads.
 */
public interface OnPhotosLoadedListener {

  /**
   * Called on the UI thread. By then the loaded count already equals photos.size().
   */
  void onPhotosLoaded(List<MediaItem> photos);
}
