/*
 * Abstract view of a navigation session's state, made up of its NavigationMode and whether it has
 * started.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.car.base.NavigationMode;

public abstract class NavigationSessionState {
    public NavigationSessionState() {
    }

    public abstract NavigationMode getMode();

    public abstract boolean isStarted();
}
