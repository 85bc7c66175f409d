/*
 * Bundles a pending-navigation value of type cc, an Executor and a PreferenceStore, all required
 * and final, with a mutable currentState registration that starts out null.
 */
package com.google.android.apps.gmm.car.settings;

import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.registry.api.Registration;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Bundles together the state needed to reach the guidance listener.
 */
public class NavigationStateHolder {

    public final cc<GuidanceListener> pendingNavigation;
    public final Executor executor;
    public final PreferenceStore prefs;
    @Nullable
    public Registration<GuidanceListener> currentState;

    /**
     * The arguments are checked in order; the first null one throws NullPointerException before
     * any later field is assigned.
     */
    public NavigationStateHolder(cc<GuidanceListener> pendingNavigation, Executor executor, PreferenceStore prefs) {
        if (pendingNavigation == null) {
            throw new NullPointerException();
        } else {
            this.pendingNavigation = pendingNavigation;
            if (executor == null) {
                throw new NullPointerException();
            } else {
                this.executor = executor;
                if (prefs == null) {
                    throw new NullPointerException();
                } else {
                    this.prefs = prefs;
                }
            }
        }
    }

}
