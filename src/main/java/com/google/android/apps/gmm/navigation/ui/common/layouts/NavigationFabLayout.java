/*
 * Describes a floating button built from a LogoViewModel proxy: an outer container sized from
 * fabSize holds a shadow layer, a white circle and a container wrapping a LogoView fed the primary
 * logo, secondary logo and icon size through MuteBindings. Each layer's size pairs isLogoVisible
 * with a fixed smaller value and one derived from fabSize. The show and hide animations reach the
 * model through ShowActionBinder and HideActionBinder, which call the static invoke methods at the
 * bottom.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.gmm.navigation.ui.common.viewmodel.LogoViewModel;
import com.google.android.apps.gmm.navigation.ui.common.views.MuteBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.gsa.logoview.LogoView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class NavigationFabLayout extends bs<LogoViewModel> {
    /** Size of the full FAB in dp; the other circles are derived from it. */
    private final int fabSize;

    private NavigationFabLayout() {
        // Both constructors end here, so fabSize is always 64; derived sizes are 64 * 0.875 = 56
        // for the white circle and 64 * 1.5 = 96 for the LogoView.
        fabSize = 64;
    }

    public NavigationFabLayout(byte marker) {
        // The byte argument is never read; this public overload only delegates to the private
        // constructor.
        this();
    }

    @Override
    protected final h_2 a() {
        // The same value goes into field b of both animations.
        Integer animationDuration = 500;
        ak showAnimation = v.a();
        // Show sets g and h to 1.0F and hide sets them to 0.0F; both set i. The show binder goes
        // into field j, the hide binder into field c.
        showAnimation.h = showAnimation.g = 1.0F;
        showAnimation.i = true;
        showAnimation.b = animationDuration;
        showAnimation.j = ShowActionBinder.INSTANCE;
        ak hideAnimation = v.a();
        hideAnimation.h = hideAnimation.g = 0.0F;
        hideAnimation.i = true;
        hideAnimation.b = animationDuration;
        hideAnimation.c = HideActionBinder.INSTANCE;
        // isCompact is passed to cm.a with both animations and to cm.b together with isExpanded.
        return v.e(new m[]{
            v.c((af) new com.google.android.libraries.curvular.j.a_2(encodeDp(fabSize))), 
            v.t(Integer.valueOf(17)), 
            v.k(Boolean.valueOf(true)), 
            v.b(getViewModel().getIcon()), 
            v.s(cm.b(getViewModel().isCompact(), getViewModel().isExpanded())), 
            cm.a(getViewModel().isCompact(), cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, showAnimation, com.google.android.libraries.curvular.a_2.e), cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, hideAnimation, com.google.android.libraries.curvular.a_2.e)), 
            v.i(new m[]{
                new ag(cm.a(getViewModel().isLogoEnabled()), true, new m[0]), 
                cm.a(getViewModel().isLogoVisible(), 
                    new l(new m[]{
                        v.c((af) new com.google.android.libraries.curvular.j.a_2(encodeDp(56.0))), 
                        v.V(Integer.valueOf(R.drawable.ic_qu_mini_fab_shadow))
                    }), 
                    new l(new m[]{
                        v.c((af) new com.google.android.libraries.curvular.j.a_2(encodeDp(fabSize))), 
                        v.V(Integer.valueOf(R.drawable.ic_qu_fab_shadow))
                    })), 
                v.t(Integer.valueOf(17)), 
                v.V(Integer.valueOf(R.drawable.ic_qu_fab_shadow))
            }), 
            v.i(new m[]{
                cm.a(getViewModel().isLogoVisible(), 
                    v.c((af) new com.google.android.libraries.curvular.j.a_2(encodeDp(48.0))), 
                    v.c((af) new com.google.android.libraries.curvular.j.a_2(encodeDp(fabSize * 0.875)))), 
                v.t(Integer.valueOf(17)), 
                v.V(Integer.valueOf(R.drawable.white_circle))
            }), 
            v.e(new m[]{
                cm.a(getViewModel().isLogoVisible(), 
                    v.c((af) new com.google.android.libraries.curvular.j.a_2(encodeDp(56.0))), 
                    v.c((af) new com.google.android.libraries.curvular.j.a_2(encodeDp(fabSize)))), 
                v.t(Integer.valueOf(17)), 
                new f_2(LogoView.class, new m[]{
                    v.t(Integer.valueOf(17)), 
                    v.c((af) new com.google.android.libraries.curvular.j.a_2(encodeDp(fabSize * 1.5))), 
                    MuteBindings.logoViewStateBinding(getViewModel().getPrimaryLogo()), 
                    MuteBindings.logoReplyBinding(getViewModel().getSecondaryLogo()), 
                    MuteBindings.logoUserSpeaksBinding(getViewModel().getIconSize())
                })
            })
        });
    }

    /** Lazily creates the view-model proxy the bindings are described against. */
    private LogoViewModel getViewModel() {
        // The proxy is cached in the inherited u_3, so every getViewModel call within a() shares
        // one instance; a ParameterizedType from b() is reduced to its raw class, and any other
        // non-Class Type makes the cast throw ClassCastException.
        if (u_3 == null) {
            Type type = b();
            u_3 = (LogoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }

    /** Packs a dp value: whole values as (dp << 8 | 1), fractional ones in 1/128 steps flagged 0x11. */
    private static int encodeDp(double dp) {
        // On the integer branch 64 gives (64 << 8) | 1 = 16385; on the other branch 2.5 gives (320
        // << 8) | 0x11 = 81937. Bits above the low 24 are dropped before the shift.
        return !com.google.common.o.a_2.a(dp)
                ? (com.google.common.o.a_2.a(dp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) dp & 0xffffff) << 8 | 1;
    }

    /**
     * Called from ShowActionBinder.a after its cast; a null model throws NullPointerException
     * here.
     */
    static final void invokeShowAction(LogoViewModel viewModel) {
        viewModel.show();
    }

    /**
     * Called from HideActionBinder.a.
     */
    static final void invokeHideAction(LogoViewModel viewModel) {
        viewModel.hide();
    }
}
