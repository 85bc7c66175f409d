package com.google.android.apps.gmm.video.stats;

/**
 * The playback statistics of one video view. The player's listener looks it up on state changes
 * and dropped frames; no statistic is read yet, so it holds none.
 */
public final class PlaybackStats {}
