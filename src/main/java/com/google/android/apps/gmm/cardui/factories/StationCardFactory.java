/*
 * Builds a StationCard for any list item, with no flag test. It unwraps the item's station report
 * event and that event's Leg extension, substituting default instances for missing messages. It
 * builds a StationDetailViewModel from the values of two providers, the context and the leg, then
 * wraps it together with the report event and the lazy fragment factory.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.directions.station.departures.StationDetailViewModel;
import com.google.android.apps.gmm.directions.station.departures.StationLinesModule;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.ReportEvent;
import com.google.au.proto.Leg;

import dagger.Lazy;
import javax.inject.Inject;

/**
 * Creates the view model of a station card.
 */
public final class StationCardFactory implements CardFactory {

  private final StationLinesModule stationDataSource;
  private final Lazy<CardFragmentFactory> cardFactoryProvider;

  @Inject
  public StationCardFactory(StationLinesModule stationDataSource,
      Lazy<CardFragmentFactory> cardFactoryProvider) {

    this.stationDataSource = stationDataSource;
    this.cardFactoryProvider = cardFactoryProvider;
  }

  @Override
  public ViewModel createCard(Context context, CardDescriptor cardInfo, CardListProto cardProto,
      CardListEntryProto entryProto) {
    // Because this method never returns null, an item without a station still yields a card built
    // from default instances.
    CardListItemProto item =
        cardProto.item == null ? CardListItemProto.DEFAULT_INSTANCE : cardProto.item;
    ReportEvent reportEvent =
        item.station == null ? ReportEvent.DEFAULT_INSTANCE : item.station;
    Leg lineCard = reportEvent.extension == null ? Leg.DEFAULT_INSTANCE : reportEvent.extension;

    // Every argument is null-checked by its position before the view model is built.
    StationLinesModule factory = stationDataSource;
    // The two providers are read on each call rather than when the factory is injected.
    StationDetailViewModel station = new StationDetailViewModel(
        StationLinesModule.checkNotNull(factory.distanceFormatterProvider.get(), 1),
        StationLinesModule.checkNotNull(factory.linesHeaderProvider.get(), 2),
        StationLinesModule.checkNotNull(context, 3),
        StationLinesModule.checkNotNull(lineCard, 4));

    // The report event is passed on as well, because StationCard reads its kind, label, log source
    // and origin.
    return new StationCard(cardInfo, reportEvent, station, cardFactoryProvider);
  }
}
