/*
 * Injectable holder for a Provider of AnalyticsLogger. The constructor rejects a null provider
 * through checkNotNull.
 */
package com.google.android.apps.gmm.home.factories;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeLoggerFactory {
    public final Provider<AnalyticsLogger> loggerProvider;

    @Inject
    public HomeLoggerFactory(Provider<AnalyticsLogger> loggerProvider) {
        this.loggerProvider = checkNotNull(loggerProvider, 1);
    }

    /**
     * Returns the argument unchanged so it can be used inline; the index appears only in the
     * exception message.
     */
    public static <T> T checkNotNull(T argument, int index) {
        if (argument != null) {
            return argument;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    }
}
