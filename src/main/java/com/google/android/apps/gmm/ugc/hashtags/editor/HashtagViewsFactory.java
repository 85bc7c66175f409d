/*
 * Builds HashtagRowsHolder objects after null-checking every create argument and the Application
 * the injected provider returns at that moment. Only the optional formatter reaches the holder;
 * the other arguments are checked and then dropped. A null fails fast with a NullPointerException
 * whose message carries the argument's one-based index.
 */
package com.google.android.apps.gmm.ugc.hashtags.editor;

import android.app.Application;

import com.google.android.apps.gmm.ugc.hashtags.views.HashtagClickHandler;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagFormatter;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagUpdater;
import com.google.common.base.Optional;
import javax.inject.Inject;
import javax.inject.Provider;

/** Creates {@link HashtagRowsHolder} instances. */
public final class HashtagViewsFactory {

  private final Provider<Application> application;

  @Inject
  public HashtagViewsFactory(Provider<Application> application) {
    // A null provider fails here with index 1; the Application it supplies is checked again, also
    // as index 1, on every create call.
    this.application = checkNotNull(application, 1);
  }

  /**
   * Creates a {@link HashtagRowsHolder}. Every argument must be non-null.
   */
  public HashtagRowsHolder create(
      HashtagSupport textGetter,
      Optional<HashtagUpdater> hashtagSuggester,
      Optional<HashtagClickHandler> hashtagClickHandler,
      Optional<HashtagFormatter> hashtagFormatter) {
    // Calls the provider on each create, so a provider that yields null fails here before any
    // argument is checked.
    checkNotNull(application.get(), 1);
    checkNotNull(textGetter, 2);
    checkNotNull(hashtagSuggester, 3);
    checkNotNull(hashtagClickHandler, 4);
    // Only the formatter Optional is kept; an absent Optional passes, since just the reference
    // itself must be non-null.
    Optional<HashtagFormatter> formatter = checkNotNull(hashtagFormatter, 5);
    return new HashtagRowsHolder(formatter);
  }

  /**
   * Returns the reference unchanged so the check can sit inside an assignment, as in the
   * constructor.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
