package com.google.android.apps.gmm.photo.media;

/**
 * Whether edited photos go to the server as soon as the user confirms, or wait for a later step.
 * The order is fixed: callers switch on the ordinal.
 */
public enum SendMode {
    SEND_TO_SERVER_IMMEDIATELY,
    DONT_SEND_YET
}
