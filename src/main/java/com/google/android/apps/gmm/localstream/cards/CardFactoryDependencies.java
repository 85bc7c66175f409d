/*
 * Holds injected Providers for the list card factory, the stream dependencies and the URL
 * launcher. Each Provider is null-checked in constructor order, so the error names which one was
 * missing.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.shared.launch.UrlLauncher;

import javax.inject.Inject;
import javax.inject.Provider;

/** Injected dependencies used to construct post cards. */
public final class CardFactoryDependencies {
  public final Provider<ListCardFactory> cardFactory;
  public final Provider<StreamDependencies> actionFactory;
  public final Provider<UrlLauncher> host;

  @Inject
  public CardFactoryDependencies(
      Provider<ListCardFactory> cardFactory,
      Provider<StreamDependencies> actionFactory,
      Provider<UrlLauncher> host) {
    this.cardFactory = requireNonNull(cardFactory, 1);
    this.actionFactory = requireNonNull(actionFactory, 2);
    this.host = requireNonNull(host, 3);
  }

  /**
   * Returns the argument, or throws NullPointerException with its 1-based index; a null host
   * Provider reports 3.
   */
  static <T> T requireNonNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
