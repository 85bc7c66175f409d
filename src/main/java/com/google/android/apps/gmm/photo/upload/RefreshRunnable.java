/*
 * Completion action for a processed batch: tells the manager's upload listener it was dismissed.
 */
package com.google.android.apps.gmm.photo.upload;

final class RefreshRunnable
    implements Runnable {

  private final PhotoUploadManager owner;

  @Override()
  public final void run() {
    owner.uploadListener.onDismissed();
  }

  RefreshRunnable(PhotoUploadManager owner) {
    this.owner = owner;
  }
}
