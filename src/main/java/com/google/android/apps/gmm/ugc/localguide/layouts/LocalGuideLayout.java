/*
 * Builds the declarative node tree for the local guide screen: a root node holding a view pager
 * whose pages come from LocalGuideCardLayout, plus a close button. Pager padding, page margin,
 * current page, the page change listener and the button's click handler all come from a
 * LocalGuideModel proxy that is created on first use and then reused. The close button also
 * carries UE3 logging params naming its visual element type.
 */
package com.google.android.apps.gmm.ugc.localguide.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.style.Dimens;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.localguide.viewmodel.LocalGuideModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocalGuideLayout extends bs<LocalGuideModel> {

    /**
     * One shared id object, assigned to the pager below, so every tree built from this layout
     * refers to the pager through the same id.
     */
    public static final ck VIEW_PAGER_ID = new ck();

    /**
     * Fills three property arrays slot by slot: four entries for the root, ten for the pager and
     * twelve for the close button. The pager and button arrays are wrapped into nodes and stored
     * in root slots 2 and 3 before the root node is returned.
     */
    @Override
    protected final h_2 a() {
        m[] root = new m[4];
        // The same boxed value is reused for both root size entries and for pager slot 1.
        Integer matchParent = -1;
        root[0] = v.r(matchParent);
        root[1] = v.B(matchParent);

        m[] pager = new m[10];
        pager[0] = v.d(VIEW_PAGER_ID);
        pager[1] = v.B(matchParent);
        Boolean disabled = false;
        pager[2] = v.n(disabled);
        pager[3] = v.l(disabled);
        // The view model proxy is created lazily from the bound type.
        if (u_3 == null) {
            // On first access the type from b() is turned into a class, taking the raw class when
            // the type is parameterized, so the proxy factory always receives a Class.
            Type type = b();
            u_3 = (LocalGuideModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pager[4] = v.a(u_3.pagerPadding());
        // Same guard as above; once u_3 has been set, this and the later repeats skip straight to
        // the model call.
        if (u_3 == null) {
            Type type = b();
            u_3 = (LocalGuideModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pager[5] = GmmViewPager.pagePadding(u_3.pageMargin());
        pager[6] = v.a(new LocalGuideCardLayout());
        pager[7] = v.ac(1);
        if (u_3 == null) {
            Type type = b();
            u_3 = (LocalGuideModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pager[8] = v.b(u_3.currentPage());
        if (u_3 == null) {
            Type type = b();
            u_3 = (LocalGuideModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pager[9] = v.ab(u_3.pageChangeListener());
        root[2] = GmmViewPager.viewPager(pager);

        m[] closeButton = new m[12];
        closeButton[0] = v.a((af) Dimens.fabSize());
        closeButton[1] = v.b((af) Dimens.fabSize());
        aw[] topMargins = new aw[2];
        // The standard style config is created on first use and kept in a static field, so later
        // builds reuse the same instance.
        if (AppStyleConfig.standard == null) {
            AppStyleConfig.standard = new AppStyleConfig(false);
        }
        topMargins[0] = AppStyleConfig.standard;
        // ADDITIVE_PARAMS is declared further down, but static initialisation finishes when the
        // class loads, so the field is already set when this method runs.
        topMargins[1] = ADDITIVE_PARAMS;
        // The same two-element array is passed for both constructor arguments.
        closeButton[2] = v.j(new com.google.android.libraries.curvular.j.h_2(topMargins, topMargins));
        closeButton[3] = v.e(ADDITIVE_PARAMS);
        closeButton[4] = v.i(ADDITIVE_PARAMS);
        // Gravity.TOP | Gravity.START
        closeButton[5] = v.t(Integer.valueOf(8388659));
        closeButton[6] = v.a(Typography.primaryTextProperty());
        if (u_3 == null) {
            Type type = b();
            u_3 = (LocalGuideModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        closeButton[7] = v.b(u_3.dismissClickHandler());
        closeButton[8] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.DISMISS));
        closeButton[9] = v.a(ImageView.ScaleType.CENTER);
        aq veType = aq.wT;
        // This builder sets only clientLeafVe; no server ids are set here.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams params = paramsBuilder.build();
        // A failed check only logs an error; the params are still attached to the button below.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        closeButton[10] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
                com.google.android.libraries.curvular.a_2.e);
        closeButton[11] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_close,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
        root[3] = v.i(closeButton);
        return v.e(root);
    }

    // Complex dimension values of 4dp, 4dp, 12dp and 12dp.
    private static final aw ADDITIVE_PARAMS = new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
}
