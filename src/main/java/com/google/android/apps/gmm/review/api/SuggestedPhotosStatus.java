package com.google.android.apps.gmm.review.api;

/** The status of the suggested photos. */
public enum SuggestedPhotosStatus {
  /** Not determined yet. */
  UNDETERMINED,

  /** No photos were suggested. */
  NONE_SUGGESTED,

  /** Photos were suggested. */
  SUGGESTED,
}
