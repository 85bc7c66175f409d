/*
 * Final class with no members, fields or behavior of its own.
 */
package com.google.android.apps.gmm.locationsharing;

public final class LocationSharingUtil {}
