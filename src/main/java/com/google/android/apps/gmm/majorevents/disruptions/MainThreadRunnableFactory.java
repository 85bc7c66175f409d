/*
 * Raw Supplier that returns a new CameraUpdateRunnable for its fragment on every get.
 * MajorEventsFragment passes it to the DebouncedTask it registers.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.common.base.Supplier;

final class MainThreadRunnableFactory implements Supplier {
    private final MajorEventsFragment fragment;

    MainThreadRunnableFactory(MajorEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        return new CameraUpdateRunnable(fragment);
    }
}
