/*
 * Holds the state of the traffic destination card: mutable public lists of places and destination
 * rows, a hidden flag and fixed logging params. The constructor builds those params with aq.uK as
 * the client leaf and starts with empty lists and hidden set to false. getPlaces and
 * getDestinations return the live lists, so callers edit them in place.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.util.ArrayList;
import java.util.List;

/** Model of the traffic destination card, holding its places and destinations. */
public final class DestinationCardData extends CardModel implements DestinationCardModel {

    public boolean hidden;
    public List<TrafficDestinationCard2> places;
    public List<DestinationCard> cards;
    public Ue3LoggingParams ue3Params;

    public DestinationCardData() {
        super();
        aq visualElement = aq.uK;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = visualElement;
        Ue3LoggingParams params = builder.build();
        // When bf.a holds for both server fields and the client leaf is null, this only logs and
        // never throws. The params are stored either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = params;
        this.places = new ArrayList<>();
        this.cards = new ArrayList<>();
        this.hidden = false;
    }

    @Override
    public final List<TrafficDestinationCard2> getPlaces() {
        return places;
    }

    @Override
    public final List<DestinationCard> getDestinations() {
        return cards;
    }

    @Override
    public final Boolean isExpanded() {
        // Returns true when hidden is set or any place reports isViaHidden(). The loop does not
        // stop at the first match, and an empty list leaves only the flag. For example, hidden
        // false with one of three places via-hidden gives true.
        boolean hasHiddenChildren = false;
        for ( TrafficDestinationCard2 place : places) {
            if (place.isViaHidden()) {
                hasHiddenChildren = true;
            }
        }
        return hidden || hasHiddenChildren;
    }

    @Override
    public final Ue3LoggingParams getCardStyle() {
        return ue3Params;
    }

}
