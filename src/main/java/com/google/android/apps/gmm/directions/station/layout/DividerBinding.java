/*
 * Describes a single horizontal divider view whose v.u and v.p are both set to
 * Dimensions.tinySize(). DirectionsGroupBinding places one between neighbouring alert items.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;

/** Line divider */
public class DividerBinding extends bs<di> {

    @Override
    protected final h_2 a() {
        return v.e(DividerViews.horizontalDivider(),
                v.u(Dimensions.tinySize()),
                v.p(Dimensions.tinySize()));
    }
}
