package com.google.android.apps.gmm.util.replay;

/** The app's replay recorder; recording for replay is a debugging aid that is off, so none. */
public final class ReplayRecorderImpl implements ReplayRecorder {}
