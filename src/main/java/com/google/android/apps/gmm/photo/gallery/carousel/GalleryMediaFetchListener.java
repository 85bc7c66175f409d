/*
 * Relays photo-source fetch events to a PhotoGalleryPresenter, which creates one of these and
 * registers it with its PhotoGalleryState. When photos load, it rebuilds the presenter's items and
 * then either fires the registered ActionCallback, if the config disables the gallery, or calls
 * CurvularViews.unbind on the presenter. A fetch result shows the fetch error page, recomputes the
 * tile groups from the current items and unbinds.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.apps.gmm.photo.gallery.core.GalleryLayoutCalculator;
import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;
import com.google.common.c.en;

final class GalleryMediaFetchListener implements MediaFetchListener {
  private final PhotoGalleryPresenter presenter;

  GalleryMediaFetchListener(PhotoGalleryPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onPhotosLoaded() {
    this.presenter.updateItems();
    if (this.presenter.config.isGalleryDisabled()) {
      // With the gallery disabled, a missing callback is only logged and nothing is activated.
      if (this.presenter.actionCallback == null) {
        Logger.logMessage("For the collections UI, always register a mediaFetchedListener.");
      } else {
        this.presenter.actionCallback.onActivated();
      }
    } else {
      CurvularViews.unbind(this.presenter);
    }
  }

  @Override
  public final void onFetchResult(Optional<NetworkError> error) {
    this.presenter.scroller.showFetchError();
    PhotoGalleryPresenter gallery = this.presenter;
    GalleryLayoutCalculator layoutCalculator = gallery.itemMerger;
    gallery.groups = GalleryLayoutCalculator.computeTileLayout(en.a(gallery.items), this
        .presenter.groups);
    CurvularViews.unbind(this.presenter);
  }

  @Override
  public final void onFetchStarted() {}

  @Override
  public final void onFetchEnded() {}
}
