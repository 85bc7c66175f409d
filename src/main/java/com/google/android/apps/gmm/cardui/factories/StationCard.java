/*
 * Wraps a station detail page as a card view model; the logging params are built once in the
 * constructor, and bit value 2 of the report event's kind gates both isVisible and the action
 * forwarding in getAction.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.viewmodel.CardStationViewModel;
import com.google.android.apps.gmm.directions.station.view.StationDetailPage;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.ReportEvent;
import com.google.common.logging.EventCode;
import com.google.common.logging.VeMetadata;

import dagger.Lazy;
import javax.annotation.Nullable;

/**
 * View model of a station card.
 */
public final class StationCard implements CardStationViewModel {

  private final CardDescriptor cardInfo;
  private final ReportEvent cardProto;
  private final StationDetailPage station;
  private final Ue3LoggingParams loggingEvent;

  public StationCard(CardDescriptor cardInfo, ReportEvent cardProto,
      StationDetailPage station, Lazy<CardFragmentFactory> cardFactoryProvider) {
    this.cardInfo = cardInfo;
    this.cardProto = cardProto;
    this.station = station;
    // Building the params here opens the lazy fragment factory on construction; the timestamp is
    // passed only when kind has bit value 32, e.g. kind 34 passes it and kind 2 does not.
    loggingEvent =
        CardHelper.buildLoggingParams(
            cardInfo.label,
            cardProto.label,
            cardProto.logSource == null ? VeMetadata.DEFAULT_INSTANCE : cardProto.logSource,
            EventCode.CARD_ITEM,
            cardInfo.proto,
            (cardProto.kind & 32) == 32 ? new com.google.common.q.l(cardProto.timestampMillis) : null,
            cardFactoryProvider.get());
  }

  @Override
  public Ue3LoggingParams getIcon() {
    return loggingEvent;
  }

  @Override
  public Boolean isVisible() {
    return (cardProto.kind & 2) == 2;
  }

  @Override
  public DefaultInstanceHolder getAction(@Nullable String titleString) {
    // Only when kind has bit value 2 is the report event's origin action, or its default instance,
    // sent to the descriptor's listener; the default holder is returned either way.
    if (isVisible()) {
      cardInfo.listener.handleCardAction(
          cardProto.origin == null ? CardActionProto.DEFAULT_INSTANCE : cardProto.origin,
          new CardContent(cardInfo.cardType, null, null, Float.NaN, cardInfo.label, titleString));
    }
    return DefaultInstanceHolder.DEFAULT_INSTANCE;
  }

  @Override
  public StationDetailPage getStation() {
    return station;
  }
}
