package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.model.AreaCardModel;
import com.google.android.apps.gmm.localstream.model.ClickableTextModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.gmm.proto.Label;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A carousel item contains a header and multiple concrete card items. When the header is selected,
 * the list view showing the items will be switched to the given one.
 */
final class CarouselItem implements AreaCardModel {

  /**
   * Set only by CardCarousel.selectCard; true for the item last passed to it.
   */
  public boolean selected;

  /** The containing carousel view model, for handling click events. */
  @Nullable
  public CardCarousel carousel;

  /** The entries displayed by the nested view. */
  public final List<CardData> items;

  private final Label model;

  private final Ue3LoggingParams veMetadata;

  CarouselItem(Label label, List<CardData> items, Ue3LoggingParams metadata) {
    this.items = items;
    this.model = label;
    this.veMetadata = metadata;
  }

  @Override
  public final Boolean isSelected() {
    return selected;
  }

  @Override
  public final String getTitle() {
    return model.name;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return veMetadata;
  }

  /**
   * Throws NullPointerException until the owning carousel has set carousel. A click selects this
   * item and forces a redraw.
   */
  @Override
  public final DefaultInstanceHolder getClickAction() {
    CardCarousel carousel = this.carousel;

    if (carousel == null) {
      throw new NullPointerException();
    }

    carousel.selectCard(this, true);

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final List<CardData> getSubItems() {
    return items;
  }

  /**
   * All items share the carousel's single see-all button, so this too requires carousel to be set.
   */
  @Override
  public final ClickableTextModel getTextItem() {
    CardCarousel carousel = this.carousel;

    if (carousel == null) {
      throw new NullPointerException();
    }

    return carousel.seeAllButton;
  }
}
