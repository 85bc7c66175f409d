/*
 * Holds injected providers of the Activity and ActionPopupMenuFactory, and rejects a null provider
 * at construction with a NullPointerException that names its argument index.
 */
package com.google.android.apps.gmm.ugc.contributions.sort;

import android.app.Activity;

import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FourOptionSortFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<ActionPopupMenuFactory> popupFactoryProvider;

    @Inject
    public FourOptionSortFactory(Provider<Activity> activityProvider, Provider<ActionPopupMenuFactory> popupFactoryProvider) {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.popupFactoryProvider = checkNotNull(popupFactoryProvider, 2);
    }

    /**
     * argumentIndex is 1-based and used only in the message; for example, a null
     * popupFactoryProvider gives index 2. The reference is returned unchanged so the call can be
     * assigned directly.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
