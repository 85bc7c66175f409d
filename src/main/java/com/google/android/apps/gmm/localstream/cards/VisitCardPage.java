/*
 * Assembles the stream page for one visit entity: the constructor derives the place, builds a
 * LoggedPlaceEvent for logging, decides the initial saved state, and creates a detail card, the
 * VisitCard and its library header. The VisitCard is the only layout pair in cards, and its card
 * data is the only stream item. buildProto writes the card's current saved flag back into the
 * response builder as a config before delegating to the superclass. That config is the value the
 * constructor reads first when it is given such a response.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.layout.SectionHeaderLayout2;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardViewModel;
import com.google.android.apps.gmm.localstream.proto.LocalStreamConfig;
import com.google.android.apps.gmm.localstream.proto.LocalStreamConfigBuilder;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponse;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponseBuilder;
import com.google.au.proto.RouteDetails;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.common.logging.directions.LoggedPlaceEventBuilder;
import com.google.common.logging.directions.Metrics;
import com.google.common.logging.directions.MetricsBuilder;
import com.google.maps.gmm.proto.Detail;
import com.google.maps.gmm.proto.EntityData;
import com.google.maps.gmm.proto.Event;
import com.google.maps.gmm.proto.Place;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.entity.MapRegion;

import java.util.ArrayList;
import java.util.List;

public final class VisitCardPage extends CardController {
    private final List<LayoutModelPair<?>> cards;


    private final VisitCard card2;
    private final Ue3LoggingParams bLoggingParams;
    private final LibraryCard m_cardController;

    public VisitCardPage(
            StreamDependencies dependencies,
            LibraryCardFactory libraryCardFactory,
            DetailCardFactory detailCardFactory,
            VisitCardFactory visitCardFactory,
            EntityData entity,
            int position,
            LocalStreamResponse localStreamResponse) {
        super(dependencies, entity, localStreamResponse);
        this.cards = new ArrayList<>();

        Place place;
        // The payload is treated as a Place only when status equals 12; any other status uses
        // Place.DEFAULT_INSTANCE.
        if (entity.status == 12) {
            place = (Place) entity.payload;
        } else {
            place = Place.DEFAULT_INSTANCE;
        }
        LoggedPlaceEventBuilder eventBuilder = (LoggedPlaceEventBuilder) LoggedPlaceEvent.DEFAULT_INSTANCE
                .a(com.google.ag.br.e, null);
        MetricsBuilder metricsBuilder = (MetricsBuilder) Metrics.DEFAULT_INSTANCE
                .a(com.google.ag.br.e, null);
        // Three metrics are set, each with its presence bit in count: bit 4 for enabled (response
        // completeness), bit 8 for limit (the card's position) and bit 16 for total (the
        // VISIT_CARD event code).
        boolean complet = localStreamResponse.isComplete;
        metricsBuilder.G();
        Metrics metric = (Metrics) metricsBuilder.b_3;
        metric.count |= 4;
        metric.enabled = complet;
        metricsBuilder.G();
        metric = (Metrics) metricsBuilder.b_3;
        metric.count |= 8;
        metric.limit = position;
        int logType = LogEventType.VISIT_CARD.code;
        metricsBuilder.G();
        metric = (Metrics) metricsBuilder.b_3;
        metric.count |= 16;
        metric.total = logType;
        metric = (Metrics) metricsBuilder.L();
        eventBuilder.G();
        LoggedPlaceEvent ven = (LoggedPlaceEvent) eventBuilder.b_3;
        // A null metric throws here before it is stored on the event; the event's type also gets
        // its top bit 0x80000000.
        if (metric == null) {
            throw new NullPointerException();
        }
        ven.metrics = metric;
        ven.eventType |= 0x80000000;
        LoggedPlaceEvent lpe = (LoggedPlaceEvent) eventBuilder.L();
        // The same event lpe is later given to the detail card, and the resulting params go to the
        // VisitCard and to getBackground.
        this.bLoggingParams = createLoggingParams(place.loggingData, position, lpe, localStreamResponse);

        // the stored config wins; otherwise the place's directions data decide whether it is saved
        LocalStreamConfig range = localStreamResponse.range;
        boolean saved;
        // The stored config is used only when its flags bit 1 is set, which buildProto always
        // does. Otherwise saved is true when directions bitField0 bit 4 is set, and else true only
        // when directions items is non-empty. For example, a response with no range and a place
        // with no details yields false.
        if (((range == null ? LocalStreamConfig.defaultInstance : range).flags & 1) == 0) {
            Detail details = place.details;
            RouteDetails routeDetails = (details == null ? Detail.DEFAULT_INSTANCE : details).routeDetails;
            DirectionsResponse directions = (routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails).directions;
            if (((directions == null ? DirectionsResponse.DEFAULT_INSTANCE : directions).bitField0 & 4) != 4) {
                Detail details1 = place.details;
                RouteDetails routeDetails1 = (details1 == null ? Detail.DEFAULT_INSTANCE : details1).routeDetails;
                DirectionsResponse directions1 = (routeDetails1 == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails1).directions;
                saved = !(directions1 == null ? DirectionsResponse.DEFAULT_INSTANCE : directions1).items.isEmpty();
            } else {
                saved = true;
            }
        } else {
            LocalStreamConfig range1 = localStreamResponse.range;
            saved = (range1 == null ? LocalStreamConfig.defaultInstance : range1).enabled;
        }
        Detail cardDetails = place.details;
        // The detail card is created with index 0 and becomes the VisitCard's card data, whose
        // place drives its rating and check-in calls.
        DetailCard detailCard = detailCardFactory.create(cardDetails == null ? Detail.DEFAULT_INSTANCE : cardDetails, 0, lpe);
        Detail regionDetails = place.details;
        RouteDetails regionRoute = (regionDetails == null ? Detail.DEFAULT_INSTANCE : regionDetails).routeDetails;
        // The VisitCard's score and list rows come from the region under the place's route
        // details, with each missing level replaced by its default instance.
        MapRegion storedRegion = (regionRoute == null ? RouteDetails.DEFAULT_INSTANCE : regionRoute).region;
        MapRegion region = storedRegion == null ? MapRegion.DEFAULT_INSTANCE : storedRegion;
        Ue3LoggingParams params = bLoggingParams;
        // Each provider result and argument is checked with indices 1 to 10 in constructor order,
        // so a failing index names the VisitCard parameter that was null.
        card2 = new VisitCard(VisitCardFactory.checkNotNull(visitCardFactory.curvularContext.a(), 1),
                VisitCardFactory.checkNotNull(visitCardFactory.fragment.a(), 2),
                VisitCardFactory.checkNotNull(visitCardFactory.mapsActivities.a(), 3),
                VisitCardFactory.checkNotNull(visitCardFactory.localstreamManager.a(), 4),
                VisitCardFactory.checkNotNull(visitCardFactory.loginManager.a(), 5),
                VisitCardFactory.checkNotNull(visitCardFactory.visitsController.a(), 6),
                VisitCardFactory.checkNotNull(visitCardFactory.visitsManager.a(), 7),
                VisitCardFactory.checkNotNull(detailCard, 8),
                VisitCardFactory.checkNotNull(region, 9),
                VisitCardFactory.checkNotNull(params, 10),
                saved);
        SectionHeaderLayout2 layout = new SectionHeaderLayout2();
        cards.add(new LayoutModelPair(layout, card2));
        String headerTitle = place.headerTitle;
        Event event = entity.event;
        // The header gets this page, the VisitCard's card data and the VISIT_CARD_HEADER code,
        // with a missing event replaced by Event.DEFAULT_INSTANCE.
        m_cardController = libraryCardFactory.create(headerTitle, event == null ? Event.DEFAULT_INSTANCE : event, this,
                card2.cardData, EventCode.VISIT_CARD_HEADER);
    }

    @Override
    final LocalStreamResponse buildProto() {
        LocalStreamResponseBuilder localStreamResponse = super.entityData;
        LocalStreamConfigBuilder musicC = (LocalStreamConfigBuilder) LocalStreamConfig.defaultInstance.a(com.google.ag.br.e, null);
        // Reads card2.saved at the time of the call, so a saved state changed through setBusy
        // after construction is what gets written.
        boolean ms = Boolean.valueOf(card2.saved);
        musicC.G();
        LocalStreamConfig myloady = (LocalStreamConfig) musicC.b_3;
        // Bit 1 marks the config as stored, which is the condition the constructor tests, and bit
        // 32 on the response marks range as present.
        myloady.flags = myloady.flags |  1;
        myloady.enabled = ms;
        LocalStreamConfig value = (LocalStreamConfig) musicC.L();
        localStreamResponse.G();
        LocalStreamResponse localStreamResponse1 = (LocalStreamResponse) localStreamResponse.b_3;
        localStreamResponse1.range = value;
        localStreamResponse1.flags = localStreamResponse1.flags |  32;
        // The superclass builds the final response only after range is set.
        return super.buildProto();
    }

    @Override
    public final List<LayoutModelPair<?>> getLayoutModelPairs() {
        return cards;
    }

    @Override
    public final Ue3LoggingParams getBackground() {
        return bLoggingParams;
    }

    @Override
    public final StreamCardViewModel getHeaderModel() {
        return m_cardController;
    }

    @Override
    public final List<CardData> getStreamItems() {
        return com.google.common.c.en.a(card2.cardData);
    }
}
