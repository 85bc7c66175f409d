/*
 * Layout for one PlaceItemModel that wraps only h_2.e in v.e and reads nothing from the model;
 * PlaceListLayout binds one per place item.
 */
package com.google.android.apps.gmm.mapsactivity.summary.layout;

import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.PlaceItemModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

public class SeparatorLayout extends bs<PlaceItemModel> {
    
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        return v.e(new m[] { com.google.android.libraries.curvular.f.h_2.e });
    }
}
