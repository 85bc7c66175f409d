package com.google.android.apps.gmm.review.loader;

import android.net.Uri;

/**
 * Receives the caption loaded for a review photo.
 */
public interface PhotoLoadCallback {
  void onCaptionLoaded(Uri uri, String caption);
}
