/*
 * Callbacks for review editing, extending PhotoEditListener: close, cancel and reset events, saves
 * and draft changes that carry the star rating and text (optionally with photos), and place
 * selection by feature id.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.photo.media.Photo;

import java.util.List;

public interface ReviewListener extends PhotoEditListener {
  void onClosed();

  void onCancel();

  void onReset();

  void onSaved(int starRating, String reviewText);

  void onDraftChanged(int starRating, String reviewText);

  void onDraftWithPhotosChanged(
      int starRating, String reviewText, List<Photo> draftPhotos);

  void onPlaceSelected(FeatureId featureId);
}
