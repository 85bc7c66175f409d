/*
 * Creates MediaItemModel instances with a Context from the injected provider, checking every
 * argument for null first.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.content.Context;

import com.google.android.apps.gmm.navigation.media.model.MediaItem;
import com.google.android.libraries.curvular.dm;

public final class MediaItemModelFactory {
  private final f.b.b_2<Context> contextProvider;

  @f.b.a_2
  public MediaItemModelFactory(f.b.b_2<Context> contextProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
  }

  public final MediaItemModel create(
      dm<MediaItem> updateListener,
      String packageName,
      MediaListModel list) {
    // The indexes follow the constructor's parameter order. Index 1 labels the Context, so a null
    // updateListener, which is create's first parameter, reports index 2.
    return new MediaItemModel(
        checkNotNull(contextProvider.a(), 1),
        checkNotNull(updateListener, 2),
        checkNotNull(packageName, 3),
        checkNotNull(list, 4));
  }

  /**
   * Returns the reference unchanged so that checks can wrap arguments inline. A null throws
   * NullPointerException with the given index in the message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable.")
              .append(" Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
