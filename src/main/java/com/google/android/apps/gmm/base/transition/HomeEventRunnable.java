/*
 * Runnable that looks up HomeHost from the global component factory at run time, not at
 * construction, and calls warmUp on it.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.home.panel.HomeHost;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;

final class HomeEventRunnable implements Runnable {
    HomeEventRunnable() {
    }

    @Override
    public final void run() {
        ComponentFactoryHolder.componentFactory.get(HomeHost.class).warmUp();
    }
}
