/*
 * Presents a search event through ReviewSearchDefaults, overriding its texts, header image, link
 * and action hooks. Only the logging parameters and the first details image model are computed in
 * the constructor; every other getter reads the event again on each call. The action methods pass
 * one of the event's action messages, or the default action when it is absent, to the descriptor's
 * listener. Each call also passes a CardContent with the card type, the card label and the
 * caller's tag.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.place.review.editor.ReviewSearchDefaults;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.SyncDetails;
import com.google.clientlogs.proto.LoggingProto;
import com.google.common.logging.aq;
import com.google.common.logging.m;
import com.google.common.q.l;

import dagger.Lazy;

public final class ReviewCardModel2 extends ReviewSearchDefaults {

  private final SearchEvent reviewData;

  private final ImageModel link;

  private final Ue3LoggingParams loggingParams;

  private final CardDescriptor cardData;

  public ReviewCardModel2(CardDescriptor cardData, SearchEvent reviewData,
      Lazy<CardFragmentFactory> model) {
    this.cardData = cardData;
    this.reviewData = reviewData;
    String label = cardData.label;
    String description = reviewData.description;
    m metadata = reviewData.metadata;
    if (metadata == null) {
      metadata = m.a;
    }
    aq eventCode = aq.cK;
    LoggingProto proto = cardData.proto;
    // Same timestamp rule as ReviewCard: the event time is logged only with eventType bit 128.
    l timestamp = (reviewData.eventType & 128) == 128
        ? new l(reviewData.timestampMillis)
        : null;
    this.loggingParams = CardHelper.buildLoggingParams(
        label, description, metadata, eventCode, proto, timestamp, model.get());
    // Null when there are no details entries; getFirstItemLink returns it.
    this.link = reviewData.details.size() == 0
        ? null
        : CardHelper.createImageModel(reviewData.details.get(0));
  }

  @Override
  public CharSequence getTitle() {
    // Title displays the first tag.
    return (this.reviewData.tags.size() > 0) ? this.reviewData.tags.get(0) : "";
  }

  @Override
  public CharSequence getDescription() {
    // Returns the empty string, not null, when there is no category.
    return (this.reviewData.categories.size() > 0) ? this.reviewData.categories.get(0)
        : "";
  }

  @Override
  public ImageModel getHeaderView() {
    SyncDetails details = this.reviewData.location;
    // Builds a new image model on each call and does not check eventType bit 1, so an absent
    // location gives the default instance's image model.
    return CardHelper.createImageModel(
        details == null ? SyncDetails.DEFAULT_INSTANCE : details);
  }

  @Override
  public Boolean isActionable() {
    // A missing source is replaced by the default instance before the null check.
    CardActionProto proto = this.reviewData.source == null
        ? CardActionProto.DEFAULT_INSTANCE
        : this.reviewData.source;
    if (proto != null) {
      return true;
    }
    return false;
  }

  @Override
  public DefaultInstanceHolder getActionFor(@f.a.a_2 String tag) {
    // Unlike getTertiaryActionFor, this method and getSecondaryActionFor dispatch without checking
    // any eventType bit; the secondary one sends the target action.
    this.cardData.listener.handleCardAction(
        this.reviewData.source == null
            ? CardActionProto.DEFAULT_INSTANCE
            : this.reviewData.source,
        new CardContent(
            this.cardData.cardType,
            null,
            null,
            Float.NaN,
            this.cardData.label,
            tag));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getSecondaryActionFor(@f.a.a_2 String tag) {
    this.cardData.listener.handleCardAction(
        this.reviewData.target == null
            ? CardActionProto.DEFAULT_INSTANCE
            : this.reviewData.target,
        new CardContent(
            this.cardData.cardType,
            null,
            null,
            Float.NaN,
            this.cardData.label,
            tag));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }

  @Override
  public DefaultInstanceHolder getTertiaryActionFor(@f.a.a_2 String tag) {
    // Dispatches only when eventType bit 4 is set, matching isTertiaryActionable.
    if ((this.reviewData.eventType & 4) == 4) {
      this.cardData.listener.handleCardAction(this.reviewData.owner == null
          ? CardActionProto.DEFAULT_INSTANCE
          : this.reviewData.owner,
          new CardContent(
              this.cardData.cardType,
              null,
              null,
              Float.NaN,
              this.cardData.label,
              tag));
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isTertiaryActionable() {
    return ((this.reviewData.eventType & 4) == 4);
  }

  @Override
  public ColorValue2 getIconColor() {
    // A fixed red color that does not depend on the event.
    return AndroidResource.cachedColor(R.color.qu_google_red_500);
  }

  @Override
  public Boolean isDismissible() {
    // Reports eventType bit 8.
    return ((this.reviewData.eventType & 8) == 8);
  }

  @Override
  @f.a.a_2
  public ImageModel getFirstItemLink() {
    return this.link;
  }

  @Override
  public String getLinkUrl() {
    // Returns the first entry's name without checking its code bit 256, and null when there are no
    // details.
    if (this.reviewData.details.size() == 0) {
      return null;
    }
    return this.reviewData.details.get(0).name;
  }
}
