/*
 * Builds the navigation microphone button around a LogoView and binds it to an AssistantMenuItem,
 * which a() reads through the lazily cached viewModel(). The button takes the
 * navigation_microphone id, is bound to isEnabled() and getContentDescription(), and gives its
 * LogoView a logoStyle binding of 7. The showFab flag, fixed at construction, decides whether the
 * surrounding group with compact-dependent sizing, the grey shadowed background and the fab shadow
 * drawable is built at all.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.layout;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.views.MuteBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.gsa.logoview.LogoView;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** The navigation microphone button showing a {@link LogoView}. */
public class AssistantLogoLayout extends bs<AssistantMenuItem> {
    /**
     * Read only in a(), where it chooses between m.e and the background group.
     */
    private final boolean showFab;

    /**
     * Defaults to false, so the background group is built.
     */
    public AssistantLogoLayout() {
        this(false);
    }

    /**
     * Unlike the header layout's, this constructor is public, so callers can build the variant
     * without the background group.
     */
    public AssistantLogoLayout(boolean showFab) {
        super(showFab);
        this.showFab = showFab;
    }

    /**
     * When showFab is true, m.e fills the slot that otherwise holds the v.i group. Otherwise
     * isCompact() is passed with the 56 and 64 sizes in that order, packed the same way: 56 × 256
     * + 1 = 14337 and 64 × 256 + 1 = 16385 on the constant branch.
     */
    @Override
    protected final h_2 a() {
        // Sizes are packed dimension values; whole dp values take the constant branch.
        return v.e(new m[] {
            v.m(Integer.valueOf(R.id.navigation_microphone)),
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-1)),
            v.k(Boolean.valueOf(true)),
            v.b(viewModel().isEnabled()),
            VisualElements.veType(aq.DL),
            v.a(viewModel().getContentDescription()),
            showFab
                ? m.e
                : v.i(new m[] {
                    cm.a(viewModel().isCompact(),
                            v.c((af) new com.google.android.libraries.curvular.j.a_2(!a_2.a(56.0)
                                    ? (a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                            v.c((af) new com.google.android.libraries.curvular.j.a_2(!a_2.a(64.0)
                                    ? (a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385))),
                    v.t(Integer.valueOf(17)),
                    v.l(Backgrounds.grey200OnWhiteShadowed),
                    v.b(Integer.valueOf(R.drawable.ic_qu_fab_shadow))
                }),
            new f_2(LogoView.class, new m[] {
                v.c((af) new com.google.android.libraries.curvular.j.a_2(!a_2.a(96.0)
                        ? (a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577)),
                v.t(Integer.valueOf(17)),
                MuteBindings.logoStyle(Integer.valueOf(7))
            })
        });
    }

    /** Returns the bound view model, resolving it from the layout's view model type on first use. */
    private AssistantMenuItem viewModel() {
        // Same lazy lookup as the header layout: it runs only while u_3 is null and unwraps a
        // parameterized type to its raw class before the cast to AssistantMenuItem.
        if (u_3 == null) {
            Type type = b();
            u_3 = (AssistantMenuItem) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }

}
