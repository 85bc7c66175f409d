/*
 * Holds four injected providers as public fields for code that builds PlaceNoteEditor instances;
 * it creates nothing itself. The constructor rejects each null provider by its position.
 * checkNotNull is package-visible, so other classes in this package can call it.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Injected providers for the dependencies of {@link PlaceNoteEditor}.
 */
public final class PlaceNoteEditorFactory {

  @Inject
  public PlaceNoteEditorFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<LocationProvider> locationProvider,
      Provider<DistanceFormatter> formatterProvider,
      Provider<HashtagFlags> hashtagProvider) {
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.locationProvider = checkNotNull(locationProvider, 2);
    this.formatterProvider = checkNotNull(formatterProvider, 3);
    this.hashtagProvider = checkNotNull(hashtagProvider, 4);
  }

  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<LocationProvider> locationProvider;
  public final Provider<DistanceFormatter> formatterProvider;
  public final Provider<HashtagFlags> hashtagProvider;

  /**
   * Returns arg when it is non-null; otherwise throws with index added to the message, e.g. index
   * 3 for the formatter provider.
   */
  static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }
}
