/*
 * Rebuilds a CommuteBoardViewModel's cards when its model reports a loaded trip. onRouteLoaded
 * prepares and takes the trip's first route and reads that route's legs. It splits the legs into
 * groups at separator legs and turns each group into a StepCard, just as the view model's
 * constructor does for its initial legs. It then stores the new list in the owner's cards field
 * and unbinds the owner. onError does nothing, so a failed load leaves the previous cards in
 * place.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.avoidance.StepCard;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.PixelSize;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.routing2.Leg;
import com.google.maps.routing.proto.LegType;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TripInfo;

import java.util.ArrayList;
import java.util.List;

final class RouteResultHandler implements RouteResultListener {
    private final CommuteBoardViewModel owner;

    RouteResultHandler(CommuteBoardViewModel commuteBoardViewModel) {
        this.owner = commuteBoardViewModel;
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel.RouteResultListener
    public final void onError() {
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel.RouteResultListener
    public final void onRouteLoaded(Trip trip) {
        Route2 route2;
        CommuteBoardViewModel commuteBoardViewModel = this.owner;
        RouteData routeData = trip.routeData;
        // prepareRoute(0) is called before routes[0] is read. With no routes, the owner falls back
        // to EMPTY_CARDS and the method returns without unbinding.
        if (routeData.routes.length > 0) {
            routeData.prepareRoute(0);
            route2 = routeData.routes[0];
        } else {
            route2 = null;
        }
        if (route2 == null) {
            commuteBoardViewModel.cards = CommuteBoardViewModel.EMPTY_CARDS;
            return;
        }
        RouteDetails routeDetails = route2.tripInfo.details;
        // A missing details message falls back to DEFAULT_INSTANCE, and its legs are used instead.
        List<Leg> list = (routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails).legs;
        PixelSize pixelSize = PixelSize.SVG_LIGHT;
        en cardList;
        if (list.isEmpty()) {
            cardList = en.c();
        } else {
            // Split the legs into groups, starting a new group at each separator leg.
            ArrayList arrayList = new ArrayList();
            // Legs before the first separator go into this initial group. Each separator is
            // dropped and opens the next group, so k separators always give k + 1 cards; for
            // example, two separators give three cards.
            ArrayList arrayList2 = new ArrayList();
            arrayList.add(arrayList2);
            for (Leg leg : list) {
                int legType = LegType.forNumber(leg.type);
                if ((legType == 0 ? LegType.DEFAULT_TYPE : legType) == LegType.SEPARATOR) {
                    ArrayList arrayList3 = new ArrayList();
                    arrayList.add(arrayList3);
                    arrayList2 = arrayList3;
                } else {
                    arrayList2.add(leg);
                }
            }
            eh builder = en.g();
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                List<Leg> list2 = (List<Leg>) arrayList.get(i);
                eh legsBuilder = en.g();
                IconConfig iconConfig = null;
                for (Leg leg2 : list2) {
                    // The first leg whose transit details have bit 2 set becomes the card's icon
                    // and is not listed among the card's legs. All other legs are kept in order.
                    if (iconConfig == null) {
                        TripInfo transitDetails = TransitStepUtil.getTransitDetails(leg2);
                        String transitImageUrl = transitDetails == null ? null : (transitDetails.tripMode & 2) == 2 ? transitDetails.origin : null;
                        if (transitImageUrl != null) {
                            TripInfo tripInfo = leg2.tripInfo;
                            if (tripInfo == null) {
                                tripInfo = TripInfo.DEFAULT_INSTANCE;
                            }
                            // The URL comes from getTransitDetails, while destination (bit 8),
                            // score (bit 16) and description (bit 4) are read from the leg's own
                            // tripInfo, with DEFAULT_INSTANCE standing in for null.
                            String destination = (tripInfo.tripMode & 8) == 8 ? tripInfo.destination : null;
                            TripInfo tripInfo2 = leg2.tripInfo;
                            if (tripInfo2 == null) {
                                tripInfo2 = TripInfo.DEFAULT_INSTANCE;
                            }
                            Optional optionalScore = (tripInfo2.tripMode & 16) == 16 ? Optional.of(tripInfo2.score) : Optional.absent();
                            TripInfo tripInfo3 = leg2.tripInfo;
                            if (tripInfo3 == null) {
                                tripInfo3 = TripInfo.DEFAULT_INSTANCE;
                            }
                            String description = (tripInfo3.tripMode & 4) == 4 ? tripInfo3.description : null;
                            iconConfig = new IconConfig(transitImageUrl, pixelSize, false, description, destination, optionalScore);
                        } else {
                            legsBuilder.b(leg2);
                        }
                    } else {
                        legsBuilder.b(leg2);
                    }
                }
                builder.b(new StepCard(iconConfig, new DirectionsView((en) legsBuilder.a(), PixelSize.SVG_LIGHT)));
            }
            cardList = (en) builder.a();
        }
        commuteBoardViewModel.cards = cardList;
        // The unbind happens only after the cards field has been replaced.
        CurvularViews.unbind(commuteBoardViewModel);
    }
}
