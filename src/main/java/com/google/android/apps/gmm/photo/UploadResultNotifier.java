/*
 * Result listener for primary uploads. Whatever the PrecheckStatus, it queues a CompletionRunnable
 * on the manager's executor when a completion callback is present, so onComplete runs later on
 * that executor rather than on the caller's thread.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;
import com.google.android.libraries.geophotouploader.PrecheckStatus;
import com.google.common.base.Optional;

final class UploadResultNotifier implements UploadResultListener {
  private final UploadManager manager;
  private final Optional<UploadCompletionCallback> callback;

  UploadResultNotifier(
      UploadManager manager,
      Optional<UploadCompletionCallback> callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public void onUploadResult(PrecheckStatus status) {
    // Checking isPresent here keeps CompletionRunnable's get() from failing.
    if (callback.isPresent()) {
      manager.executor.execute(new CompletionRunnable(callback));
    }
  }
}
