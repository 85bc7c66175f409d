/*
 * Holds two injected providers, and the constructor rejects either one if it is null.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

public final class PhotoFactory {
    public final f.b.b_2<AnalyticsLogger> clockProvider;
    public final f.b.b_2<EventLogger> loggerProvider;

    @f.b.a_2
    public PhotoFactory(f.b.b_2<AnalyticsLogger> provider, f.b.b_2<EventLogger> provider2) {
        this.clockProvider = checkNotNull(provider, 1);
        this.loggerProvider = checkNotNull(provider2, 2);
    }

    /**
     * Returns the value unchanged, and on null throws NullPointerException naming the 1-based
     * argument index, so a null second provider reports index 2.
     */
    static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index).toString());
        }
        return value;
    }
}
