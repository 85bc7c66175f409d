/*
 * Keeps an injected provider of the lazy component, which ParentFragment uses to build presenters.
 * checkNotNull rejects null arguments.
 */
package com.google.android.apps.gmm.suggest.parent.impl;

import com.google.android.apps.gmm.cache.ClockProvider;

import dagger.Lazy;

/**
 * Factory for {@link ParentFragmentPresenter}s.
 */
public final class ParentFragmentPresenterFactory {

  public final f.b.b_2<Lazy<ClockProvider>> providerOfComponent;

  @f.b.a_2
  public ParentFragmentPresenterFactory(f.b.b_2<Lazy<ClockProvider>> providerOfComponent) {
    this.providerOfComponent = checkNotNull(providerOfComponent, 1);
  }

  /**
   * Returns the given argument, throwing if it is null.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // The index tells which argument was null: ParentFragment passes 1 for itself and 2 for the
      // lazy component.
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
