/*
 * Turns one card-list item into a summary view model for a place. Each nested message is
 * unwrapped, with a default instance in place of any missing one. A Place is built from the card's
 * entity, and the entry at the card's place index supplies the parking spot title used as the
 * summary text. The card is always created disabled.
 */
package com.google.android.apps.gmm.place.summary;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.place.summary.impl.SummaryViewModelImpl;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.cards.render.proto.PlaceCardData;
import com.google.maps.proto.ParkingSpot;
import com.google.maps.proto.Place6;
import com.google.places.proto.details.PlaceSummary;
import com.google.au.proto.RouteDetails;

import javax.inject.Inject;

public final class SummaryCardFactory implements CardFactory {
    @Inject
    public SummaryCardFactory() {
    }

    @Override
    public final ViewModel createCard(Context context, CardDescriptor cardDescriptor, CardListItemProto cardListItemProto, CardListProto cardListProto) {
        CardListEntryProto cardListEntryProto = cardListItemProto.entry;
        if (cardListEntryProto == null) {
            cardListEntryProto = CardListEntryProto.DEFAULT_INSTANCE;
        }
        PlaceCardData placeCardData = cardListEntryProto.placeCard;
        if (placeCardData == null) {
            placeCardData = PlaceCardData.DEFAULT_INSTANCE;
        }
        // placeIndex must index an existing entry of the built place, or the get() below fails.
        int i = placeCardData.placeIndex;
        PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
        RouteDetails routeDetails = placeCardData.entity;
        if (routeDetails == null) {
            routeDetails = RouteDetails.DEFAULT_INSTANCE;
        }
        Place build = placeMarkBuilder.applyEntity(routeDetails).build();
        Place6 place6 = build.getPlaceEntries().get(i);
        // The summary comes from the place's parsed details message and falls back to the default
        // summary when absent.
        PlaceSummary summary = build.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).summary;
        if (summary == null) {
            summary = PlaceSummary.DEFAULT_INSTANCE;
        }
        ParkingSpot parkingSpot = place6.detail;
        if (parkingSpot == null) {
            parkingSpot = ParkingSpot.DEFAULT_INSTANCE;
        }
        // The parking spot title becomes the view model's text, and false creates the card
        // disabled.
        return new SummaryViewModelImpl(place6, summary, parkingSpot.title, false);
    }
}
