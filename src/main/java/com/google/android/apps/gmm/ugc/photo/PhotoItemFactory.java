/*
 * Keeps three injected providers, for the Application, the az instance and the PhotoCache, which
 * match the shared arguments a PhotoSelectionItem takes besides its per-item ones. The constructor
 * passes each provider through checkArgumentNotNull, so all three public fields are non-null once
 * it returns.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.app.Application;

import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.libraries.curvular.az;

/**
 * Holds the injected dependencies used to create {@link PhotoSelectionItem} instances.
 */
public final class PhotoItemFactory {

  public final f.b.b_2<Application> applicationProvider;
  public final f.b.b_2<az> curvularProvider;
  public final f.b.b_2<PhotoCache> photoManagerProvider;

  @f.b.a_2
  public PhotoItemFactory(f.b.b_2<Application> applicationProvider,
                          f.b.b_2<az> curvularProvider,
                          f.b.b_2<PhotoCache> photoManagerProvider) {
    this.applicationProvider = checkArgumentNotNull(applicationProvider, 1);
    this.curvularProvider = checkArgumentNotNull(curvularProvider, 2);
    this.photoManagerProvider = checkArgumentNotNull(photoManagerProvider, 3);
  }

  /**
   * Returns the argument unchanged or throws NullPointerException whose message ends with the
   * 1-based index, e.g. a null curvularProvider reports 2; the 93 is only the builder's initial
   * capacity.
   */
  static <T> T checkArgumentNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
    return argument;
  }
}
