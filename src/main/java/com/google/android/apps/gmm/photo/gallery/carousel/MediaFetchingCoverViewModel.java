/*
 * A cover whose image comes from a media fetch. The carousel registers it as a listener on the
 * fetcher and starts the fetch. When photos load, the cover takes the first photo as its image,
 * runs the carousel's callback and unbinds itself. It is built with no server logging id, so its
 * inherited getVisualElement always returns EMPTY.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.content.Context;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.base.Optional;
import com.google.au.proto.PlaceEntity2;
import javax.annotation.Nullable;

public class MediaFetchingCoverViewModel extends CollectionCoverBaseViewModel implements
    MediaFetchListener {

  public final TactilePhotoService mediaRequest;
  public final PhotoGalleryState<TactilePhotoService> mediaFetcher;
  @Nullable
  public MediaFetchCallback fetchCallback;
  /**
   * The carousel sets this before fetching, and it is cleared once photos load or a fetch result
   * arrives. While it is true, the carousel refuses to start a second fetch.
   */
  public volatile boolean fetchInProgress = false;

  public MediaFetchingCoverViewModel(TactilePhotoService request, DefaultBase defaultBase,
      GalleryCallbacks galleryContext, Context context, String entrypoint, int index,
      PhotoGalleryState<TactilePhotoService> fetcher) {
    super(context, galleryContext, entrypoint, index, Optional.<String>absent());
    mediaFetcher = fetcher;
    mediaRequest = request;
  }

  @Override
  public final void onFetchStarted() {}

  @Override
  public final void onFetchEnded() {}

  @Override
  public final void onPhotosLoaded() {
    // With zero photos nothing happens here, so completion is then signalled only through
    // onFetchResult.
    if (mediaFetcher.getPhotoCount() != 0) {
      PlaceEntity2 entity = mediaFetcher.getPhoto(0);
      // A null first photo gives DEFAULT_IMAGE; otherwise the image is built from that entity.
      image =
          entity == null ? DEFAULT_IMAGE
              : new ImageModel(entity.locale, ImageUrls.imageTypeFor(entity), 0, 250);
      // Running the callback releases the carousel's latch count for this cover.
      if (fetchCallback != null) {
        fetchCallback.onComplete();
      }
      CurvularViews.unbind(this);
      fetchInProgress = false;
    }
  }

  @Override
  public final void onFetchResult(Optional<NetworkError> result) {
    // Signals completion whether or not an error is present; the result is not inspected.
    if (fetchCallback != null) {
      fetchCallback.onComplete();
    }
    fetchInProgress = false;
  }
}
