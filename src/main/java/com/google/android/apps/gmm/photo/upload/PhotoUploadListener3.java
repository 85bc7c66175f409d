package com.google.android.apps.gmm.photo.upload;

/**
 * Reports a share event to the presenter while its host is active.
 */
final class PhotoUploadListener3 implements com.google.android.apps.gmm.photo.media.PhotoStateListener {

  private final PhotoUploadPresenter2 host;

  PhotoUploadListener3(
    PhotoUploadPresenter2 host) {
    this.host = host;
  }

  /**
   * Changes and refreshes are reported only while the upload host is active. Events arriving while
   * it is inactive are dropped, not queued.
   */
  @Override
  public final void onChanged() {
    if (host.uploadHost.isActive()) {
      host.reportShareEvent();
    }
  }

  @Override
  public final void onRefreshed() {
    if (host.uploadHost.isActive()) {
      host.reportShareEvent();
    }
  }

  @Override
  public final void onCleared() {}
}
