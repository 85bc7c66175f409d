/*
 * Injectable holder of Activity and LocalStreamModel providers that rejects a null provider at
 * construction.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.api.LocalStreamModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PickerFactory {
    /**
     * Public final fields, set once and non-null once the constructor returns.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<LocalStreamModel> areaModelProvider;

    @Inject
    public PickerFactory(Provider<Activity> activityProvider, Provider<LocalStreamModel> areaModelProvider) {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.areaModelProvider = checkNotNull(areaModelProvider, 2);
    }

    /**
     * Returns the reference unchanged when non-null. On null, index 1 means activityProvider and
     * index 2 means areaModelProvider.
     */
    static <T> T checkNotNull(T reference, int i) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
