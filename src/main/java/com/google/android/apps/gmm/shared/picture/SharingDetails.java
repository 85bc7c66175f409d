package com.google.android.apps.gmm.shared.picture;

import javax.inject.Inject;
import javax.inject.Provider;

/** Hands ResourceHolder the picture cache that its drawables share, and checks their arguments. */
public final class SharingDetails {
  public final Provider<PictureCache> cacheProvider;

  @Inject
  public SharingDetails(Provider<PictureCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  /** The argument; a null one throws, naming its position in the constructor call. */
  public static <T> T checkNotNull(T argument, int position) {
    if (argument == null) {
      throw new NullPointerException("Argument " + position + " of ResourceDrawable is null");
    }
    return argument;
  }
}
