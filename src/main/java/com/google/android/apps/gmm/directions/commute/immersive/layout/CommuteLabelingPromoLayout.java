/*
 * Builds the view tree for a commute destination labeling promo out of nested property arrays. A
 * root carries logging params and a container. The container holds a content column and a close
 * button, and the column holds a title, a body and an add-label button. The add-label and close
 * buttons take their handlers from the ImmersiveTutorialModel in u_3, which is created
 * reflectively the first time it is needed. The root, the add-label button and the close button
 * each get their own Ue3LoggingParams with a distinct aq element, and every inner array is filled
 * completely before it is handed to the call that nests it.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersiveTutorialModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CommuteLabelingPromoLayout extends bs<ImmersiveTutorialModel> {

    /**
     * Each call rebuilds every property array and logging params object from scratch; only u_3 is
     * kept once it has been set.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Two slots: index 0 holds the logging params binding and index 1 the container. A slot
        // left unassigned stays null, so adding a property also means growing the array size.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[2];
        aq promoVe = aq.vu;
        ParamsBuilder2 promoParamsBuilder = Ue3LoggingParams.builder();
        promoParamsBuilder.clientLeafVe = promoVe;
        Ue3LoggingParams promoParams = promoParamsBuilder.build();
        // The builder's clientLeafVe is set from aq.vu just above, so this error is logged only if
        // aq.vu is null. It logs rather than throws, so the params are attached either way.
        if (bf.a(promoParams.serverEi) && bf.a(promoParams.serverVed) && promoParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        rootProperties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, promoParams,
                com.google.android.libraries.curvular.a_2.e);
        // Five slots: indices 0 to 2 are set here, 3 receives the content column and 4 the close
        // button further down.
        com.google.android.libraries.curvular.f.m[] containerProperties = new com.google.android.libraries.curvular.f.m[5];
        // The values -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT layout constants;
        // wrapContent is reused for every -2 below.
        containerProperties[0] = v.B(Integer.valueOf(-1));
        Integer wrapContent = -2;
        containerProperties[1] = v.r(wrapContent);
        containerProperties[2] = v.J(Integer.valueOf(0));
        // Seven slots: four plain properties at 0 to 3, followed by the title, body and button
        // children at 4, 5 and 6.
        com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[7];
        // Every j.a_2 size in this method follows one pattern. If a_2.a returns false for the
        // first literal, the packed value is the second literal rounded half-even, masked to its
        // low 24 bits, shifted left 8 and OR-ed with 0x11; otherwise the constant after the colon
        // is used. Here both literals are 0.0 and that constant is 1.
        contentProperties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        contentProperties[1] = v.c(Float.valueOf(1.0F));
        contentProperties[2] = v.r(wrapContent);
        contentProperties[3] = v.J(Integer.valueOf(1));
        // Title child: the nested v.z call takes its own property list with the title string
        // resource, body2 style and black87 color.
        contentProperties[4] = v.z(v.r(wrapContent), v.B(wrapContent),
                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                Typography.body2Style(), Typography.black87Color(),
                v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.INFERRED_COMMUTE_DESTINATION_LABELING_PROMO_TITLE)));
        // Body child, built like the title but with body1 style and only one of the title's three
        // size values.
        contentProperties[5] = v.z(v.r(wrapContent), v.B(wrapContent),
                v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                Typography.body1Style(), Typography.black87Color(),
                v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.INFERRED_COMMUTE_DESTINATION_LABELING_PROMO_BODY)));
        // Twelve slots, filled in index order from 0 to 11 below, with the model handler at 5 and
        // this button's own logging params at 6.
        com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[12];
        buttonProperties[0] = v.r(wrapContent);
        buttonProperties[1] = v.B(wrapContent);
        buttonProperties[2] = v.k(Integer.valueOf(17));
        buttonProperties[3] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
                ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        buttonProperties[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // On first use u_3 is created from the type returned by b(). A ParameterizedType is
        // reduced to its raw class before g.e_2.a is called on it, and later reads reuse the same
        // instance.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ImmersiveTutorialModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3 is non-null here because of the block above, so the model's onTutorialClicked result
        // can be bound at index 5.
        buttonProperties[5] = v.b(u_3.onTutorialClicked());
        // The add-label button logs under aq.vv, apart from the promo's aq.vu and the close
        // button's aq.vw, so the three elements carry distinct values.
        aq addLabelVe = aq.vv;
        ParamsBuilder2 addLabelParamsBuilder = Ue3LoggingParams.builder();
        addLabelParamsBuilder.clientLeafVe = addLabelVe;
        Ue3LoggingParams addLabelParams = addLabelParamsBuilder.build();
        if (bf.a(addLabelParams.serverEi) && bf.a(addLabelParams.serverVed) && addLabelParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        buttonProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, addLabelParams,
                com.google.android.libraries.curvular.a_2.e);
        buttonProperties[7] = v.a(Typography.primaryTextProperty());
        buttonProperties[8] = Typography.body2Style();
        buttonProperties[9] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        buttonProperties[10] = v.d(Boolean.valueOf(true));
        buttonProperties[11] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.INFERRED_COMMUTE_DESTINATION_LABELING_PROMO_ADD_LABEL_BUTTON));
        // The finished button array becomes the content column's last child; all twelve slots must
        // be set by this point.
        contentProperties[6] = v.z(buttonProperties);
        // The content column goes into container slot 3 only after all seven content slots are
        // set.
        containerProperties[3] = v.j(contentProperties);
        // Ten slots for the close button, filled 0 to 9 below, with the dismiss handler at 5 and
        // the aq.vw logging params at 6.
        com.google.android.libraries.curvular.f.m[] closeButtonProperties = new com.google.android.libraries.curvular.f.m[10];
        closeButtonProperties[0] = v.t(Integer.valueOf(8388661));
        closeButtonProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        closeButtonProperties[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        closeButtonProperties[3] = v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        closeButtonProperties[4] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // Repeats the lazy creation so the onDismissClicked read below never sees a null u_3, even
        // if the add-label block is moved or removed.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ImmersiveTutorialModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        closeButtonProperties[5] = v.b(u_3.onDismissClicked());
        aq dismissVe = aq.vw;
        ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
        dismissParamsBuilder.clientLeafVe = dismissVe;
        Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
        if (bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed) && dismissParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        closeButtonProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, dismissParams,
                com.google.android.libraries.curvular.a_2.e);
        closeButtonProperties[7] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.DISMISS));
        closeButtonProperties[8] = v.a(Typography.hintTextProperty());
        closeButtonProperties[9] = v.V(R.drawable.ic_qu_appbar_close);
        // The close button fills container slot 4, the last one, so the container is complete
        // before it is nested into the root.
        containerProperties[4] = v.i(closeButtonProperties);
        rootProperties[1] = v.j(containerProperties);
        // At return, rootProperties holds the logging params at 0 and the container at 1.
        return v.e(rootProperties);
    }
}
