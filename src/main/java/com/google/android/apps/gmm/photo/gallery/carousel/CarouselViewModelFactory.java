/*
 * Holds six injected providers for the dependencies a carousel view model takes: attach tracking,
 * view base, touch logging, gallery callbacks and two executors. Each provider is checked for null
 * when the factory is constructed, so a missing binding fails at once and reports its argument
 * position. The fields are public, so other code pulls values from the providers directly.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.api.TouchLoggerFactory;
import com.google.android.apps.gmm.shared.util.ViewAttachTracker;
import com.google.android.libraries.curvular.DefaultBase;
import javax.inject.Inject;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class CarouselViewModelFactory {

  public final Provider<ViewAttachTracker> scheduler;
  public final Provider<DefaultBase> viewFactoryProvider;
  public final Provider<TouchLoggerFactory> galleryCacheProvider;
  public final Provider<GalleryCallbacks> galleryDataProvider;
  public final Provider<Executor> backgroundExecutorProvider;
  public final Provider<Executor> uiExecutorProvider;

  @Inject
  public CarouselViewModelFactory(
      Provider<ViewAttachTracker> scheduler,
      Provider<DefaultBase> viewFactoryProvider,
      Provider<TouchLoggerFactory> galleryCacheProvider,
      Provider<GalleryCallbacks> galleryDataProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> uiExecutorProvider) {
    // Indices 1 to 6 follow the constructor's parameter order, so the index in an error message
    // names the provider that was null.
    this.scheduler = checkNotNull(scheduler, 1);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 2);
    this.galleryCacheProvider = checkNotNull(galleryCacheProvider, 3);
    this.galleryDataProvider = checkNotNull(galleryDataProvider, 4);
    this.backgroundExecutorProvider = checkNotNull(backgroundExecutorProvider, 5);
    this.uiExecutorProvider = checkNotNull(uiExecutorProvider, 6);;
  }

  /**
   * Returns the argument unchanged so it can sit inline in an assignment. A null throws
   * NullPointerException whose message ends with argumentIndex; for example, a null
   * galleryDataProvider gives "Argument index: 4".
   */
  static <T> T checkNotNull(T argument, int argumentIndex) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return argument;
  }
}
