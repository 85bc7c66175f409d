/*
 * UrlCallback for primary uploads. Once a URL is reported, it registers a CallbackStateHandler for
 * the request's completion callback under that URL, so RenderState routes that upload's progress
 * to success or failure calls. With no callback, nothing is registered.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;
import com.google.common.base.Optional;

final class UploadUrlListener implements UrlCallback {
  private final UploadManager manager;
  private final Optional<UploadCompletionCallback> callback;

  UploadUrlListener(
      UploadManager manager,
      Optional<UploadCompletionCallback> callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public void onUrlReady(String url) {
    if (callback.isPresent()) {
      manager.stateHandlers.put(url, new CallbackStateHandler(callback.get()));
    }
  }
}
