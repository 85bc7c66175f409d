/*
 * View model for the suggestion card: it binds the primary list view at construction, exposes an
 * optional trailing view, and hands out a touch listener that closes the panel. The config decides
 * once, in the constructor, whether suggestions go through the list layout with a renderer-backed
 * provider or straight into the card layout. The fragment and layout provider are public so
 * SuggestTouchListener can reach them.
 */
package com.google.android.apps.gmm.suggest.list;

import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.suggest.config.SubscriberChain;
import com.google.android.apps.gmm.suggest.layout.SuggestListLayout;
import com.google.android.apps.gmm.suggest.layout.SuggestionCardLayout;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.apps.gmm.suggest.model2.SuggestCard;
import com.google.common.a.bf;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Provider;

/** Maintains state associated with the list of suggestion cards. */
public final class SuggestCardImpl implements SuggestCard {

  /** The primary view of the card. */
  private final BindingSpec<?> primaryView;
  /**
   * Kept for isEnabled, which reads the current query text on each call.
   */
  private final SubscriberChain suggestConfig;
  /** Used to dismiss the panel on inner card interactions. */
  public final BaseFragment fragment;
  /** Used to dismiss the panel on inner card interactions. */
  public final Provider<PanelListener> layoutProvider;
  /** Secondary view of the card; null if not set. */
  @Nullable public BindingSpec<?> trailingView;

  public SuggestCardImpl(
      SearchSuggestions suggestionsModel,
      SubscriberChain suggestConfig,
      Fragment fragment,
      Provider<PanelListener> layoutProvider,
      Lazy<SuggestionCardRendererFactory> rendererFactory) {
    // List layout: a SuggestionCardsProvider is built from the renderer factory's two providers
    // and the model, each null-checked with its position 1 to 3. Otherwise the model itself backs
    // the adapter.
    if (suggestConfig.useListLayout()) {
      SuggestionCardRendererFactory factory = rendererFactory.get();
      SuggestionCardsProvider provider =
          new SuggestionCardsProvider(
              SuggestionCardRendererFactory.checkNotNull(factory.rendererProvider.get(), 1),
              SuggestionCardRendererFactory.checkNotNull(factory.layoutProviderLazy.get(), 2),
              SuggestionCardRendererFactory.checkNotNull(suggestionsModel, 3));

      primaryView = LayoutFactory.listAdapterBinding(new SuggestListLayout(), provider);
    } else {
      primaryView = LayoutFactory.listAdapterBinding(new SuggestionCardLayout(), suggestionsModel);
    }
    this.suggestConfig = suggestConfig;
    // The cast requires the injected Fragment to be a BaseFragment; any other type throws
    // ClassCastException here.
    this.fragment = (BaseFragment) fragment;
    this.layoutProvider = layoutProvider;
  }

  @Override
  public Boolean isEnabled() {
    // False until trailingView is assigned; once it is set, the result also depends on bf.a
    // applied to the config's current query text.
    return trailingView != null && bf.a(suggestConfig.getQueryText());
  }

  @Override
  public BindingSpec<?> getPrimaryView() {
    return primaryView;
  }

  @Override
  @Nullable
  public BindingSpec<?> getSecondaryView() {
    return trailingView;
  }

  @Override
  public TouchCallback<SuggestCard> getTouchListener() {
    // A new listener is created on every call; each one only holds a reference back to this card.
    return new SuggestTouchListener(this);
  }
}
