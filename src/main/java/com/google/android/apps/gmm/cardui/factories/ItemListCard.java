/*
 * Everything is computed once in the constructor; the getters return the stored list and header
 * color, and getIcon always returns null.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardListViewModel;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.cards.proto.messages.CardItemListProto;
import com.google.ah.messages.CardListItemProto;
import com.google.cards.proto.messages.CardProto;
import com.google.cards.proto.messages.EntryDetailsProto;
import com.google.ah.messages.ViewportSettings;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

import java.util.List;

/**
 * A list of {@link DetailsModel}s built from the cards of a {@code CardItemListProto}. Only the
 * editable ones are kept; if there are none, the first one built is shown instead.
 */
public final class ItemListCard implements CardListViewModel {
  private final ImmutableList<DetailsModel> items;
  @Nullable
  private final ColorValue2 icon;

  public ItemListCard(Context context, CardDescriptor cardInfo,
      CardItemListProto itemList, EntryDetailsProto entryDetails,
      EditCardFactory cardFactory) {
    ImmutableList.Builder<DetailsModel> builder = ImmutableList.builder();
    DetailsModel fallback = null;
    for (CardListItemProto item : itemList.items) {
      // Only items with bit value 4 are turned into models; other items are skipped and can never
      // become the fallback.
      if ((item.flags & 4) == 4) {
        CardProto card = item.card;
        if (card == null) {
          card = CardProto.DEFAULT_INSTANCE;
        }
        DetailsModel model = EditCardFactory.buildPlaceCard(cardFactory.placeCardContext,
            cardFactory.placeCardServices, cardFactory.placeCardOptions, cardInfo, card);
        // The fallback is the first built model whether or not it is editable, and it is used only
        // when no model is editable.
        if (fallback == null) {
          fallback = model;
        }
        if (model.isEditable()) {
          builder.add(model);
        }
      }
    }
    ImmutableList<DetailsModel> editables = builder.build();
    // Example: models whose editability is false, true, true give the last two; false, false give
    // only the first; no bit-4 items at all give an empty list.
    if (editables.isEmpty()) {
      editables = fallback == null ? ImmutableList.<DetailsModel>of() : ImmutableList.of(fallback);
    }
    this.items = editables;
    // The header color exists only when the entry details carry bit value 4 and is built from
    // their viewport or its default instance.
    this.icon = (entryDetails.flags & 4) == 4
        ? CardHelper.createColorModel(
            entryDetails.viewport == null
                ? ViewportSettings.DEFAULT_INSTANCE
                : entryDetails.viewport,
            context.getResources())
        : null;
  }

  @Override
  public List<DetailsModel> getItems() {
    return items;
  }

  @Override
  @Nullable
  public ColorValue2 getHeader() {
    return icon;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getIcon() {
    return null;
  }
}
