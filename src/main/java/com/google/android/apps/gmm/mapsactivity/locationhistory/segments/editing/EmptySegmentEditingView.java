/*
 * Lays out the state shown when the root model has no edit model: a container with the default app
 * style and the SlideTranslator view key, holding a nested element with tiny sizes that contains a
 * progress bar binding with small spacing. SegmentEditingRootView chooses this view only when
 * getEditModel returns null. It binds to a SegmentEditingRootModel but reads no data from it.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.core.GmmProgressBarBinding;
import com.google.android.apps.gmm.mapsactivity.views.SlideTranslator;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.drawable.af;

class EmptySegmentEditingView extends bs<SegmentEditingRootModel> {
    EmptySegmentEditingView() {
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[3];
        // The default AppStyleConfig is built lazily with false and kept in a static field, so
        // this view and SegmentEditingListView share one instance.
        if (AppStyleConfig.defaultInstance == null) {
            AppStyleConfig.defaultInstance = new AppStyleConfig(false);
        }
        properties[0] = com.google.android.libraries.curvular.v.u(AppStyleConfig.defaultInstance);
        // The view carries the same SlideTranslator.VIEW_KEY as the root of
        // SegmentEditingListView, so both the empty state and the list state have that key.
        properties[1] = com.google.android.libraries.curvular.v.d(SlideTranslator.VIEW_KEY);
        properties[2] = com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                com.google.android.libraries.curvular.v.u(Dimensions.tinySize()),
                com.google.android.libraries.curvular.v.p(Dimensions.tinySize()),
                GmmProgressBarBinding.createBinding(null,
                com.google.android.libraries.curvular.v.t(Integer.valueOf(17)),
                com.google.android.libraries.curvular.v.b((af) Dimensions.smallSpacing()),
                com.google.android.libraries.curvular.v.a((af) Dimensions.smallSpacing())));
        return com.google.android.libraries.curvular.v.j(properties);
    }
}
