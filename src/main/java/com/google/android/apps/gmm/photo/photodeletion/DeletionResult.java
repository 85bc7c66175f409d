package com.google.android.apps.gmm.photo.photodeletion;

/**
 * Result of a photo deletion request.
 */
public final class DeletionResult {
  /**
   * True only for a successful response whose status counted as deleted.
   */
  public final boolean success;
  public final boolean video;

  public DeletionResult(boolean success, boolean video) {
    this.success = success;
    this.video = video;
  }
}
