package com.google.android.apps.gmm.util.replay;

/** Records the app's events so that a session can be replayed; the event bus is built with it. */
public interface ReplayRecorder {}
