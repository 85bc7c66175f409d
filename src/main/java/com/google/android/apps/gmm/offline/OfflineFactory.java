/*
 * Holds injected providers of the Application and of the OfflineMapSource, and rejects a null one
 * at construction with a NullPointerException naming its position.
 */
package com.google.android.apps.gmm.offline;

import android.app.Application;

import com.google.android.apps.gmm.offline.region.OfflineMapSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OfflineFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<OfflineMapSource> accountSettingsProvider;

    @Inject
    public OfflineFactory(Provider<Application> application,
                                    Provider<OfflineMapSource> accountSettings) {
        this.applicationProvider = checkNotNull(application, 1);
        this.accountSettingsProvider = checkNotNull(accountSettings, 2);
    }

    /**
     * Index 1 is the application provider and 2 the map source provider; the reference is returned
     * unchanged.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
