package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.photo.media.Photo;

/**
 * Interface for editors to get callbacks for photo item events.
 */
interface PhotoEditListener {
  /** Informs listener this photo has been removed. */
  void onPhotoRemoved(Photo removed);
  /** Informs listener that the caption has been updated. */
  void onCaptionChanged(Photo captioned, String caption);
  /** Informs listener this photo has been tapped to edit caption. */
  void onPhotoCaptionFocused(Photo capioned);
}
