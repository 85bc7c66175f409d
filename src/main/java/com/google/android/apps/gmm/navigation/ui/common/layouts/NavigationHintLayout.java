/*
 * Describes a tutorial overlay plus a floating button for TutorialViewModel. Two nested containers
 * each host a layout on the model's tutorial step: NavigationTutorialLayout is tied to
 * isTutorialDismissed through v.r, EnrouteFabLayout through v.s. A FAB from
 * FabSpecs.createFabSpecWithIcons with twelve-dp padding and fabPadding is then extended with the
 * model's max value, a top margin and a gravity value, all bound against the getViewModel proxy.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.TutorialViewModel;
import com.google.android.apps.gmm.tutorial.navigation.layout.EnrouteFabLayout;
import com.google.android.apps.gmm.tutorial.navigation.layout.NavigationTutorialLayout;
import com.google.android.apps.gmm.util.ButtonDimensions;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.node.u;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class NavigationHintLayout extends bs<TutorialViewModel> {
    public NavigationHintLayout() {
    }

    @Override
    protected final h_2 a() {
        // ButtonDimensions.largeScreenCheck pairs 20 dp with 6 dp, and useAlternateTopMargin pairs
        // that result with a plain 12 dp.
        ac topMargin = cm.a(getViewModel().useAlternateTopMargin(), 
            new u(ButtonDimensions.largeScreenCheck, 
                v.j(new com.google.android.libraries.curvular.j.a_2(encodeDp(20.0))), 
                v.j(new com.google.android.libraries.curvular.j.a_2(encodeDp(6.0)))), 
            v.j(new com.google.android.libraries.curvular.j.a_2(encodeDp(12.0))));
        // The FAB's margin node combines the inherited q_3 flag with shouldApplyTopMargin,
        // offering topMargin or a zero value from v.A.
        return v.e(new m[]{
            v.l(Boolean.valueOf(false)), 
            v.e(new m[]{
                v.r(getViewModel().isTutorialDismissed()), 
                v.l(Boolean.valueOf(false)), 
                v.a(new NavigationTutorialLayout(), getViewModel().getTutorialStep(), new m[0])
            }), 
            v.e(new m[]{
                v.s(getViewModel().isTutorialDismissed()), 
                v.l(Boolean.valueOf(false)), 
                v.a(new EnrouteFabLayout(), getViewModel().getTutorialStep(), new m[0])
            }), 
            FabSpecs.createFabSpecWithIcons(getViewModel(), true, 
                null, 
                null, 
                FabSpecs.twelveDpPadding(), 
                fabPadding).a(new m[]{
                    v.q(Integer.valueOf(1)), 
                    v.D(getViewModel().getMaxValue()), 
                    cm.a(cm.a(bs.q_3, getViewModel().shouldApplyTopMargin()), topMargin, v.A(Integer.valueOf(0))), 
                    v.t(Integer.valueOf(8388613))
                })
        });
    }

    @Override
    protected final Type b() {
        // Returning a plain Class means getViewModel skips the ParameterizedType branch.
        return TutorialViewModel.class;
    }

    /** Lazily creates the view-model proxy the bindings are described against. */
    private TutorialViewModel getViewModel() {
        if (u_3 == null) {
            Type type = b();
            u_3 = (TutorialViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }

    /** Packs a dp value: whole values as (dp << 8 | 1), fractional ones in 1/128 steps flagged 0x11. */
    private static int encodeDp(double dp) {
        // On the integer branch fabPadding's 2.0 gives (2 << 8) | 1 = 513, and 12.0 gives 3073.
        return !com.google.common.o.a_2.a(dp)
                ? (com.google.common.o.a_2.a(dp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) dp & 0xffffff) << 8 | 1;
    }

    /**
     * Static, so it is built once at class initialization and shared by every instance.
     */
    private static final aw fabPadding = new com.google.android.libraries.curvular.j.a_2(encodeDp(2.0));
}
