/*
 * Turns a layout group's pages into card models. The first page becomes a featured card when it
 * has a border, and every remaining page becomes an ordinary item. Both are computed once in the
 * constructor and returned unchanged by the getters.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreItemListModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel2;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory2;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.common.collect.FluentIterable;
import com.google.maps.fuel.LayoutGroup;
import com.google.maps.fuel.PageLayout;
import javax.annotation.Nullable;

import java.util.List;

public final class ExploreCardList implements ExploreItemListModel {
  private final List<ExploreItemModel2> cards;
  @Nullable
  private final ExploreItemModel2 primaryCard;

  ExploreCardList(
      ExploreItemModelFactory2 cardModelProvider,
      TrendingCardFactory primaryCardProvider,
      LayoutGroup data,
      @Nullable HomeStateListener homeListener) {
    List<PageLayout> cardLayouts = data.pages;

    // Only page 0 can be featured; with pages [A bordered, B, C], A is featured and B and C are
    // items.
    this.primaryCard =
        !cardLayouts.isEmpty()
            && cardLayouts.get(0).hasBorder
            ? primaryCardProvider.create(cardLayouts.get(0), null)
            : null;

    // Skips page 0 only when it became the featured card, so no page appears twice; an empty page
    // list gives an empty item list.
    List<PageLayout> layoutSubset = cardLayouts.subList(
        this.primaryCard == null ? 0 : 1, data.pages.size());
    this.cards =
        FluentIterable.from(layoutSubset)
            .transform(page -> cardModelProvider.createItem(page, null))
            .toList();
  }

  @Override
  @Nullable
  public final ExploreItemModel2 getFeatured() {
    return primaryCard;
  }

  @Override
  public final List<ExploreItemModel2> getItems() {
    return cards;
  }
}
