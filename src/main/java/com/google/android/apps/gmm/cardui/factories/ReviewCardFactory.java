/*
 * Wraps the review message of each list entry in a ReviewCardModel together with the card
 * descriptor, and never returns null.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.di;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.protos.messages.ReviewCardProto;

import javax.inject.Inject;

/**
 * A card factory for creating review cards.
 */
public final class ReviewCardFactory implements CardFactory {

  @Inject
  public ReviewCardFactory() {
  }

  @Override
  public final di createCard(Context context, CardDescriptor cardContext,
      CardListProto proto, CardListEntryProto entry) {
    // A missing item or review is replaced by its default instance, so the model always receives a
    // non-null review.
    return new ReviewCardModel(
        cardContext,
        (proto.item != null ? proto.item : CardListItemProto.DEFAULT_INSTANCE).review != null
            ? (proto.item != null ? proto.item : CardListItemProto.DEFAULT_INSTANCE).review
            : ReviewCardProto.DEFAULT_INSTANCE);
  }
}
