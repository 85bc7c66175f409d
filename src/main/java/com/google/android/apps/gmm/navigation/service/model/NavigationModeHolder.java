/*
 * Wraps one NavigationSession in a final field named navigationMode, and the constructor stores
 * whatever it is given, null included.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.navigation.session.NavigationSession;

public final class NavigationModeHolder {
    public final NavigationSession navigationMode;

    public NavigationModeHolder(NavigationSession navigationMode) {
        this.navigationMode = navigationMode;
    }
}
