package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.common.base.Optional;

/** Told how a gallery's fetch of photos goes. */
public interface MediaFetchListener {
  void onFetchStarted();

  void onPhotosLoaded();

  void onFetchEnded();

  /** The fetch is over, with the error if it failed. */
  void onFetchResult(Optional<NetworkError> error);
}
