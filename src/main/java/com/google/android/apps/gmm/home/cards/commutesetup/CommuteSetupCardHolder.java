/*
 * Wraps a provider of CommuteSetupCardFactory so the factory instance is obtained on demand
 * through cardFactory.get(). Construction fails fast on a null provider.
 */
package com.google.android.apps.gmm.home.cards.commutesetup;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the provider of {@link CommuteSetupCardFactory}.
 */
public final class CommuteSetupCardHolder {

  public final Provider<CommuteSetupCardFactory> cardFactory;

  @Inject
  public CommuteSetupCardHolder(Provider<CommuteSetupCardFactory> cardFactory) {
    this.cardFactory = checkNotNull(cardFactory);
  }

  /**
   * Always reports argument index 1, because the holder has a single constructor argument.
   */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(1).toString());
    }
    return reference;
  }
}
