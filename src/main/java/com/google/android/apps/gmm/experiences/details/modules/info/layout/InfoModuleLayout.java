/*
 * Builds a debug block bound to an InfoNameModel. The outer node has -1 and -2 size values,
 * vertical value 1, a zero ac, an 8 dp dimension and a grey "[Debug info]" label. Its child node
 * shares those sizes and carries the model's debug info.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.layout;

import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoNameModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class InfoModuleLayout extends bs<InfoNameModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        m[] linearLayoutNode = new m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (InfoNameModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        InfoNameModel viewModel = u_3;
        // The debug info feeds both this first property and the child's content.
        linearLayoutNode[0] = v.r(cm.a(viewModel.getDebugInfo()));
        // In the dimension after this zero ac, the constant branch gives (8 << 8) | 1 = 2049, and
        // the other branch rounds 1024.0, which is 8 times 128.
        linearLayoutNode[1] = v.a(new ac(0));
        // Packed dp dimension; whole values encode as (dp << 8) | 1.
        linearLayoutNode[2] = v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // matchParent and wrapContent are reused by the child below, so both levels get the same
        // -1 and -2.
        Integer matchParent = -1;
        linearLayoutNode[3] = v.B(matchParent);
        Integer wrapContent = -2;
        linearLayoutNode[4] = v.r(wrapContent);
        linearLayoutNode[5] = v.J(Integer.valueOf(1));
        linearLayoutNode[6] = v.z(v.d("[Debug info]"), v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)));
        m[] propertyArr = new m[4];
        propertyArr[0] = v.B(matchParent);
        propertyArr[1] = v.r(wrapContent);
        propertyArr[2] = v.a(new ac(0));
        propertyArr[3] = v.c(viewModel.getDebugInfo());
        linearLayoutNode[7] = v.F(propertyArr);
        return v.j(linearLayoutNode);
    }
}
