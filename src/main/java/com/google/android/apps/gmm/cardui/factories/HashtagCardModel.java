/*
 * Presents a review card proto as a hashtag card view model with hashtags switched off: the list,
 * input and click handler are fixed to null, NONE and an empty handler. The constructor derives
 * UE3 logging parameters once and caches them. Their inputs are the descriptor label and upgrade
 * type, the proto's visual element fields, an optional event code and engagement time, and the
 * fragment factory. Rating, heading and footer are read from the proto on each call. When the
 * proto enables it, createValueBinding forwards a new value to the descriptor's listener as a card
 * action.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.viewmodel.CardHashtagViewModel;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagClickHandler;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagFormatter;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.dk;
import com.google.ah.messages.CardActionProto;
import com.google.protos.messages.ReviewCardProto;
import com.google.serverdata.proto.UpgradeType;

import dagger.Lazy;

import javax.annotation.Nullable;

/**
 * View model of a hashtag card.
 */
public final class HashtagCardModel implements CardHashtagViewModel {

  private final ReviewCardProto cardProto;
  private final CardDescriptor cardContext;
  private final Ue3LoggingParams loggingParams;
  private final HashtagClickHandler hashtagView;
  private final HashtagFlags hashtagActions;

  public HashtagCardModel(
      Lazy<Object> app,
      HashtagFlags hashtagActions,
      EventLogger hashtagTracker,
      CardDescriptor cardDescriptor,
      ReviewCardProto proto,
      Lazy<CardFragmentFactory> cardProvider) {
    // Stays null unless bit 0x4000 is set, so the logging params carry an engagement time only
    // when the proto marks one as present.
    com.google.common.q.l hashtagEngagementTime = null;
    this.cardContext = cardDescriptor;
    this.cardProto = proto;
    String label = cardDescriptor.label;
    String serverVe = proto.serverVe;
    com.google.common.logging.m clientVe = proto.clientVe != null
        ? proto.clientVe
        : com.google.common.logging.m.a;
    com.google.common.logging.aq eventCode =
        ((proto.action != null ? proto.action : CardActionProto.DEFAULT_INSTANCE).bitField & 0x20)
            == 32
            ? com.google.common.logging.aq.cY
            : null;
    UpgradeType upgradeType = cardDescriptor.proto;
    if ((proto.bitField & 0x4000) == 16384) {
      hashtagEngagementTime = new com.google.common.q.l(proto.engagementTime);
    }
    // Calling cardProvider.get() here forces the lazy fragment factory, so every model built
    // resolves it.
    this.loggingParams = CardHelper.buildLoggingParams(label, serverVe, clientVe, eventCode,
        upgradeType, hashtagEngagementTime, cardProvider.get());
    this.hashtagView = new EmptyHashtagView();
    this.hashtagActions = hashtagActions;
  }

  @Override
  public final Boolean isDragging() {
    return true;
  }

  @Override
  public final Float getValue() {
    return cardProto.rating;
  }

  @Override
  public final CharSequence getHeading() {
    // Bit 0x10 marks the review text as present; when it is clear an empty string is returned
    // instead.
    return (cardProto.bitField & 0x10) != 16 ? "" : cardProto.reviewText;
  }

  @Override
  public final CharSequence getFooter() {
    return cardProto.footer;
  }

  @Override
  @Nullable
  public final HashtagFormatter getHashtagList() {
    return null;
  }

  @Override
  public final HashtagClickHandler getHashtagsView() {
    return hashtagView;
  }

  @Override
  public final HashtagSupport getHashtagInput() {
    return HashtagSupport.NONE;
  }

  @Override
  public final dk createValueBinding(Float value) {
    // A value change reaches the listener only when bit 0x400 is set, wrapped in a CardContent
    // with the card type, the new value and the label; otherwise it is dropped. Either way dk.a is
    // returned.
    if ((cardProto.bitField & 0x400) == 1024) {
      cardContext.listener.handleCardAction(
          cardProto.action != null ? cardProto.action : CardActionProto.DEFAULT_INSTANCE,
          new CardContent(cardContext.cardType, null, null, value, cardContext.label, null));
    }
    return dk.a;
  }

  @Override
  public final CharSequence getBody() {
    return "";
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return this.loggingParams;
  }

  @Override
  public final Boolean isHashtagsEnabled() {
    return false;
  }

  @Override
  public final Boolean isEditable() {
    return true;
  }
}
