/*
 * Injectable holder for the search service and suggest history providers used to build a suggest
 * presenter, each checked for null at construction with its 1-based argument position.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory holding the providers for a suggest presenter. */
public final class SuggestPresenterFactory {
  public final Provider<Lazy<SearchService>> searchPresenterProvider;
  public final Provider<SuggestHistoryProvider> suggestServiceProvider;

  @Inject
  public SuggestPresenterFactory(
      Provider<Lazy<SearchService>> searchPresenterProvider,
      Provider<SuggestHistoryProvider> suggestServiceProvider) {
    this.searchPresenterProvider = requireNonNullArg(searchPresenterProvider, 1);
    this.suggestServiceProvider = requireNonNullArg(suggestServiceProvider, 2);
  }

  /**
   * Same guard as in the card factory: a null suggestServiceProvider throws NullPointerException
   * whose message ends in "Argument index: 2"; the two appends join into one message.
   */
  static <T> T requireNonNullArg(T arg, int argIndex) {
    if (arg == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked ")
              .append("@Nullable. Argument index: ")
              .append(argIndex)
              .toString());
    }
    return arg;
  }
}
