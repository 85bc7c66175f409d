/*
 * Reads a place's parsed details to find which offering types it lists and which offerings of a
 * type carry content. It combines both checks with a server flag to gate the dish picker. Both
 * static lookups parse place.details against RouteDetails.DEFAULT_INSTANCE on every call, and they
 * read a null field as its default instance.
 */
package com.google.android.apps.gmm.ugc.offerings.api;

import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.a.bi;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.maps.fuel.AlertList;
import com.google.maps.fuel.MapTileRequest2;
import com.google.maps.fuel.OfferingGroupList;
import com.google.maps.offering.OfferingList;
import com.google.maps.offering.OfferingRef;
import com.google.maps.offering.OfferingType;
import com.google.protos.maps.client.OfferingsParameters;
import com.google.au.proto.RouteDetails;
import javax.inject.Inject;

import java.util.List;

public final class OfferingEligibility {
    private final ServerParameters placeSheetProvider;

    /**
     * Returns offerings from the first group whose version number maps to type; later groups of
     * that type are never read. Numbers OfferingType does not know count as UNKNOWN_OFFERING_TYPE,
     * so asking for that type also matches such groups.
     */
    public static List<MapTileRequest2> getOfferingsByType(Place place, OfferingType type) {
        OfferingGroupList placeSheetParams = place.details.parse((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).offeringGroups;
        if (placeSheetParams == null) {
            placeSheetParams = OfferingGroupList.DEFAULT_INSTANCE;
        }
        for (AlertList offeringList : placeSheetParams.groups) {
            OfferingType offeringType = OfferingType.forNumber(offeringList.version);
            if (offeringType == null) {
                offeringType = OfferingType.UNKNOWN_OFFERING_TYPE;
            }
            if (type == offeringType) {
                ce<MapTileRequest2> offerings = offeringList.alerts;
                cr iterableView;
                if (offerings instanceof cr) {
                    iterableView = (cr) offerings;
                } else {
                    iterableView = new cs(offerings, offerings);
                }
                // Keeps only the offerings that carry content.
                bi predicate = HasContentPredicate.INSTANCE;
                Iterable iterable = (Iterable) iterableView.a.a(iterableView);
                if (iterable == null) {
                    throw new NullPointerException();
                }
                if (predicate == null) {
                    throw new NullPointerException();
                }
                // For example, a group of three offerings where one has an empty url and no tiles
                // yields two entries.
                return en.a((cr) new gy(iterable, predicate));
            }
        }
        // Reached when no group matches, including when the group list is empty.
        return en.c();
    }

    /**
     * Reads the separate offeringTypes list, not offeringGroups, so a type can be reported here
     * with no group behind it; an empty list gives false.
     */
    public static boolean hasOfferingType(Place place, OfferingType type) {
        OfferingList offeringList = place.details.parse((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).offeringTypes;
        if (offeringList == null) {
            offeringList = OfferingList.DEFAULT_INSTANCE;
        }
        for (OfferingRef ref : offeringList.items) {
            OfferingType o = OfferingType.forNumber(ref.index);
            if (o == null) {
                o = OfferingType.UNKNOWN_OFFERING_TYPE;
            }
            if (o == type) {
                return true;
            }
        }
        return false;
    }

    @Inject
    public OfferingEligibility(ServerParameters placeSheetProvider) {
        this.placeSheetProvider = placeSheetProvider;
    }

    /**
     * True only when dishPickerEnabled is set, DISH is listed, and the first DISH group keeps at
     * least 3 offerings with content. For example, 4 dishes where 2 lack both url and tiles leave
     * 2, which gives false. The && chain skips the parsing when the flag is off.
     */
    public final boolean canShowDishPicker(Place place) {
        OfferingsParameters placeSheeParams = this.placeSheetProvider.getPlaceSheetParameters().offeringsParameters;
        if (placeSheeParams == null) {
            placeSheeParams = OfferingsParameters.DEFAULT_INSTANCE;
        }
        if (placeSheeParams.dishPickerEnabled && hasOfferingType(place, OfferingType.DISH) && getOfferingsByType(place, OfferingType.DISH).size() >= 3) {
            return true;
        }
        return false;
    }
}
