/*
 * Builds the navigation microphone button around an AssistantMicView and binds it to an
 * AssistantBarModel. It follows the same shape as AssistantLogoLayout: the same
 * navigation_microphone id and the same showFab choice between m.e and the compact-sized shadowed
 * background group. Here the enabling binding reads isUserAuthorized() instead of isEnabled(), the
 * veType is aq.DM, and the inner view gets a single 31 size and no logo style binding.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.layout;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantBarModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.assistant.appintegration.AssistantMicView;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** The navigation microphone button showing an {@link AssistantMicView}. */
public class AssistantMicLayout extends bs<AssistantBarModel> {
    /**
     * Read only in a() to pick m.e over the background group.
     */
    private final boolean showFab;

    /**
     * Defaults to false, which keeps the background group.
     */
    public AssistantMicLayout() {
        this(false);
    }

    public AssistantMicLayout(boolean showFab) {
        super(showFab);
        this.showFab = showFab;
    }

    /**
     * With showFab false, isCompact() is passed with the 56 and 64 sizes in that order. The mic
     * view's size is packed like the others: 31 × 256 + 1 = 7937 on the constant branch, and 3968
     * = 31 × 128 tagged with 0x11 on the other.
     */
    @Override
    protected final h_2 a() {
        // Sizes are packed dimension values; whole dp values take the constant branch.
        return v.e(new m[] {
            v.m(Integer.valueOf(R.id.navigation_microphone)),
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-1)),
            v.k(Boolean.valueOf(true)),
            v.b(viewModel().isUserAuthorized()),
            VisualElements.veType(aq.DM),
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
            new f_2(AssistantMicView.class, new m[] {
                v.c((af) new com.google.android.libraries.curvular.j.a_2(!a_2.a(31.0)
                        ? (a_2.a(3968.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7937)),
                v.t(Integer.valueOf(17))
            })
        });
    }

    /** Returns the bound view model, resolving it from the layout's view model type on first use. */
    private AssistantBarModel viewModel() {
        // Caches the model in u_3 on the first call, unwrapping a parameterized type to its raw
        // class so the cast to Class cannot fail on it.
        if (u_3 == null) {
            Type type = b();
            u_3 = (AssistantBarModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }

}
