package com.google.android.apps.gmm.shared.prefs;

/** The app's settings store under the name that some holders use; see shared.settings. */
public interface PreferenceStore {}
