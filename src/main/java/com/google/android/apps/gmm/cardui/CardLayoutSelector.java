/*
 * Picks the separator view placed between two neighbouring cards or two neighbouring slots, or
 * returns null when none belongs there. Both decisions read CardInset values through each slot's
 * layout insetProvider. The card-level decision first looks through nested expandable models to
 * find the innermost items that actually touch.
 */
package com.google.android.apps.gmm.cardui;

import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.cardui.layout.DividerLayout2;
import com.google.android.apps.gmm.cardui.layout.FillParentLayout;
import com.google.android.apps.gmm.util.cardui.CardInset;
import com.google.android.apps.gmm.util.cardui.CardLayoutResolver;
import com.google.android.apps.gmm.util.cardui.CardModel;
import com.google.android.apps.gmm.util.cardui.CardSlot;
import com.google.android.apps.gmm.util.cardui.ExpandableCardModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.ah.messages.CardStyle;

import java.util.List;

import javax.annotation.Nullable;

/** Chooses the layout shown between two adjacent cards or card slots. */
public final class CardLayoutSelector implements CardLayoutResolver {
  @Override
  @Nullable
  public ViewModelBinder<ViewModel> resolveCardLayout(CardModel first, CardModel second) {
    if ((first == null) || (second == null)) {
      return null;
    }

    CardStyle firstType = first.getType();
    CardStyle secondType = second.getType();
    // Only a pair of VERTICAL_LIST_NO_MARGIN cards gets a separator; every other pair of styles
    // returns null.
    if (firstType != CardStyle.VERTICAL_LIST_NO_MARGIN
        || secondType != CardStyle.VERTICAL_LIST_NO_MARGIN) {
      return null;
    }

    // Descends through nested ExpandableCardModel lists along last slots to reach the bottom-most
    // item, then does the same along first slots of the second card. Each list reached must be
    // non-empty, or get() throws.
    List<CardSlot<?>> items = first.getCardItems();
    CardSlot<?> lastSlot = items.get(items.size() - 1);
    ViewModel lastItem = lastSlot.viewModel;
    while (lastItem instanceof ExpandableCardModel) {
      items = ((ExpandableCardModel) lastItem).getCardList();
      lastSlot = items.get(items.size() - 1);
      lastItem = lastSlot.viewModel;
    }
    boolean lastFullWidth = lastSlot.layout.insetProvider.getInset(lastItem) != CardInset.NONE;

    items = second.getCardItems();
    lastSlot = items.get(0);
    lastItem = lastSlot.viewModel;
    while (lastItem instanceof ExpandableCardModel) {
      items = ((ExpandableCardModel) lastItem).getCardList();
      lastSlot = items.get(0);
      lastItem = lastSlot.viewModel;
    }
    boolean nextFullWidth = lastSlot.layout.insetProvider.getInset(lastItem) != CardInset.NONE;

    // Example: a NONE bottom item above a WITH_MARGIN top item gives ShadowedCardLayout, two inset
    // items give ColoredCardLayout, and two NONE items give null.
    if (!lastFullWidth && !nextFullWidth) {
      return null;
    }

    return (lastFullWidth && nextFullWidth) ? new ColoredCardLayout() : new ShadowedCardLayout();
  }

  @Override
  @Nullable
  public ViewModelBinder<ViewModel> resolveSlotLayout(CardSlot<?> first, CardSlot<?> second) {
    // Either slot can opt out of a divider: the upper one through noDividerAfter, the lower one
    // through noDividerBefore.
    if ((first == null) || (second == null) || first.noDividerAfter || second.noDividerBefore) {
      return null;
    }
    // The checks below run in priority order. For example, FULL_WIDTH above WITH_MARGIN yields
    // FillParentLayout, and BaseDividerLayout applies only when neither side is NONE, FULL_WIDTH
    // or WITH_MARGIN.
    CardInset type = first.layout.insetProvider.getInset(first.viewModel);
    CardInset nextType = second.layout.insetProvider.getInset(second.viewModel);
    if ((type == CardInset.NONE) || (nextType == CardInset.NONE)) {
      // Don't render dividers on either side of non-inset items.
      return null;
    } else if ((type == CardInset.FULL_WIDTH) || (nextType == CardInset.FULL_WIDTH)) {
      return new FillParentLayout();
    } else if ((type == CardInset.WITH_MARGIN) || (nextType == CardInset.WITH_MARGIN)) {
      return new DividerLayout2();
    } else {
      return new BaseDividerLayout();
    }
  }
}
