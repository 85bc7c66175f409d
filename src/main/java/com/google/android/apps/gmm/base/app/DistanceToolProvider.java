/*
 * Each a() call returns a new CrosshairPicker from the injector's createTool, cast unchecked to T.
 * index is always zero and is never read.
 */
package com.google.android.apps.gmm.base.app;

final class DistanceToolProvider<T> implements f.b.b_2<T> {
    private final DistanceToolInjector injector;
    private final int index;

    @Override
    public final T a() {
        return (T) this.injector.createTool();
    }

    DistanceToolProvider(DistanceToolInjector distanceToolInjector) {
        this.injector = distanceToolInjector;
        this.index = 0;
    }
}
