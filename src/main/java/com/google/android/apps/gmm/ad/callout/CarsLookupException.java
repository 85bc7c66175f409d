/*
 * Thrown by FetchCarsTask when no versions exist for the tile at the area's center.
 */
package com.google.android.apps.gmm.ad.callout;

final class CarsLookupException extends RuntimeException {
  public CarsLookupException() {
    super();
  }
}
