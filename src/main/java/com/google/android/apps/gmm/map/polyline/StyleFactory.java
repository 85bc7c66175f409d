/*
 * Three overloads map a RouteStyleSet, PolylineStyleGenerator or TrafficStyleTable to a
 * StyleTableResult.
 */
package com.google.android.apps.gmm.map.polyline;

public interface StyleFactory {
   StyleTableResult createStyle(RouteStyleSet styleSet);

   StyleTableResult createStyle(PolylineStyleGenerator generator);

   StyleTableResult createStyle(TrafficStyleTable table);
}
