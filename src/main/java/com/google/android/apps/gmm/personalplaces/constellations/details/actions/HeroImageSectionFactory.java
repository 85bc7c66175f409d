/*
 * Creates HeroImageSection objects from two injected providers plus list data given on each call.
 * The providers are checked for null once at construction, and the values they return are checked
 * on every create. The list and its metadata may be null; the presenter may not.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.app.Activity;

import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsPresenter;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.libraries.curvular.DefaultBase;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * AutoFactory which creates HeroImageSection instances.
 *
 */
public final class HeroImageSectionFactory {
  private final Provider<Activity> activityProvider;
  private final Provider<DefaultBase> curvularProvider;

  /**
   * Injectable constructor; both providers must be non-null.
   */
  @Inject
  public HeroImageSectionFactory(
      Provider<Activity> activityProvider,
      Provider<DefaultBase> curvularProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.curvularProvider = checkNotNull(curvularProvider, 2);
  }

  public final HeroImageSection create(
      @Nullable PlaceList2 place,
      @Nullable PlaceListMetadata metadata,
      ListDetailsPresenter placePresenter) {
    // Indices follow the section constructor's positions. Place and metadata (3 and 4) are
    // nullable and unchecked, so the presenter reports 5. A fresh activity and view manager are
    // fetched on each call.
    return new HeroImageSection(checkNotNull(activityProvider.get(), 1),
                                  checkNotNull(curvularProvider.get(), 2),
                                  place,
                                  metadata,
                                  checkNotNull(placePresenter, 5));
  }

  /**
   * Returns the reference when it is non-null. Otherwise it throws NullPointerException naming the
   * index.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
