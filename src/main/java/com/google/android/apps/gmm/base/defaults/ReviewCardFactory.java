/*
 * Stores three injected b_2 values in fieldProvider, shareListenerProvider and loggerProvider
 * fields, and rejects any null argument when the object is constructed.
 */
package com.google.android.apps.gmm.base.defaults;

import android.support.v4.app.s;

import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import f.provide.a_2;
import f.provide.b_2;

public final class ReviewCardFactory {
    public final b_2<s> fragmentProvider;
    public final b_2<RouteSharer> shareListenerProvider;
    public final b_2<AnalyticsLogger> loggerProvider;
    
    @a_2
    public ReviewCardFactory(b_2<s> fragment, b_2<RouteSharer> shareListener, b_2<AnalyticsLogger> logger) {
        // Indices 1 to 3 follow the parameter order, so the exception message says which argument
        // was null.
        this.fragmentProvider = checkArgumentNotNull(fragment, 1);
        this.shareListenerProvider = checkArgumentNotNull(shareListener, 2);
        this.loggerProvider = checkArgumentNotNull(logger, 3);
    }
    
    /**
     * Returns its argument unchanged, or throws NullPointerException with the index in the
     * message; for example, a null logger gives index 3.
     */
    static <T> T checkArgumentNotNull(T t, int i) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).
                    append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        } else {
            return t;
        }
    }
}
