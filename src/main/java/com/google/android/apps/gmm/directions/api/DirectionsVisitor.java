/*
 * Visitor with one overload for each spec type, DirectionsOptions and DirectionsRequests.
 */
package com.google.android.apps.gmm.directions.api;

public interface DirectionsVisitor<T> {
  T visit(DirectionsOptions directionsOptions);

  T visit(DirectionsRequests directionsRequests);
}
