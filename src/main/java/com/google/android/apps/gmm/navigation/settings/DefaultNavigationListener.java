package com.google.android.apps.gmm.navigation.settings;

import com.google.android.apps.gmm.settings.api.SettingsChangeListener;

/**
 * Settings change listener exposed by {@link NavigationSettingsStore}.
 */
final class DefaultNavigationListener implements SettingsChangeListener {
}
