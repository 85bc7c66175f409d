/*
 * Builds a reviews summary card only when the list item has bit 0x80 set and its review has bit
 * 0x200 or bit 0x80 set, and returns null otherwise. Missing item or review messages are replaced
 * by their default instances before the bits are tested. The card's dependencies come from the
 * injected ReviewsSummaryCardFactory's providers, each passed through checkNotNull with an index
 * before the card is constructed.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.base.defaults.ReviewDisplayHelper;
import com.google.android.apps.gmm.base.defaults.ReviewsSummaryCard;
import com.google.android.apps.gmm.base.defaults.ReviewsSummaryCardFactory;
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
 * Factory for creating reviews summary cards.
 */
public final class CardTemplateFactory implements CardFactory {
  private final ReviewsSummaryCardFactory reviewsSummaryCardFactory;

  @Inject
  public CardTemplateFactory(ReviewsSummaryCardFactory reviewsSummaryCardFactory) {
    this.reviewsSummaryCardFactory = reviewsSummaryCardFactory;
  }

  @Override
  @Nullable
  public final di createCard(Context context, CardDescriptor cardContext,
      CardListProto proto, CardListEntryProto entry) {
    // Default instances stand in for a missing item or review, so the bit tests below never
    // dereference null.
    CardListItemProto item = proto.item != null ? proto.item : CardListItemProto.DEFAULT_INSTANCE;
    ReviewCardProto review = item.review != null ? item.review : ReviewCardProto.DEFAULT_INSTANCE;
    // Example: item bits 0x80 with review bits 0x280 pass through the 0x200 test, while item bits
    // 0x80 with review bits 0x100 fail both review tests and return null.
    if ((item.bitField & 0x80) == 128
        && ((review.bitField & 0x200) == 512 || (review.bitField & 0x80) == 128)) {
      ReviewsSummaryCardFactory factory = reviewsSummaryCardFactory;
      // Indices 1 to 4 label the review and the three dependencies passed to the card, in
      // constructor order.
      ReviewCardProto checkedReview = ReviewsSummaryCardFactory.checkNotNull(review, 1);
      ThumbsUpFactory thumbsUpFactory =
          ReviewsSummaryCardFactory.checkNotNull(factory.thumbsUpFactoryProvider.get(), 2);
      ReviewDisplayHelper displayHelper =
          ReviewsSummaryCardFactory.checkNotNull(factory.reviewDisplayHelperProvider.get(), 3);
      Activity activity =
          ReviewsSummaryCardFactory.checkNotNull(factory.activityProvider.get(), 4);
      // The fifth dependency is only checked for null, not passed on.
      ReviewsSummaryCardFactory.checkNotNull(factory.dependencyProvider.get(), 5);
      return new ReviewsSummaryCard(checkedReview, thumbsUpFactory, displayHelper, activity);
    }
    // Returned whenever the bit conditions fail, which is why createCard is marked @Nullable.
    return null;
  }
}
