/*
 * Builds the ordered list of card bindings for the suggestion list from a SearchSuggestions model,
 * and tracks whether that list is scrolled to its top. getCards walks a fixed sequence of optional
 * model values and adds one card for each value whose condition holds and that is non-null, each
 * with its own layout. The constructor creates a CardsScrollListener bound to this instance. That
 * listener writes atTop and reads cardFactoryProvider, and isExpandable reports atTop back to the
 * list.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.viewmodel.api.HeaderViewModel;
import com.google.android.apps.gmm.suggest.layout.FullBleedCardLayout;
import com.google.android.apps.gmm.suggest.layout.LocationHistoryAttributionLayout;
import com.google.android.apps.gmm.suggest.layout.SuggestCardLayout;
import com.google.android.apps.gmm.suggest.layout.SuggestChipLayout;
import com.google.android.apps.gmm.suggest.systemcards.layout.AddLocationCardLayout;
import com.google.android.apps.gmm.suggest.systemcards.layout.ChooseOnMapCardLayout;
import com.google.android.apps.gmm.suggest.systemcards.layout.DidYouMeanCardLayout;
import com.google.android.apps.gmm.suggest.systemcards.layout.SearchSuggestCardLayout;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.model2.SuggestItemListHolder;
import com.google.android.apps.gmm.suggest.model2.SuggestListItem;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.BindingSpecs;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

import dagger.Lazy;

import java.util.List;

public final class SuggestionCardsProvider implements SuggestListItem {

  private final SearchSuggestions model;

  private final BindingItemAnimator scrollListener;

  /**
   * Starts true for a freshly shown list; CardsScrollListener overwrites it only when scrolling
   * moves the list onto or off its top.
   */
  public boolean atTop = true;

  public final DefaultBase renderer;

  public final Lazy<PanelListener> cardFactoryProvider;

  public SuggestionCardsProvider(DefaultBase renderer, Lazy<PanelListener> cardFactoryProvider,
      SearchSuggestions model) {
    // CardsScrollListener only stores the reference in its constructor, so the fields assigned
    // below are not read yet.
    this.scrollListener = new CardsScrollListener(this);
    this.renderer = renderer;
    this.cardFactoryProvider = cardFactoryProvider;
    this.model = model;
  }

  @Override
  public final List<BindingSpec<?>> getCards() {
    // A fresh context is made on each call, and its specs list collects cards in the order they
    // are added.
    BindingContext2 context = new BindingContext2();

    // The header card appears only when personal places exist, and addCard repeats the same check
    // to give the following card a plain binding.
    if (Boolean.valueOf(model.personalPlaces.hasPlaces())) {
      HeaderViewModel headerText = model.headerText;
      if (headerText != null) {
        addCard(context, headerText, new FullBleedCardLayout());
      }
    }

    if (Boolean.valueOf(model.suggestionsModel.visible)) {
      addCard(context, model.suggestionsModel, new DidYouMeanCardLayout());
    }

    if (model.isEligible()) {
      addCard(context, model.statusProvider.provide(), new SuggestChipLayout());
    }

    if (Boolean.valueOf(model.suggestions != null && !model.suggestions.isEmpty())) {
      SuggestionGroup footerPresenter = model.footerPresenter;
      if (footerPresenter != null) {
        addCard(context, footerPresenter, new SuggestCardLayout());
      }
    }

    // The pending suggestion is read only while a placeholder should show, and a null value adds
    // no card.
    if (model.shouldShowPlaceholder()) {
      SuggestItem pendingSuggestion = null;
      if (model.shouldShowPlaceholder()) {
        pendingSuggestion = model.pendingSuggestion;
      }
      if (pendingSuggestion != null) {
        addCard(context, pendingSuggestion, new SearchSuggestCardLayout());
      }
    }

    // A card needs both an editable item and a non-null suggestionSource.
    if (model.hasEditableItem() && model.suggestionSource != null) {
      addCard(context, model.suggestionSource, new ChooseOnMapCardLayout());
    }

    if (model.hasItemListHolder()) {
      SuggestItemListHolder itemListHolder = model.getItemListHolder();
      if (itemListHolder != null) {
        addCard(context, itemListHolder, new LocationHistoryAttributionLayout());
      }
    }

    if (Boolean.valueOf(model.lastSuggestion != null) && model.lastSuggestion != null) {
      addCard(context, model.lastSuggestion, new AddLocationCardLayout());
    }
    // The cards come back in insertion order, which is the fixed order of the checks above.
    return context.specs;
  }

  /**
   * Adds a card; the card right after the personal places header is added as a plain binding,
   * all others get the full-bleed card style.
   */
  private <V extends ViewModel> void addCard(BindingContext2 context, V viewModel,
      ViewModelBinder<V> viewBinder) {
    // Once exactly one spec is present and personal places exist, the card gets a plain
    // BindingSpecs.viewBinding. For example, with places and one spec already in the list, the
    // next card skips FullBleedCardStyles, while every other card goes through applyStyle.
    if (context.specs.size() == 1 && Boolean.valueOf(model.personalPlaces.hasPlaces())) {
      // Only this branch rejects a null view model, and it throws a NullPointerException.
      if (viewModel == null) {
        throw new NullPointerException(
            String.valueOf("Null viewModel provided"));
      }
      BindingSpec binding = BindingSpecs.viewBinding(viewBinder, viewModel);
      context.specs.add(binding);
    } else {
      FullBleedCardStyles.applyStyle(context, viewModel, viewBinder);
    }
  }

  @Override
  public final BindingItemAnimator getContentLayout() {
    return scrollListener;
  }

  @Override
  public final Boolean isExpandable() {
    // Boxed from atTop, so it reflects the last value the scroll listener stored.
    return atTop;
  }
}
