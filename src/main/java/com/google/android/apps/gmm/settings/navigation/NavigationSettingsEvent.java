/*
 * Marker interface; it declares nothing beyond what FragmentComponent provides.
 */
package com.google.android.apps.gmm.settings.navigation;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface NavigationSettingsEvent extends FragmentComponent {}
