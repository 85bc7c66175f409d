/*
 * Binder whose layout is the shared ViewBindings divider; TimelineSegmentCard places it between
 * its card block and its imagery block.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.libraries.curvular.di;

public class TimelineDividerView extends com.google.android.libraries.curvular.bs<di> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        return ViewBindings.divider();
    }
}
