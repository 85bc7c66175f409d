/*
 * Declares an empty final class with no members of its own.
 */
package com.google.android.apps.gmm.directions.request2;

public final class EmptyResponseHolder {
}
