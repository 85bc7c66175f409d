/*
 * Holds the BlueDotHelper to be injected and returns a BlueDotInjector built from the activity
 * component. Calling build before seedInstance throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.iamhere.BlueDotModule;
import com.google.android.apps.gmm.iamhere.bluedotrevamp.BlueDotHelper;

import dagger.android.AndroidInjector;

final class BlueDotComponentBuilder extends BlueDotModule {
    private final ActivityComponentImpl component;
    private BlueDotHelper blueDotInstance;

    BlueDotComponentBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector build() {
        if (blueDotInstance == null) {
            throw new IllegalStateException((new StringBuilder(String.valueOf(BlueDotHelper.class.getCanonicalName())).append(" must be set").toString()));
        }
        return new BlueDotInjector(component);
    }

    @Override
    public final void seedInstance(Object helper) {
        // A null argument survives the cast and is rejected with NullPointerException, while a
        // non-BlueDotHelper object fails the cast with ClassCastException.
        BlueDotHelper blueDotHelper = (BlueDotHelper)helper;

        if (blueDotHelper == null) {
            throw new NullPointerException();
        }
        blueDotInstance = blueDotHelper;
    }
}
