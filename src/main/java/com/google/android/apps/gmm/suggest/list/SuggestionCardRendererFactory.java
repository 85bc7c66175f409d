/*
 * Stores two injected providers, one for a DefaultBase renderer and one for a Lazy PanelListener,
 * after checking that each is non-null; a null argument throws NullPointerException naming its
 * 1-based index, for example 2 for cardFactory.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SuggestionCardRendererFactory {

  public final Provider<DefaultBase> rendererProvider;
  public final Provider<Lazy<PanelListener>> layoutProviderLazy;

  @Inject
  public SuggestionCardRendererFactory(
      Provider<DefaultBase> defaultBase,
      Provider<Lazy<PanelListener>> cardFactory

  ) {
    this.rendererProvider = checkNotNull(defaultBase, 1);
    this.layoutProviderLazy = checkNotNull(cardFactory, 2);

  }

  static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }
}
