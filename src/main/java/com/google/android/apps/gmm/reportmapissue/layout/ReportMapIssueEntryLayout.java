/*
 * Builds one option row for the issue list from an IssueOptionModel. The text, click handler,
 * checked state and UE3 logging parameters come from the model, while sizes, fixed integers and a
 * button tint are set here. All eleven slots of one node array are filled and passed to v.n, with
 * no nested children.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportmapissue.model2.IssueOptionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ReportMapIssueEntryLayout extends bs<IssueOptionModel> {
    @Override
    protected final h_2 a() {
        // Eleven slots, all filled below; adding a property means growing this array, or v.n would
        // receive a null slot.
        m[] nodeArr = new m[11];
        nodeArr[0] = v.B(Integer.valueOf(-1));
        nodeArr[1] = v.r(Integer.valueOf(-2));
        nodeArr[2] = v.n(Dimensions.fabSize());
        nodeArr[3] = v.t(Dimensions.mediumSize());
        // Resolve the bound view model from the class's type argument on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueOptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model is resolved at most once, and the later null checks before each getter leave
        // u_3 unchanged once it is set.
        nodeArr[4] = v.d(u_3.getText());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueOptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Clicks go to the handler that the model supplies.
        nodeArr[5] = v.a(((IssueOptionModel) u_3).getClickHandler());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueOptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[6] = v.j(u_3.isChecked());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueOptionModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        // The logging params are attached under the UE3_PARAMS key through cm.a, the same way
        // ClearableFormFieldLayout attaches its own.
        nodeArr[7] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        nodeArr[8] = v.X(5);
        nodeArr[9] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        // The last slot takes its tint from Typography rather than from the model.
        nodeArr[10] = Typography.defaultButtonTint();
        return v.n(nodeArr);
    }
}
