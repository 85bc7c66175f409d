/*
 * Draws a horizontal divider with grey 400 color and tiny-size dimensions, which
 * SegmentEditingListView adds between segment groups; it is bound to a generic view model and
 * reads nothing from it.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.b_2;

public class SegmentEditingDividerView extends bs<di> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        return DividerViews.horizontalDivider(com.google.android.libraries.curvular.v.a(b_2.a(R.color.qu_grey_400)),
                com.google.android.libraries.curvular.v.j(Dimensions.tinySize()),
                com.google.android.libraries.curvular.v.e(Dimensions.tinySize()));
    }
}
