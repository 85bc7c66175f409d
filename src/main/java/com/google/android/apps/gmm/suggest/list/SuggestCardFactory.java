/*
 * Injectable holder that keeps the three providers needed to build a suggest card, rejecting any
 * null provider at construction. requireNonNullArg is the guard, and its argIndex is the 1-based
 * position of the constructor argument.
 */
package com.google.android.apps.gmm.suggest.list;

import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.base.layout.api.PanelListener;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory holding the providers for a SuggestCard. */
public final class SuggestCardFactory {
  public final Provider<Fragment> fragmentProvider;
  public final Provider<PanelListener> layoutProvider;
  public final Provider<Lazy<SuggestionCardRendererFactory>> lazyFactoryProvider;

  @Inject
  public SuggestCardFactory(Provider<Fragment> fragmentProvider,
      Provider<PanelListener> layoutProvider, Provider<Lazy<SuggestionCardRendererFactory>> lazyFactoryProvider) {
    this.fragmentProvider = requireNonNullArg(fragmentProvider, 1);
    this.layoutProvider = requireNonNullArg(layoutProvider, 2);
    this.lazyFactoryProvider = requireNonNullArg(lazyFactoryProvider, 3);
  }

  /**
   * Example: a null layoutProvider arrives with argIndex 2 and throws NullPointerException ending
   * in "Argument index: 2"; a non-null value is returned unchanged.
   */
  public static <T> T requireNonNullArg(T arg, int argIndex) {
    if (arg == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argIndex).toString());
    }
    return arg;
  }
}
