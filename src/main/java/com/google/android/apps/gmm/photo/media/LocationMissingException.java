package com.google.android.apps.gmm.photo.media;

/** Thrown when a photo's place was expected to give a location or place and gave neither. */
public class LocationMissingException extends RuntimeException {
}
