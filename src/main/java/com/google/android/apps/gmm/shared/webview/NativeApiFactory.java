/*
 * Injected holder of an Executor provider and a JsonUtil provider, each checked for null when the
 * holder is constructed.
 */
package com.google.android.apps.gmm.shared.webview;

import java.util.concurrent.Executor;

public final class NativeApiFactory {
    public final f.b.b_2<Executor> executorProvider;
    public final f.b.b_2<JsonUtil> jsonUtilProvider;

    @f.b.a_2
    public NativeApiFactory(f.b.b_2<Executor> executorProvider, f.b.b_2<JsonUtil> jsonUtilProvider) {
        this.executorProvider = checkNotNull(executorProvider, 1);
        this.jsonUtilProvider = checkNotNull(jsonUtilProvider, 2);
    }

    /**
     * Returns t unchanged or throws NullPointerException naming argument index i; for example, a
     * null jsonUtilProvider fails with index 2.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
