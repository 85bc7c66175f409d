/*
 * Builds PhotoLoaderCallbacks from injected providers for the activity, the analytics logger and
 * the gallery loader factory, plus the host, listener, limit and flag that the caller supplies.
 * Each argument and each provided value is checked for null first, so a missing dependency fails
 * at creation rather than later inside the loader.
 */
package com.google.android.apps.gmm.photo.upload;

import android.support.v4.app.k_2;
import com.google.android.apps.gmm.photo.loader.GalleryPhotoLoaderFactory;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;

/**
 * Class used to create instances of PhotoLoaderCallbacks.
 */
public final class PhotoLoaderCallbacksFactory {

  private final f.b.b_2<k_2> activityProvider;

  private final f.b.b_2<AnalyticsLogger> settingsProvider;

  private final f.b.b_2<GalleryPhotoLoaderFactory> photoLoaderProvider;

  @f.b.a_2
  public PhotoLoaderCallbacksFactory(
      f.b.b_2<k_2> provider1,
      f.b.b_2<AnalyticsLogger> provider2,
      f.b.b_2<GalleryPhotoLoaderFactory> provider4) {
    activityProvider = checkArgumentNotNull(provider1, 1);
    settingsProvider = checkArgumentNotNull(provider2, 2);
    photoLoaderProvider = checkArgumentNotNull(provider4, 3);
  }

  public final PhotoLoaderCallbacks createLoaderCallbacks(
      RenderState host,
      OnPhotosLoadedListener listener,
      int loadLimit, boolean z) {
    RenderState checkedHost = checkArgumentNotNull(host, 1);
    OnPhotosLoadedListener checkedListener = checkArgumentNotNull(listener, 2);
    // Provider values are fetched on each create call; indices 6 to 8 in the error message tell
    // which one was null.
    k_2 activity = checkArgumentNotNull(activityProvider.a(), 6);
    AnalyticsLogger logger = checkArgumentNotNull(settingsProvider.a(), 7);
    GalleryPhotoLoaderFactory loaderFactory = checkArgumentNotNull(photoLoaderProvider.a(), 8);
    return new PhotoLoaderCallbacks(checkedHost, checkedListener, loadLimit, 0, z, activity,
        logger, loaderFactory);
  }

  private static <T> T checkArgumentNotNull(T object, int i) {
    // Throws NullPointerException with a message ending in the given index, for example index 2
    // for a null listener.
    if (object == null) {
      throw new NullPointerException(
          new StringBuilder(93).append("@AutoFactory method ")
              .append("argument is null but is not ").append("marked @Nullable. Argument index: ")
              .append(i).toString());
    }
    return object;
  }
}
