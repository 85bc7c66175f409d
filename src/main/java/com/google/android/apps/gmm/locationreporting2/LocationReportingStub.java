/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.google.android.apps.gmm.locationreporting2;

public class LocationReportingStub {
}
