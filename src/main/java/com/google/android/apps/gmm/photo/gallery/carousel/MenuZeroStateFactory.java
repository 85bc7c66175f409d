/*
 * Holds injected providers for a PhotoCache and GalleryCallbacks, the two services
 * MenuZeroStateViewModel takes. Each provider is checked for null at construction and then exposed
 * as a public field.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import javax.inject.Inject;
import javax.inject.Provider;

public final class MenuZeroStateFactory {

  @Inject
  public MenuZeroStateFactory(
      Provider<PhotoCache> placesheetNavigator,
      Provider<GalleryCallbacks> galleryContext) {
    this.placesheetNavigator = checkNotNull(placesheetNavigator, 1);
    this.galleryContext = checkNotNull(galleryContext, 2);
  }
  public final Provider<PhotoCache> placesheetNavigator;
  public final Provider<GalleryCallbacks> galleryContext;

  /**
   * Returns reference unchanged; a null throws NullPointerException with its argument index, 1 or
   * 2.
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
