/*
 * Holds injected activity and experiment-flag providers for building voice guidance toggles, and
 * rejects a null provider at construction.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VoiceGuidanceToggleFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<ModExperiments> modProvider;

    @Inject
    public VoiceGuidanceToggleFactory(Provider<Activity> activityProvider, Provider<ModExperiments> modProvider) {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.modProvider = checkNotNull(modProvider, 2);
    }

    /**
     * Returns the value when it is non-null; otherwise throws NullPointerException naming the
     * argument index, 1 for the activity provider and 2 for the flags provider.
     */
    public static <T> T checkNotNull(T value, int index) {
        if(value == null) {
            throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        } else {
            return value;
        }
    }
}
