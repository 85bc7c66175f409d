/*
 * Builds a single root node for an IssueToggleModel. The root holds a fixed text label and a
 * SwitchCompat. The root's visibility and click handler come from the model. Its UE3 logging
 * params are built here on every call to a(), with a fixed client leaf value, instead of being
 * read from the model. The label shows a fixed string resource. The switch takes YES and NO string
 * resources, its checked state from the model, and a checked-change handler that the model returns
 * for the value of e_2.b(1). The model is read through u_3, filled lazily before each read.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.styles.TextStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.reportmapissue.model2.IssueToggleModel;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.common.base.Strings;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReportMapIssueSubtitleBinder extends bs<IssueToggleModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Eleven root entries: the root's own entries at indexes 0 to 8, the label at 9 and the
        // switch at 10.
        com.google.android.libraries.curvular.f.m[] nodeList = new com.google.android.libraries.curvular.f.m[11];
        // u_3 is filled lazily from the raw class of b()'s type through e_2.a, as in the other
        // layouts in this package.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility comes from isVisible() and is the first root entry.
        nodeList[0] = com.google.android.libraries.curvular.v.s(u_3.isVisible());
        Integer wrapContent = -2;
        nodeList[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        nodeList[2] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        nodeList[3] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
        nodeList[4] = com.google.android.libraries.curvular.v.q(Dimensions.mediumSize());
        nodeList[5] = TextStyles.rowStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The root's click handler comes from the model, separately from the switch's own
        // checked-change handler below.
        nodeList[6] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
        nodeList[7] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
        // The logging params are built fresh on each call, with clientLeafVe set to aq.WP and no
        // server values.
        com.google.common.logging.aq veType = com.google.common.logging.aq.WP;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams params = paramsBuilder.build();
        // The check only logs through ErrorReporter and does not throw, so the params are attached
        // even when it fires. It fires when serverEi and serverVed are both null or empty and
        // clientLeafVe is null.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            ErrorReporter.report("Attempted to build invalid UE3 params.");
        }
        nodeList[8] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
                com.google.android.libraries.curvular.a_2.e);
        // Label entries: zero in B with 1.0F in c, 16 in t, medium and tiny spacing, the body
        // style and an 87%-alpha black color.
        com.google.android.libraries.curvular.f.m[] nodeList2 = new com.google.android.libraries.curvular.f.m[11];
        nodeList2[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        nodeList2[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(0));
        nodeList2[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        // One boxed 16 is shared by the label's t entry and the switch's t entry.
        Integer sixteen = 16;
        nodeList2[3] = com.google.android.libraries.curvular.v.t(sixteen);
        nodeList2[4] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
        nodeList2[5] = com.google.android.libraries.curvular.v.u(Dimensions.tinySize());
        nodeList2[6] = com.google.android.libraries.curvular.v.p(Dimensions.tinySize());
        nodeList2[7] = TextStyles.bodyStyle();
        nodeList2[8] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        nodeList2[9] = com.google.android.libraries.curvular.v.X(5);
        // The label text is a fixed string resource, not a model value, so it is the same for
        // every model.
        nodeList2[10] = com.google.android.libraries.curvular.v.W(R.string.SELECT_ENTIRE_ROAD_OPTION);
        nodeList[9] = com.google.android.libraries.curvular.v.z(nodeList2);
        // Switch entries: k(false) here, where the root used k(true), plus sizes and 16 in t.
        com.google.android.libraries.curvular.f.m[] nodeList3 = new com.google.android.libraries.curvular.f.m[9];
        nodeList3[0] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(false));
        nodeList3[1] = com.google.android.libraries.curvular.v.n(Dimensions.fabSize());
        nodeList3[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        nodeList3[3] = com.google.android.libraries.curvular.v.B(wrapContent);
        nodeList3[4] = com.google.android.libraries.curvular.v.t(sixteen);
        // YES and NO are resource strings passed through b_2.d, to v.e and v.d respectively.
        nodeList3[5] = com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.j.b_2.d(R.string.YES_BUTTON));
        nodeList3[6] = com.google.android.libraries.curvular.v.d(com.google.android.libraries.curvular.j.b_2.d(R.string.NO_BUTTON));
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The switch's checked state is bound to isChecked().
        nodeList3[7] = com.google.android.libraries.curvular.v.j(u_3.isChecked());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<SwitchCompat> switchClass = SwitchCompat.class;
        // The model returns the handler for the argument e_2.b(1), so what gets bound depends on
        // that argument as well as on the model.
        nodeList3[8] = com.google.android.libraries.curvular.v.c(u_3.getCheckedChangeHandler(com.google.android.libraries.curvular.g.e_2.b(1)));
        // The switch node is made directly as an f_2 from SwitchCompat.class and nodeList3, not
        // through a v call, and fills the last root slot.
        nodeList[10] = new com.google.android.libraries.curvular.f.f_2(switchClass, nodeList3);
        return com.google.android.libraries.curvular.v.j(nodeList);
    }
}
