/*
 * Holds three injected f.b.b_2 values, typed by PhotoCache, GalleryLayoutCalculator and
 * Application, and rejects null for any of them at construction.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import android.app.Application;

import com.google.android.apps.gmm.photo.gallery.core.GalleryLayoutCalculator;
import com.google.android.apps.gmm.photo.media.PhotoCache;

public final class PhotoModuleFactory {
  
  @f.b.a_2
  public PhotoModuleFactory(
      f.b.b_2<PhotoCache> launcherProvider,
      f.b.b_2<GalleryLayoutCalculator> galleryProvider,
      f.b.b_2<Application> applicationProvider) {
    // Each argument is checked in parameter order with its 1-based position, so a null
    // applicationProvider fails with index 3.
    this.launcherProvider = checkInjectedNonNull(launcherProvider, 1);
    this.galleryProvider = checkInjectedNonNull(galleryProvider, 2);
    this.applicationProvider = checkInjectedNonNull(applicationProvider, 3);
  }
  public final f.b.b_2<PhotoCache> launcherProvider;
  public final f.b.b_2<GalleryLayoutCalculator> galleryProvider;
  public final f.b.b_2<Application> applicationProvider;

  /**
   * Returns the instance unchanged, or throws NullPointerException with the argument index in its
   * message when the instance is null.
   */
  public static <T extends Object> T checkInjectedNonNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable." + " Argument index: " + argumentIndex);
    }
    return instance;
  }
}
