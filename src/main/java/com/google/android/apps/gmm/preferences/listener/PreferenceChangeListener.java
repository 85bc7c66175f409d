/*
 * Marker interface with no methods, implemented by preference controllers such as
 * TimePreferenceController.
 */
package com.google.android.apps.gmm.preferences.listener;

public interface PreferenceChangeListener {}
