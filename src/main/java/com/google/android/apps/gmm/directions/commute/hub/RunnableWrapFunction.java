/*
 * Wraps a non-null Runnable with Optional.of, so a null input throws NullPointerException instead
 * of becoming an empty Optional. One stateless INSTANCE is shared.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.common.a.ao;
import com.google.common.base.Optional;

final class RunnableWrapFunction implements ao {
    public static final ao INSTANCE = new RunnableWrapFunction();

    @Override
    public final Object a(Object input) {
        Runnable runnable = (Runnable) input;
        if (runnable == null) {
            throw new NullPointerException();
        }
        return Optional.of(runnable);
    }

    private RunnableWrapFunction() {
    }
}
