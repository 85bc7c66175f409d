/*
 * Feeds photo source events into presenter state. A loaded batch is turned into thumbnails through
 * updatePhotos, sets loading to true and hides the error row. A fetch result sets loading to false
 * and shows the error row. Both handlers then pass the presenter to ed.a, and fetch start and end
 * are ignored.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.libraries.curvular.ed;
import com.google.common.base.Optional;

final class PhotoLoadStateListener implements MediaFetchListener {
  private final PhotoPickerPresenter presenter;

  PhotoLoadStateListener(PhotoPickerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onPhotosLoaded() {
    // updatePhotos runs before the flags change, so the thumbnail list is already current when
    // ed.a is called.
    this.presenter.updatePhotos();
    this.presenter.loading = true;
    this.presenter.errorState.showError = false;
    ed.a(this.presenter);
  }

  @Override
  public void onFetchResult(Optional<NetworkError> error) {
    this.presenter.loading = false;
    this.presenter.errorState.showError = true;
    ed.a(this.presenter);
  }

  @Override
  public void onFetchStarted() {}

  @Override
  public void onFetchEnded() {}
}
