/*
 * Holds providers that PhotoListModelImpl reads directly when it builds a new PhotoUploadItem,
 * calling get() on each and passing each result through checkNotNullArgument with positions 4 to
 * 7.
 */
package com.google.android.apps.gmm.review.compose;

import android.app.Activity;

import com.google.android.apps.gmm.review.loader.PhotoLoader;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.Binder2;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * This class is auto-generated from @AutoFactory annotations.
 */
public final class PhotoUploadItemFactory {
  public final Provider<Activity> activityProvider;
  public final Provider<Binder2> viewFactory;
  public final Provider<ServerParameters> ugcConfigProvider;
  public final Provider<PhotoLoader> photoLoaderProvider;
  
  @Inject public PhotoUploadItemFactory(
      Provider<Activity> activityProvider,
      Provider<Binder2> viewFactory,
      Provider<ServerParameters> ugcConfigProvider,
      Provider<PhotoLoader> photoLoaderProvider
  ) {
    // The index passed is the 1-based position of the constructor argument, so a null viewFactory
    // fails with index 2.
    this.activityProvider = checkNotNullArgument(activityProvider, 1);
    this.viewFactory = checkNotNullArgument(viewFactory, 2);
    this.ugcConfigProvider = checkNotNullArgument(ugcConfigProvider, 3);
    this.photoLoaderProvider = checkNotNullArgument(photoLoaderProvider, 4);
  }
  
  /**
   * Returns arg unchanged so a check can wrap an expression inline; throws NullPointerException
   * naming the index only when arg is null.
   */
  static <T> T checkNotNullArgument(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    
    return arg;
  }
}
