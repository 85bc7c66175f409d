/*
 * Declares an empty final class that has no declared fields or methods.
 */
package com.google.android.apps.gmm.car;

public final class CarEmptyHelper {
}
