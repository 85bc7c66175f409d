/*
 * Builds the clickable attribution entries for a place from the attribution list in its route
 * details. getAttributions scans that list in order and stops at the first entry of link type that
 * carries at least one link, so the returned list holds zero or one pair: the link's title and an
 * AttributionLinkAction that opens that link and logs its params on click. Ad-origin entries on a
 * place with an item container in phase MODE_TWO are logged as AD_ATTRIBUTION with the container's
 * title and description as server fields; every other case is logged as PLACE_ATTRIBUTION.
 * getFirstAction reuses getAttributions and takes the action of its first pair.
 */
package com.google.android.apps.gmm.place.attribution.provider;

import android.util.Pair;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.attribution.view.AttributionAction;
import com.google.android.apps.gmm.place.attribution.view.AttributionLinkAction;
import com.google.android.apps.gmm.place.attribution.view.AttributionProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.place.Attribution;
import com.google.au.proto.place.AttributionLink;
import com.google.au.proto.place.AttributionOrigin;
import com.google.au.proto.place.AttributionType;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.ItemContainer;
import com.google.maps.fuel.PhaseType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Provides the linked attribution of a place.
 */
public final class AttributionProviderImpl implements AttributionProvider {
    /**
     * Both injected dependencies are passed unchanged to every AttributionLinkAction this provider
     * creates, so the action can open the place page and log its click.
     */
    private final PlacePresenter placeController;
    private final EventLogger eventLogger;

    @Inject
    public AttributionProviderImpl(PlacePresenter placeController,
            EventLogger eventLogger) {
        this.placeController = placeController;
        this.eventLogger = eventLogger;
    }

    /**
     * Builds a new list on every call; it stays empty for a null place, for a place with no
     * attributions, or when no entry is a link type with links.
     */
    @Override
    public final List<Pair<String, AttributionAction>> getAttributions(Place place) {
        List<Pair<String, AttributionAction>> attributions = new ArrayList<>();
        if (place != null) {
            RouteDetails details = place.details.get(
                    (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                    RouteDetails.DEFAULT_INSTANCE);
            List<Attribution> entries = details.attributions;
            for (Attribution entry : entries) {
                // A type number that forNumber maps to 0 is treated as UNKNOWN before the
                // comparison below.
                int forNumber = AttributionType.forNumber(entry.type);
                if (forNumber == 0) {
                    forNumber = AttributionType.UNKNOWN;
                }
                // Only the first link of the first matching entry is used; the break at the end of
                // this block stops the scan, so later link entries are ignored.
                if (forNumber == AttributionType.LINK && entry.links.size() > 0) {
                    AttributionLink link = entry.links.get(0);

                    ItemContainer itemContainer = place.getItemContainer();
                    // Origin numbers that map to 0 become UNKNOWN, the same normalisation as the
                    // type above.
                    int forNumber2 = AttributionOrigin.forNumber(entry.origin);
                    if (forNumber2 == 0) {
                        forNumber2 = AttributionOrigin.UNKNOWN;
                    }
                    Ue3LoggingParams veParams;
                    // Entries that are not ads, and ads on a place without an item container, get
                    // PLACE_ATTRIBUTION params with only the client leaf VE set.
                    if (forNumber2 != AttributionOrigin.AD || itemContainer == null) {
                        EventCode eventCode;
                        eventCode = EventCode.PLACE_ATTRIBUTION;
                        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
                        builder2.clientLeafVe = eventCode;
                        veParams = builder2.build();

                        // A failed check only logs an error; the params are still attached to the
                        // action below.
                        if (bf.a(veParams.serverEi) && bf.a(veParams.serverVed)
                                && veParams.clientLeafVe == null) {
                            Logger.error("Attempted to build invalid UE3 params.");
                        }
                    } else {
                        // Phase numbers that map to 0 default to MODE_ONE, and only MODE_TWO
                        // selects the ad logging branch.
                        int forNumber3 = PhaseType.forNumber(itemContainer.level);
                        if (forNumber3 == 0) {
                            forNumber3 = PhaseType.MODE_ONE;
                        }
                        if (forNumber3 != PhaseType.MODE_TWO) {
                            EventCode eventCode;
                            eventCode = EventCode.PLACE_ATTRIBUTION;
                            ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
                            builder2.clientLeafVe = eventCode;
                            veParams = builder2.build();

                            if (bf.a(veParams.serverEi) && bf.a(veParams.serverVed)
                                    && veParams.clientLeafVe == null) {
                                Logger.error("Attempted to build invalid UE3 params.");
                            }
                        } else {
                            // Ad attributions in MODE_TWO log AD_ATTRIBUTION and carry the item
                            // container's title and description as the server EI and VED fields.
                            EventCode eventCode;
                            eventCode = EventCode.AD_ATTRIBUTION;
                            ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
                            builder2.clientLeafVe = eventCode;
                            builder2.serverEi = itemContainer.title;
                            builder2.serverVed = itemContainer.description;
                            veParams = builder2.build();

                            if (bf.a(veParams.serverEi) && bf.a(veParams.serverVed)
                                    && veParams.clientLeafVe == null) {
                                Logger.error("Attempted to build invalid UE3 params.");
                            }
                        }
                    }
                    // Example: entries [a text entry, a link entry with no links, a link entry
                    // with links A and B] yield one pair titled with A's title; the entry with no
                    // links is skipped.
                    attributions.add(Pair.create(link.title, new AttributionLinkAction(
                                    link, placeController, eventLogger, veParams)));
                    break;
                }
            }
        }
        return attributions;
    }

    /**
     * Builds the full attribution list again on each call and returns its first action, or null
     * when the list is empty.
     */
    @Override
    public final AttributionAction getFirstAction(Place place) {
        List<Pair<String, AttributionAction>> attributions = getAttributions(place);
        return attributions.isEmpty() ? null : attributions.get(0).second;
    }
}
