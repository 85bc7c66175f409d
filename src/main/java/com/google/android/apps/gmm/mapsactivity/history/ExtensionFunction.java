/*
 * Stateless singleton that maps a RouteDetails to its extension field. Callers share instance,
 * because the private constructor allows no other copies.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.common.a.ao;
import com.google.au.proto.RouteDetails;

/**
 * Returns the extension of a RouteDetails.
 */
final class ExtensionFunction implements ao {
  public static final ao instance = new ExtensionFunction();

  private ExtensionFunction() {
  }
  @Override
  public final Object a(Object candidateObject) {
    RouteDetails candidate = (RouteDetails) candidateObject;
    return candidate.extension;
  }
}
