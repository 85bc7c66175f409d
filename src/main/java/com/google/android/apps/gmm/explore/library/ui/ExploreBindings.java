/*
 * Declares two public ck constants, bodyKey and headerKey, on a curvular bs subclass whose
 * layout-building override and binding override both throw NoSuchMethodError instead of producing
 * anything, so callers can use the constants but not the layout.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;

import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

public final class ExploreBindings extends com.google.android.libraries.curvular.bs {

    public static final ck bodyKey = new ck();
    public static final ck headerKey = new ck();

    static {
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        throw new NoSuchMethodError();
    }

    @Override
    protected final void a(int index, di viewModel, Context context, com.google.android.libraries.curvular.by binding) {
        throw new NoSuchMethodError();
    }
}
