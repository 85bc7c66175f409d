/*
 * Collects the injected providers that HashtagCardFactory reads when building a HashtagCardModel,
 * rejecting null providers at construction. checkNotNull is the shared guard used both here and by
 * the factory, with an index telling which argument was null.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the providers of the arguments for a hashtag card model.
 */
public final class HashtagFactoryArgs {

  public final Provider<Lazy<Object>> appProvider;
  public final Provider<HashtagFlags> hashtagRepositoryProvider;
  public final Provider<EventLogger> hashtagTrackerProvider;

  @Inject
  public HashtagFactoryArgs(Provider<Lazy<Object>> appProvider,
      Provider<HashtagFlags> hashtagRepositoryProvider,
      Provider<EventLogger> hashtagTrackerProvider) {
    this.appProvider = checkNotNull(appProvider, 1);
    this.hashtagRepositoryProvider = checkNotNull(hashtagRepositoryProvider, 2);
    this.hashtagTrackerProvider = checkNotNull(hashtagTrackerProvider, 3);
  }

  /**
   * Returns arg unchanged when non-null. On null it throws a NullPointerException whose message
   * ends with the index, so index 3 gives "... Argument index: 3". The capacity of 93 is only an
   * initial size, and the builder grows if the message is longer.
   */
  static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. ")
              .append("Argument index: ")
              .append(index)
              .toString());
    }
    return arg;
  }
}
