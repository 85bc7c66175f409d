/*
 * Builds AnswerSubmitter instances. The two providers are stored once, and each create call asks
 * them for fresh values. Every provider, provided value and api argument is checked for null
 * before use.
 */
package com.google.android.apps.gmm.place.placeqa.answering;

import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc;
import javax.inject.Inject;
import javax.inject.Provider;

public final class AnswerSubmitterFactory {

  private final Provider<PlaceQaRpc> dispatcherProvider;

  private final Provider<ActivityPreferences> accountProvider;

  @Inject
  public AnswerSubmitterFactory(
      Provider<PlaceQaRpc> dispatcherProvider, Provider<ActivityPreferences> accountProvider) {
    this.dispatcherProvider = checkNotNull(dispatcherProvider, 1);
    this.accountProvider = checkNotNull(accountProvider, 2);
  }

  public AnswerSubmitter create(QaApi api) {
    return new AnswerSubmitter(
        checkNotNull(dispatcherProvider.get(), 1),
        checkNotNull(accountProvider.get(), 2),
        checkNotNull(api, 3));
  }

  /**
   * Throws NullPointerException carrying the argument index. For create, a null dispatcher reports
   * 1, a null account reports 2 and a null api reports 3; the constructor uses the same 1 and 2
   * for its providers.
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
