package com.google.android.apps.gmm.review.api;

import android.os.Bundle;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.common.c.en;
import com.google.common.c.ii;

import java.util.List;

/**
 * Suggested photos and their status, which can be saved to a {@link Bundle}.
 */

public abstract class SuggestedPhotoState {

  public abstract SuggestedPhotosStatus getStatus();

  public abstract en<Photo> getPhotos();

  /**
   * Keys are the prefix plus a suffix; prefix "review" gives "reviewPhotos" and "reviewStatus".
   * Use distinct prefixes when several states share one Bundle.
   */
  public final void saveToBundle(Bundle savedInstanceState, String saveKeyPrefix) {
    String photoBundleKey = saveKeyPrefix + "Photos";
    String statusBundleKey = saveKeyPrefix + "Status";

    savedInstanceState.putSerializable(
        photoBundleKey, ii.a((Iterable) getPhotos()));
    savedInstanceState.putSerializable(statusBundleKey, getStatus());
  }

  /**
   * Creates a SuggestedPhotoState with given suggested photos. If empty, this results
   * in a state with status of NONE_SUGGESTED.
   */
  public static SuggestedPhotoState fromSuggestedPhotos(List<Photo> suggestedPhotos) {
    // A null list throws NullPointerException at isEmpty(). This factory never yields
    // UNDETERMINED.
    return new AutoValue_SuggestedPhotoState(
        suggestedPhotos.isEmpty()
            ? SuggestedPhotosStatus.NONE_SUGGESTED
            : SuggestedPhotosStatus.SUGGESTED,
        en.a(suggestedPhotos));
  }
}
