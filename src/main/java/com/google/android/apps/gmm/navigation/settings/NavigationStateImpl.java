package com.google.android.apps.gmm.navigation.settings;

import com.google.android.apps.gmm.navigation.settings.api.NavigationState;

/** Implementation of the {@link NavigationState} abstraction. */
public final class NavigationStateImpl implements NavigationState {
}
