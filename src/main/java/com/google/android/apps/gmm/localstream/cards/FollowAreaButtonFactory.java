/*
 * Holds injected providers for the Curvular base and the activity, and rejects a null provider at
 * construction with a NullPointerException that names its argument index.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.support.v4.app.s;

import com.google.android.libraries.curvular.DefaultBase;

import f.provide.a_2;
import f.provide.b_2;

public final class FollowAreaButtonFactory {
    public final b_2<DefaultBase> curvularProvider;
    public final b_2<s> activityProvider;

    @a_2
    public FollowAreaButtonFactory(b_2<DefaultBase> curvularProvider, b_2<s> contextProvider) {
        this.curvularProvider = checkNotNull(curvularProvider, 1);
        this.activityProvider = checkNotNull(contextProvider, 2);
    }

    /**
     * Returns obj unchanged or throws; argumentIndex is 1-based, so a null contextProvider reports
     * index 2.
     */
    static <T> T checkNotNull(T obj, int argumentIndex) {
        if (obj == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(argumentIndex)
                            .toString());
        }
        return obj;
    }
}
