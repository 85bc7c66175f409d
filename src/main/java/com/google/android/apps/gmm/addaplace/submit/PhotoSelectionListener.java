/*
 * The upload callback for SubmissionSender. A success records the photo id, and both success and
 * failure advance the sender's completion count, so a failed upload still lets the send go ahead.
 */
package com.google.android.apps.gmm.addaplace.submit;

import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;

final class PhotoSelectionListener implements UploadCompletionCallback {
  private final SubmissionSender sender;

  PhotoSelectionListener(SubmissionSender sender) {
    this.sender = sender;
  }

  @Override
  public final void onUploadSucceeded(String photoId) {
    this.sender.photoIds.add(photoId);
    this.sender.sendIfComplete();
  }

  @Override
  public final void onUploadFailed() {
    this.sender.sendIfComplete();
  }
}
