/*
 * Builds ProtoCollectionCoverViewModel instances from an injected activity and gallery callbacks
 * plus an entrypoint title, place entity, index and logging id given on each call. Providers are
 * null-checked at construction, and each object argument is checked on every create call.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;

import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.common.base.Optional;
import com.google.au.proto.PlaceEntity2;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ProtoCollectionCoverFactory {
  @Inject
  public ProtoCollectionCoverFactory(
      Provider<Activity> activityProvider, Provider<GalleryCallbacks> galleryDataProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.galleryDataProvider = checkNotNull(galleryDataProvider, 2);
  }

  public final Provider<Activity> activityProvider;
  public final Provider<GalleryCallbacks> galleryDataProvider;

  public final ProtoCollectionCoverViewModel create(
      String entrypoint, PlaceEntity2 entity, int index, Optional<String> loggingId) {
    // Indices follow the view model's constructor order, with 5 skipped because index is a
    // primitive. Since entity is checked here, covers built through this method never take the
    // DEFAULT_IMAGE branch.
    return new ProtoCollectionCoverViewModel(
        checkNotNull(activityProvider.get(), 1),
        checkNotNull(galleryDataProvider.get(), 2),
        checkNotNull(entrypoint, 3),
        checkNotNull(entity, 4),
        index,
        checkNotNull(loggingId, 6));
  }

  /**
   * Returns reference unchanged; a null throws NullPointerException with argumentIndex in its
   * message.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
