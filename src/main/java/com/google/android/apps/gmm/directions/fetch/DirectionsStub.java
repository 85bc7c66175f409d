/*
 * Declares an empty, non-final class with no fields or methods.
 */
package com.google.android.apps.gmm.directions.fetch;

public class DirectionsStub {

}
