/*
 * Holds the injected providers a PhotoUploadManager is built from. They are exposed as public
 * fields, and each is checked for null at construction.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.libraries.curvular.DefaultBase;
import dagger.Lazy;

/**
 * Providers for the dependencies of {@link PhotoUploadManager}.
 */
public final class PhotoUploadManagerFactory {

  public final f.b.b_2<VideoUploadDependencies> uploadStateProvider;

  public final f.b.b_2<Lazy<PlayerConditions>> videoProvider;

  public final f.b.b_2<DefaultBase> resourcesProvider;

  public final f.b.b_2<PhotoUploadController> filterProvider;

  public final f.b.b_2<CompletionCounterFactory> batchProvider;

  @f.b.a_2
  public PhotoUploadManagerFactory(
      f.b.b_2<VideoUploadDependencies> provider1,
      f.b.b_2<Lazy<PlayerConditions>> provider2,
      f.b.b_2<DefaultBase> provider5,
      f.b.b_2<PhotoUploadController> provider6,
      f.b.b_2<CompletionCounterFactory> provider7) {
    // Indices 1 to 5 follow parameter order and appear in the error message for the first null
    // provider.
    uploadStateProvider = checkArgumentNotNull(provider1, 1);
    videoProvider = checkArgumentNotNull(provider2, 2);
    resourcesProvider = checkArgumentNotNull(provider5, 3);
    filterProvider = checkArgumentNotNull(provider6, 4);
    batchProvider = checkArgumentNotNull(provider7, 5);
  }

  /**
   * Returns the argument unchanged when it is non-null; otherwise throws NullPointerException with
   * a message naming the index.
   */
  static <T> T checkArgumentNotNull(T object, int i) {
    if (object == null) {
      throw new NullPointerException(
          new StringBuilder(93).append("@AutoFactory method ").append("argument is null but is not ")
              .append("marked @Nullable. Argument index: ").append(i).toString());
    }
    return object;
  }
}
