package com.google.android.apps.gmm.ugc.photo;

/**
 * Defines the current upload status of a photo
 */
enum PhotoStatus {
  /**
   * A photo's status is one of these three values, read through PhotoUploadState.getStatus.
   */
  VISIBLE,
  SKIPPED,
  POSTED
}
