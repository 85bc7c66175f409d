/*
 * Declares an empty final class with no fields or constants.
 */
package com.google.android.apps.gmm.directions.fetch;

public final class FetchConstants {
}
