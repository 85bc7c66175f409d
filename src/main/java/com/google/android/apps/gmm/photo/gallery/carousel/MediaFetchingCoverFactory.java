/*
 * Builds MediaFetchingCoverViewModel instances from three injected providers plus a context,
 * entrypoint title, index and fetcher supplied on each call. Each provider is null-checked once at
 * construction, and each provided value and object argument is checked again on every create call.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.content.Context;

import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.libraries.curvular.DefaultBase;
import javax.inject.Inject;
import javax.inject.Provider;

public final class MediaFetchingCoverFactory {
  @Inject
  public MediaFetchingCoverFactory(
      Provider<TactilePhotoService> requestProvider,
      Provider<DefaultBase> curvularProvider,
      Provider<GalleryCallbacks> galleryDataProvider) {
    // Indices 1 to 3 match the constructor parameters; create reuses 1 to 3 for the values these
    // providers return.
    this.requestProvider = checkNotNull(requestProvider, 1);
    this.curvularProvider = checkNotNull(curvularProvider, 2);
    this.galleryDataProvider = checkNotNull(galleryDataProvider, 3);
  }

  private final Provider<TactilePhotoService> requestProvider;
  private final Provider<DefaultBase> curvularProvider;
  private final Provider<GalleryCallbacks> galleryDataProvider;

  public final MediaFetchingCoverViewModel create(Context context, String entrypoint, int index,
      PhotoGalleryState<TactilePhotoService> fetcher) {
    // Indices follow create's combined argument order. Index 6 is skipped because index is a
    // primitive and cannot be null, so a null fetcher reports index 7.
    return new MediaFetchingCoverViewModel(
        checkNotNull(requestProvider.get(), 1),
        checkNotNull(curvularProvider.get(), 2),
        checkNotNull(galleryDataProvider.get(), 3),
        checkNotNull(context, 4),
        checkNotNull(entrypoint, 5),
        index,
        checkNotNull(fetcher, 7));
  }

  /**
   * Returns reference unchanged; a null throws NullPointerException with argumentIndex in its
   * message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
