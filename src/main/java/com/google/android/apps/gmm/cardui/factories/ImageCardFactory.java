/*
 * Creates a thumbs-up presenter for a review entry only when the review has bit 0x200 set, and
 * returns null otherwise. The review is found in the list item, with default instances standing in
 * for a missing item or review. It is then handed to the injected ThumbsUpFactory together with
 * true.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.base.defaults.ReviewThumbsUpPresenter;
import com.google.android.apps.gmm.base.defaults.ThumbsUpFactory;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.di;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.protos.messages.ReviewCardProto;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A card factory for creating thumbs-up presenters of review cards.
 */
public final class ImageCardFactory implements CardFactory {

  private final ThumbsUpFactory thumbsUpFactory;

  @Inject
  public ImageCardFactory(ThumbsUpFactory thumbsUpFactory) {
    this.thumbsUpFactory = thumbsUpFactory;
  }

  @Override
  @Nullable
  public final di createCard(Context context, CardDescriptor cardContext,
      CardListProto proto, CardListEntryProto entry) {
    ReviewThumbsUpPresenter card = null;

    // The same item-then-review lookup as below, with defaults for missing messages so the bit
    // test never dereferences null; review bits 0x210 pass, 0x010 do not.
    if ((((proto.item != null ? proto.item : CardListItemProto.DEFAULT_INSTANCE).review != null
            ? (proto.item != null ? proto.item : CardListItemProto.DEFAULT_INSTANCE).review
            : ReviewCardProto.DEFAULT_INSTANCE).bitField & 0x200) == 512) {
      card = thumbsUpFactory.create(
          (proto.item != null ? proto.item : CardListItemProto.DEFAULT_INSTANCE).review != null
              ? (proto.item != null ? proto.item : CardListItemProto.DEFAULT_INSTANCE).review
              : ReviewCardProto.DEFAULT_INSTANCE,
          true);
    }

    // Stays null when the bit test fails, which the @Nullable on createCard allows.
    return card;
  }
}
