/*
 * Holds a single injected StateProvider in a public final field, so code with this holder can read
 * the navigation state.
 */
package com.google.android.apps.gmm.base.transition.auto;

import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;

public final class AutoNavigationHolder {
    public final StateProvider navigationState;

    @javax.inject.Inject
    public AutoNavigationHolder(StateProvider navigationState) {
        this.navigationState = navigationState;
    }
}
