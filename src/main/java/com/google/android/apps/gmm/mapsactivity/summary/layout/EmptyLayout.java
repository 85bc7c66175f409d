/*
 * Layout whose a() returns v.j() with no child properties, so it reads nothing from its bound
 * model.
 */
package com.google.android.apps.gmm.mapsactivity.summary.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

public class EmptyLayout extends bs<di> {
    
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        return v.j();
    }
}
