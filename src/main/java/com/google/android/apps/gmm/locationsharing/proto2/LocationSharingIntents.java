/*
 * A final class with no members, so nothing here runs.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

public final class LocationSharingIntents {
}
