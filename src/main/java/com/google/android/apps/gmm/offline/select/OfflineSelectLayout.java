/*
 * Builds the view tree for the offline area selection screen as nested property arrays. A root
 * holds a frame, which holds a divider and a row containing a close button, a vertical divider, a
 * model-driven action button and a progress element. Values that vary come from the
 * SelectAreaModel held in u_3; before each access the code fills u_3 from the type returned by b()
 * if it is still null. The action button also carries logging params built with client leaf event
 * aq.IS.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class OfflineSelectLayout extends bs<SelectAreaModel> {
    @Override
    protected final h_2 a() {
        // Arrays are built inner-first and each is wrapped into its parent's last slot only once
        // complete, so the root's slot 3 receives the finished frame at the very end.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[4];
        // -1 and -2 are the values ViewGroup.LayoutParams uses for MATCH_PARENT and WRAP_CONTENT,
        // matching the local names.
        Integer matchParent = -1;
        rootProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        rootProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        rootProperties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // Slot 4 stays empty until the row is finished.
        com.google.android.libraries.curvular.f.m[] frameProperties = new com.google.android.libraries.curvular.f.m[5];
        frameProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        frameProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        frameProperties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        frameProperties[3] = DividerViews.horizontalDivider();
        // Row slot order is width, height, close button, vertical divider, action button, progress
        // element; that order is the order the children appear in the array.
        com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[6];
        rowProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        rowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // The close button's condition is the constant true, while the action button's condition
        // is read from the model.
        Boolean closeVisible = true;
        com.google.android.libraries.curvular.f.m[] closeButtonProperties = new com.google.android.libraries.curvular.f.m[3];
        closeButtonProperties[0] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
        closeButtonProperties[1] = com.google.android.libraries.curvular.v.d(cm.a(Integer.valueOf(R.string.CLOSE_BUTTON)));
        // u_3 is filled from the class of b(), taking the raw type when b() yields a
        // ParameterizedType, since such a type cannot be cast to Class directly.
        if (u_3 == null) {
            Type type = b();
            u_3 = (SelectAreaModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        closeButtonProperties[2] = com.google.android.libraries.curvular.v.b(u_3.c());
        rowProperties[2] = DividerViews.conditionalBarStyle(closeVisible, closeButtonProperties);
        rowProperties[3] = DividerViews.verticalDivider();
        // Once u_3 is non-null these repeated checks do nothing; each one only guards the model
        // call that follows it.
        if (u_3 == null) {
            Type type = b();
            u_3 = (SelectAreaModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the close button, this visibility flag is fixed at build time from the model's
        // b().
        Boolean actionVisible = u_3.b();
        com.google.android.libraries.curvular.f.m[] actionButtonProperties = new com.google.android.libraries.curvular.f.m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (SelectAreaModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's e() feeds both this button and the progress element's first property, so the
        // two take the same value.
        actionButtonProperties[0] = com.google.android.libraries.curvular.v.r(u_3.e());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SelectAreaModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        actionButtonProperties[1] = com.google.android.libraries.curvular.v.d(u_3.f());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SelectAreaModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        actionButtonProperties[2] = com.google.android.libraries.curvular.v.b(u_3.d());
        aq eventType = aq.IS;
        // The params are built afresh on each call to a().
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventType;
        Ue3LoggingParams params = paramsBuilder.build();
        // An invalid combination only logs an error; construction continues and the params are
        // still attached to the button.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        actionButtonProperties[3] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
                com.google.android.libraries.curvular.a_2.e);
        rowProperties[4] = DividerViews.conditionalBarStyle(actionVisible, actionButtonProperties);
        com.google.android.libraries.curvular.f.m[] progressProperties = new com.google.android.libraries.curvular.f.m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (SelectAreaModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        progressProperties[0] = com.google.android.libraries.curvular.v.s(u_3.e());
        progressProperties[1] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        progressProperties[2] = com.google.android.libraries.curvular.v.B(Integer.valueOf(0));
        progressProperties[3] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.smallSpacing());
        progressProperties[4] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
        // The progress element goes into the row's last slot, after the action button.
        rowProperties[5] = com.google.android.libraries.curvular.v.m(progressProperties);
        frameProperties[4] = com.google.android.libraries.curvular.v.j(rowProperties);
        rootProperties[3] = com.google.android.libraries.curvular.v.j(frameProperties);
        // The returned node wraps the whole nested tree built above.
        return com.google.android.libraries.curvular.v.e(rootProperties);
    }
}
