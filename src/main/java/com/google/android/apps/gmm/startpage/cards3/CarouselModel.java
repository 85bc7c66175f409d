/*
 * Holds a carousel's cards, the selected index and a fractional scroll offset, and derives from
 * them whether a next card exists and a position ratio.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.startpage.viewmodel.ItemModel;
import com.google.android.apps.gmm.startpage.viewmodel.ResponseListener;
import com.google.android.apps.gmm.startpage.viewmodel.SuggestionListModel;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

import java.util.List;

/** The data model of a carousel of items with a selected position. */
public final class CarouselModel implements SuggestionListModel {

  @Nullable
  public final ResponseListener getCards;

  @Nullable
  public Ue3LoggingParams loggingParams;

  /**
   * Starts empty, so hasNextCard is false until callers replace this list.
   */
  public ImmutableList<ItemModel> cards = ImmutableList.of();

  /**
   * -1 means nothing is selected; hasNextCard and getRatio treat any negative value the same way.
   */
  public int selectedIndex = -1;

  public float positionOffset;

  public CarouselModel(@Nullable ResponseListener getCards) {
    this.getCards = getCards;
  }

  @Override
  public final List<ItemModel> getItemList() {
    return this.cards;
  }

  public final java.lang.Boolean hasNextCard() {
    // True only when a card is selected and another follows it. With 3 cards, index 1 gives true
    // and index 2 gives false.
    return Boolean.valueOf(this.selectedIndex >= 0 &&
        this.selectedIndex < (this.cards.size() - 1));
  }

  @Override
  public final java.lang.Float getRatio() {
    // One plus the fractional position. For example, selectedIndex 2 with positionOffset 0.25
    // gives 3.25. With no selection it stays 1.0 and positionOffset is ignored.
    return Float.valueOf(this.selectedIndex >= 0 ? 1.0f + (this.selectedIndex + this.positionOffset)
        : 1.0f);
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingData() {
    return this.loggingParams;
  }
}
