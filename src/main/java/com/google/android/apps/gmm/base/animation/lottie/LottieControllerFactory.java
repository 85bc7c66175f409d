/*
 * Holds the injected ResourceStore provider, rejecting a null provider at construction through
 * checkNotNull.
 */
package com.google.android.apps.gmm.base.animation.lottie;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;

import f.provide.b_2;

/**
 * Factory holding an injected provider of the {@link ResourceStore}.
 */
public final class LottieControllerFactory {
  public final b_2<ResourceStore> resourceStoreProvider;

  @f.b.a_2
  public LottieControllerFactory(b_2<ResourceStore> resourceStoreProvider) {
    this.resourceStoreProvider = checkNotNull(resourceStoreProvider, 1);
  }

  /**
   * Returns reference unchanged when non-null; otherwise throws NullPointerException whose message
   * ends with argumentIndex, for example 1 for the constructor's single argument.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
