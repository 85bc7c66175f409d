/*
 * Runs one UploadStateFilter against one progress update on the manager's executor. When matches
 * returns true, it removes that uploadId's entry from stateHandlers, so later broadcasts for the
 * upload find no handler.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.libraries.geophotouploader.UploadProgress;

final class StateUpdateRunnable implements Runnable {
  private final RenderState owner;
  private final UploadStateFilter filter;
  private final UploadProgress progress;
  private final String uploadId;

  StateUpdateRunnable(
      RenderState owner, UploadStateFilter filter, UploadProgress progress, String uploadId) {
    this.owner = owner;
    this.filter = filter;
    this.progress = progress;
    this.uploadId = uploadId;
  }

  @Override
  public void run() {
    UploadManager manager = owner.manager;
    // The removal uses the uploadId captured by RenderState, which is the same key used for the
    // lookup.
    if (filter.matches(progress)) {
      // We will no longer be interested in state changes.
      manager.stateHandlers.remove(uploadId);
    }
  }
}
