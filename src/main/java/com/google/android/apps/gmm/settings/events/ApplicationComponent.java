package com.google.android.apps.gmm.settings.events;

/**
 * An event that a settings upload posts on the event bus once it ends, handed to
 * SettingsListener.setSettings wrapped in bb (absent when nothing is to be posted).
 */
public interface ApplicationComponent {}
