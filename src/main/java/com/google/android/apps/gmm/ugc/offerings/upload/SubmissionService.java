/*
 * Declares the offering submit calls, each returning a cc typed on its response: submitAnswer
 * yields RouteWaypoints, submitContribution yields StepList2, and the three MapTileRequest2 calls
 * yield TileRequest3. Every call except submitContribution also takes a Place and a Runnable.
 * submitContribution instead takes the Offering, its OfferingOrigin and a list of strings.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.common.util.a.cc;
import com.google.maps.fuel.MapTileRequest2;
import com.google.maps.fuel.RouteWaypoints;
import com.google.maps.fuel.StepList2;
import com.google.maps.fuel.TileRequest3;
import com.google.maps.offering.OfferingOrigin;
import com.google.maps.offering.Recommendation;

import java.util.List;

public interface SubmissionService {
    cc<RouteWaypoints> submitAnswer(String str, Place place, Recommendation recommendation, Runnable runnable);

    cc<TileRequest3> submitOfferingEdit(MapTileRequest2 mapTileRequest2, Place place, Runnable runnable);

    cc<TileRequest3> submitPlace(MapTileRequest2 mapTileRequest2, Place place, Runnable runnable);

    cc<TileRequest3> submitPlaceWithText(MapTileRequest2 mapTileRequest2, Place place, String str, Runnable runnable);

    cc<StepList2> submitContribution(Offering offering, OfferingOrigin offeringOrigin, List<String> list);
}
