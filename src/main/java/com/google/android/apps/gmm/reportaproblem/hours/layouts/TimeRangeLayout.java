/*
 * Renders one TimeRange as a body-style text node with its text from getText(). A second node is
 * picked by the range's isCentered() flag.
 */
package com.google.android.apps.gmm.reportaproblem.hours.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.viewmodel.TimeRange;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TimeRangeLayout extends bs<TimeRange> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        m[] nodes = new m[7];
        nodes[0] = v.X(5);
        Integer wrapContent = -2;
        nodes[1] = v.B(wrapContent);
        nodes[2] = v.r(wrapContent);
        nodes[3] = Typography.body1Style();
        Integer one = 1;
        nodes[4] = v.F(one);
        // The view model is resolved lazily from the generic superclass type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (TimeRange) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isCentered() selects between the v.Q(17) and v.Q(1) nodes. The first is passed when the
        // flag is true, the second otherwise, so both cases produce exactly one node in this slot.
        nodes[5] = cm.a(u_3.isCentered(), v.Q(Integer.valueOf(17)), v.Q(one));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TimeRange) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This is the last of the seven slots; v.z reads the whole array, so every slot must be
        // filled before the return.
        nodes[6] = v.d(u_3.getText());
        return v.z(nodes);
    }
}
