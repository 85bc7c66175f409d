package com.google.android.apps.gmm.offline;

/**
 * A {@link ProgressListener} that forwards progress updates to the download manager's listener
 * under the given key.
 */
final class ProgressReporter implements ProgressListener {
  private final OfflineDownloadManager manager;
  private final String itemId;

  ProgressReporter(OfflineDownloadManager manager, String itemId) {
    this.manager = manager;
    this.itemId = itemId;
  }

  @Override
  public void onProgress(double progress) {
    // Reads manager.listener on every call and passes progress through unchanged under itemId.
    this.manager.listener.onProgress(this.itemId, progress);
  }
}
