/*
 * Holds an injected provider of DefaultBase and rejects a null provider when constructed.
 * checkNotNull hands back a non-null argument unchanged and otherwise throws a
 * NullPointerException.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Injected holder of the {@link DefaultBase} provider.
 */
public final class PhotoUploadFactory2 {

  public final Provider<DefaultBase> contextProvider;

  @Inject
  public PhotoUploadFactory2(Provider<DefaultBase> contextProvider) {
    this.contextProvider = checkNotNull(contextProvider);
  }

  static <T> T checkNotNull(T reference) {
    if (reference == null) {
      // The message always names argument index 1, whichever argument was null.
      throw new NullPointerException(new StringBuilder(93).append(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(1).toString());
    } else {
      return reference;
    }
  }

}
