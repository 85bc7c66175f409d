/*
 * Finds the points of a list lying within 2.0 of a given point by GeoMath.distance;
 * PlaceClusterCamera uses these to grow clusters.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;

import java.util.ArrayList;
import java.util.List;

final class NeighborFinder {
    static List<LatLng2> findNeighbors(LatLng2 latLng2, List<LatLng2> neighborList) {
        List<LatLng2> neighbors = new ArrayList();
        for (LatLng2 candidate : neighborList) {
            double distance = GeoMath.distance(candidate, latLng2);
            // Points equal to the query are skipped, so a point never counts as its own neighbour,
            // duplicates included. Each call scans the whole list.
            if (!latLng2.equals(candidate) && distance <= 2.0d) {
                neighbors.add(candidate);
            }
        }
        return neighbors;
    }
}
