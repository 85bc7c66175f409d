/*
 * Fragment injection component type that adds no methods of its own.
 */
package com.google.android.apps.gmm.settings.navigation;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface NavigationSettingsComponent extends FragmentComponent {
}
