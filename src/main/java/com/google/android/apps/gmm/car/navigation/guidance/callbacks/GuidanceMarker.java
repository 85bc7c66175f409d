/*
 * Empty public class with no fields or methods, so instances carry no state.
 */
package com.google.android.apps.gmm.car.navigation.guidance.callbacks;

public class GuidanceMarker {
}
