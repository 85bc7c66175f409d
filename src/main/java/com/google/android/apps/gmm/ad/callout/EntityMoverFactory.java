/*
 * Holds injected providers of an executor and a Random and rejects null providers at construction.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import java.util.Random;

public final class EntityMoverFactory {
    public final f.b.b_2<ExecutorProvider> executor;
    public final f.b.b_2<Random> random;

    @f.b.a_2
    public EntityMoverFactory(f.b.b_2<ExecutorProvider> executor, f.b.b_2<Random> random) {
        this.executor = requireNonNull(executor, 1);
        this.random = requireNonNull(random, 2);
    }

    /**
     * Returns t unchanged when it is non-null. Otherwise it throws with the given index, which
     * callers pass as 1 or 2 for the argument position.
     */
    static <T> T requireNonNull(T t, int index) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    }
}
