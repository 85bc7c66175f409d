/*
 * Injectable holder of seven providers for Explore collaborators. Each provider is null-checked
 * once in the constructor and then exposed as a public final field. Consumers read the fields
 * directly and call get() when they need an instance.
 */
package com.google.android.apps.gmm.explore.visual.viewmodelimpl;

import com.google.android.apps.gmm.explore.visual.gallery.photos.GalleryFactory;
import com.google.android.apps.gmm.explore.visual.model.ExploreCallbacks;
import com.google.android.apps.gmm.explore.visual.tabs.PhotoTabProviderFactory;
import com.google.android.apps.gmm.explore.visual.popup.impl.PopupFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.libraries.curvular.DefaultBase;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ExploreCardsFactory {

  public final Provider<DefaultBase> contextProvider;
  public final Provider<PopupFactory> cardsProvider;
  public final Provider<PhotoCache> photoUploadProvider;
  public final Provider<PhotoTabProviderFactory> exploreStateProvider;
  public final Provider<ExploreCallbacks> actionProvider;
  public final Provider<MapController> mapViewProvider;
  public final Provider<GalleryFactory> galleryProvider;

  @Inject
  public ExploreCardsFactory(
      Provider<DefaultBase> activity,
      Provider<PopupFactory> cardsFactory,
      Provider<PhotoCache> photoUploadFactory,
      Provider<PhotoTabProviderFactory> exploreFetchFactory,
      Provider<ExploreCallbacks> exploreActionFactory,
      Provider<MapController> mapViewProvider,
      Provider<GalleryFactory> galleryViewModel) {
    // Indexes run from 1 to 7 in argument order, so a null map controller provider fails with
    // index 6.
    this.contextProvider = checkNotNull(activity, 1);
    this.cardsProvider = checkNotNull(cardsFactory, 2);
    this.photoUploadProvider = checkNotNull(photoUploadFactory, 3);
    this.exploreStateProvider = checkNotNull(exploreFetchFactory, 4);
    this.actionProvider = checkNotNull(exploreActionFactory, 5);
    this.mapViewProvider = checkNotNull(mapViewProvider, 6);
    this.galleryProvider = checkNotNull(galleryViewModel, 7);
  }

  /**
   * Returns the reference unchanged when it is non-null. Otherwise it throws a
   * NullPointerException whose message ends with the index, for example "Argument index: 3" for a
   * null photo upload provider.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // The 93 is only the builder's starting capacity; a longer message just makes it grow.
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }

    return reference;
  }
}
