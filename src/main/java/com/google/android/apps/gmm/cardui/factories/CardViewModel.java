/*
 * Holds a card list and an expanded flag that callers set directly, and answers the card action
 * view model queries from them. Collapsibility, dismissibility and selection are derived from
 * those two fields. getSubView builds a fresh NoOpRenderCallback on each call and stores it in
 * view.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.android.apps.gmm.cardui.viewmodel.CardActionsViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardLifecycleListener;
import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.apps.gmm.util.cardui.CardModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.ah.messages.CardStyle;

import java.util.List;

import javax.annotation.Nullable;

/**
 * View model of a list of cards.
 */
public final class CardViewModel implements CardActionsViewModel {

  @Nullable
  public CardList cardData;

  public boolean expanded = false;

  @Nullable
  private di view;

  @Nullable
  public CardLifecycleListener cardLayout;

  @Override
  @Nullable
  public final CardList getCardData() {
    return this.cardData;
  }

  @Override
  public final Boolean isCollapsible() {
    return (this.cardData == null) || this.cardData.isEmpty();
  }

  @Override
  public final Boolean isDismissible() {
    // Unlike isCollapsible, this reads cardData without a null check, so cardData must be set
    // before it is called.
    List<CardModel> cards = this.cardData.getCards();
    // True only for exactly one card of type VERTICAL_LIST_NO_MARGIN; zero cards or two or more
    // cards give false.
    return cards.size() == 1
        ? cards.get(0).getType() == CardStyle.VERTICAL_LIST_NO_MARGIN
        : false;
  }

  @Override
  public final Boolean isSelected() {
    return this.expanded;
  }

  @Override
  public final di getSubView() {
    // Each call replaces the previous instance, so view only holds the most recent sub-view.
    this.view = new NoOpRenderCallback();
    return this.view;
  }

  @Override
  public final void onBind(bs<?> binder, di viewModel) {
  }
}
