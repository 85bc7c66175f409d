package com.google.android.apps.gmm.navigation.media.progress;

/**
 * Possible states for the music-playing application.
 */
public final class PlaybackState {
    /** State initialized by the base media app controller. */
    public static final int STATE_INITIAL = 1;
    /** State denoting media app activated and ready to be browsed. */
    public static final int STATE_READY = 2;
    /** State denoting the media app has encountered an error. */
    public static final int STATE_ERROR = 3;
    /** State for when a user has not yet logged into a music streaming application. */
    public static final int STATE_NOT_LOGGED_IN = 4;
}
