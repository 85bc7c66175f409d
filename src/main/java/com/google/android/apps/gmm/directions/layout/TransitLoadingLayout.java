/*
 * Builds the transit loading view tree from a DirectionsCompactHeaderModel. One container holds a
 * five-entry frame and a nested TransitStepLayout that shares the same model. Because bs is typed
 * with DirectionsCompactHeaderModel, u_3 is read without casts once each guard has filled it.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.directions.model.DirectionsCompactHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitLoadingLayout extends com.google.android.libraries.curvular.bs<DirectionsCompactHeaderModel> {
    /**
     * Returns v.j(root), where root holds one container. The container has six entries: the
     * loading id, -1, -2, 1, the frame and the nested step layout.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] root = new com.google.android.libraries.curvular.f.m[1];
        com.google.android.libraries.curvular.f.m[] container = new com.google.android.libraries.curvular.f.m[6];
        container[0] = com.google.android.libraries.curvular.v.m(Integer.valueOf(R.id.transit_directions_loading_layout));
        // This boxed -1 is shared by the container and the frame.
        Integer matchParent = -1;
        container[1] = com.google.android.libraries.curvular.v.B(matchParent);
        container[2] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        container[3] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        com.google.android.libraries.curvular.f.m[] progressFrame = new com.google.android.libraries.curvular.f.m[5];
        progressFrame[0] = com.google.android.libraries.curvular.v.l(Boolean.valueOf(true));
        // 3dp, packed as (value << 8) | unit flags; non-integral values use 1/128 steps
        progressFrame[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        progressFrame[2] = com.google.android.libraries.curvular.v.B(matchParent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsCompactHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isCompact is read once. cm.a wraps it, and the result goes to f.ag with true and an
        // empty property array.
        Boolean compact = u_3.isCompact();
        com.google.android.libraries.curvular.f.m[] noProperties = new com.google.android.libraries.curvular.f.m[0];
        Boolean compactCondition = cm.a(compact);
        progressFrame[3] = new com.google.android.libraries.curvular.f.ag(compactCondition, true, noProperties);
        // There are two color resources. qu_blue_grey_200 is the second constructor argument to
        // e.a_2, and qu_blue_grey_50 sits in its one-entry property array.
        com.google.android.libraries.curvular.j.v trackColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_blue_grey_200);
        com.google.android.libraries.curvular.f.m[] progressProperties = {com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_blue_grey_50))};
        progressFrame[4] = new com.google.android.libraries.curvular.e.a_2(progressProperties, trackColor);
        container[4] = com.google.android.libraries.curvular.v.e(progressFrame);
        TransitStepLayout stepLayout = new TransitStepLayout();
        // The nested TransitStepLayout receives this same u_3 instance and no extra properties.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsCompactHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        container[5] = com.google.android.libraries.curvular.v.a(stepLayout, u_3, new com.google.android.libraries.curvular.f.m[0]);
        root[0] = com.google.android.libraries.curvular.v.j(container);
        return com.google.android.libraries.curvular.v.j(root);
    }
}
