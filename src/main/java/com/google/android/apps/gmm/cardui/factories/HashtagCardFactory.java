/*
 * Creates a hashtag card model for each entry it is given. It pulls the review message out of the
 * list item, with default instances standing in for a missing item or review. It then passes that
 * review, the card descriptor, three provider-supplied dependencies and the lazy fragment factory
 * to HashtagCardModel. Each argument goes through HashtagFactoryArgs.checkNotNull with its index,
 * so a null argument fails with a NullPointerException naming that index.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.di;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.protos.messages.ReviewCardProto;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * A factory for creating hashtag cards.
 */
public final class HashtagCardFactory implements CardFactory {

  private final Lazy<CardFragmentFactory> cardProvider;
  private final HashtagFactoryArgs factoryArgs;

  @Inject
  public HashtagCardFactory(Lazy<CardFragmentFactory> cardProvider,
      HashtagFactoryArgs factoryArgs) {
    this.cardProvider = cardProvider;
    this.factoryArgs = factoryArgs;
  }

  @Override
  public final di createCard(Context context, CardDescriptor cardContext,
      CardListProto proto, CardListEntryProto entry) {
    HashtagFactoryArgs factory = this.factoryArgs;
    // If proto.item is null the default item stands in, and if the chosen item's review is null
    // the default review stands in, so review is never null and index 5 cannot fail.
    ReviewCardProto review =
        (proto.item != null
            ? proto.item
            : CardListItemProto.DEFAULT_INSTANCE).review != null
            ? (proto.item != null
                ? proto.item
                : CardListItemProto.DEFAULT_INSTANCE).review
            : ReviewCardProto.DEFAULT_INSTANCE;
    // The Lazy itself is passed rather than its value; HashtagCardModel calls get() on it during
    // construction.
    Lazy<CardFragmentFactory> cardProvider = this.cardProvider;
    // The argument order must match the HashtagCardModel constructor: app, flags, event logger,
    // descriptor, review, fragment factory.
    return new HashtagCardModel(
        HashtagFactoryArgs.checkNotNull(factory.appProvider.get(), 1),
        HashtagFactoryArgs.checkNotNull(factory.hashtagRepositoryProvider.get(), 2),
        HashtagFactoryArgs.checkNotNull(factory.hashtagTrackerProvider.get(), 3),
        HashtagFactoryArgs.checkNotNull(cardContext, 4),
        HashtagFactoryArgs.checkNotNull(review, 5),
        HashtagFactoryArgs.checkNotNull(cardProvider, 6));
  }
}
