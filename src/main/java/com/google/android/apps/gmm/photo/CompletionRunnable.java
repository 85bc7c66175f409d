/*
 * Runnable that calls onComplete on a completion callback; UploadResultNotifier queues it only
 * after checking the Optional is present, because get() throws on an absent value.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;
import com.google.common.base.Optional;

final class CompletionRunnable implements Runnable {
  private final Optional<UploadCompletionCallback> callback;

  CompletionRunnable(Optional<UploadCompletionCallback> callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.get().onComplete();
  }
}
