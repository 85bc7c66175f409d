/*
 * Source of a photo's location, fixed by each PhotoLocationInfo constructor.
 */
package com.google.android.apps.gmm.photo.media;

public enum PhotoLocationSourceType {
    PHOTO_LATLON,
    PLACE_LATLON,
    EXPLICIT_LATLON
}
