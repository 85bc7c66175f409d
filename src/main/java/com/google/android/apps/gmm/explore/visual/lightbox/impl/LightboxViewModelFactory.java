/*
 * Collects the five injected providers that LightboxCard uses to build a LightboxViewModelImpl,
 * and rejects a null provider at construction. No provider is resolved here: LightboxCard calls
 * get() on three of them and passes the other two on as they are.
 */
package com.google.android.apps.gmm.explore.visual.lightbox.impl;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the providers used to create {@link LightboxViewModelImpl}s. */
public final class LightboxViewModelFactory {

  public final Provider<PlacePagePresenterFactoryProvider> placeProvider;
  public final Provider<PersonalPlacesStore4> personalPlacesProvider;
  public final Provider<PhotoCache> photoManagerProvider;
  public final Provider<PersonalPlacesManager> placeListsProvider;
  public final Provider<SaveButtonPresenterFactory> constellationsProvider;

  @Inject
  public LightboxViewModelFactory(
      Provider<PlacePagePresenterFactoryProvider> placeProvider,
      Provider<PersonalPlacesStore4> personalPlacesProvider,
      Provider<PhotoCache> photoManagerProvider,
      Provider<PersonalPlacesManager> placeListsProvider,
      Provider<SaveButtonPresenterFactory> constellationsProvider) {
    this.placeProvider = checkNotNull(placeProvider, 1);
    this.personalPlacesProvider = checkNotNull(personalPlacesProvider, 2);
    this.photoManagerProvider = checkNotNull(photoManagerProvider, 3);
    this.placeListsProvider = checkNotNull(placeListsProvider, 4);
    this.constellationsProvider = checkNotNull(constellationsProvider, 5);
  }

  /**
   * Returns reference unchanged when it is non-null. Otherwise it throws a NullPointerException
   * whose message ends with argumentIndex, so checkNotNull(null, 4) reports index 4. LightboxCard
   * also uses it for the values it resolves.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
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
