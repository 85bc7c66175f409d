/*
 * Describes a small layout for any view model from TaskBodyLayout.smallPadding cast to af and -1;
 * UgcTaskSectionLayout places it before and after its photo cards.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;

public class TaskTitleLayout extends bs<di> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        return com.google.android.libraries.curvular.v.r(
                com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) TaskBodyLayout.smallPadding),
                com.google.android.libraries.curvular.v.r(Integer.valueOf(-1)));
    }
}
