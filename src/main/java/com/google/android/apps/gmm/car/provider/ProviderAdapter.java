package com.google.android.apps.gmm.car.provider;

import dagger.Lazy;
import f.provide.b_2;

/**
 * Simple adapter that exposes a {@link Lazy} through the {@link b_2} interface.
 */
public final class ProviderAdapter implements b_2 {

  private final Lazy provider;

  /**
   * The Lazy is stored as given and only read when a() is called.
   */
  public ProviderAdapter(Lazy provider) {
    this.provider = provider;
  }

  @Override
  public final Object a() {
    // Each call goes through Lazy.get().
    return provider.get();
  }
}
