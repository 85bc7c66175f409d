/*
 * Creates a PassiveAssistLogger for a given IntLogEvent, taking an AnalyticsLogger from the
 * injected Provider at each create call. checkNotNull turns a null provider, logger or event into
 * a NullPointerException that carries the argument index.
 */
package com.google.android.apps.gmm.home.factories;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PassiveAssistLoggerFactory {
    private final Provider<AnalyticsLogger> loggerProvider;

    @Inject
    public PassiveAssistLoggerFactory(Provider<AnalyticsLogger> provider) {
        this.loggerProvider = checkNotNull(provider, 1);
    }

    public final PassiveAssistLogger create(IntLogEvent event) {
        // Index 1 is used for the logger and index 2 for the event, so the message shows which
        // input was null.
        return new PassiveAssistLogger(checkNotNull(this.loggerProvider.get(), 1), checkNotNull(event, 2));
    }

    private static <T> T checkNotNull(T argument, int index) {
        if (argument != null) {
            return argument;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    }
}
