/*
 * Checks, when it is injected, that both providers are non-null, and tags any failure with the
 * argument's 1-based position; neither provider is kept.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import android.app.Application;

import com.google.android.apps.gmm.photo.gallery.GalleryLoader;
import javax.inject.Inject;
import javax.inject.Provider;

/** Injectable factory that requires non-null providers. */
public final class PhotoGalleryItemFactory {

  @Inject
  public PhotoGalleryItemFactory(
      Provider<Application> application, Provider<GalleryLoader> galleryLoader) {
    checkNotNull(application, 1);
    checkNotNull(galleryLoader, 2);
  }

  /**
   * Returns the reference unchanged; a null throws NullPointerException with argumentIndex in its
   * message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
