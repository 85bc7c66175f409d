/*
 * UrlCallback for secondary uploads. When a URL is reported and an ImportListener is present, it
 * registers an ImportStateHandler under that URL in the manager's stateHandlers, so RenderState
 * can route later progress broadcasts for that upload to it.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.ImportListener;
import com.google.common.base.Optional;

final class PreferenceController implements UrlCallback {
  private final UploadManager manager;
  private final Optional<ImportListener> listener;

  PreferenceController(UploadManager manager, Optional<ImportListener> listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override
  public void onUrlReady(String url) {
    if (listener.isPresent()) {
      manager.stateHandlers.put(url, new ImportStateHandler(listener.get()));
    }
  }
}
