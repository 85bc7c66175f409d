/*
 * Renders an HoursText as a single body-style text node whose text comes from getText(), resolving
 * the view model from the generic superclass type first.
 */
package com.google.android.apps.gmm.reportaproblem.hours.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.viewmodel.HoursText;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class HoursTextLayout extends bs<HoursText> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The view model is resolved lazily from the generic superclass type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursText) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text is read once, when the tree is built, so this node shows the value getText()
        // returns at that moment.
        String text = u_3.getText();
        return v.z(v.X(Integer.valueOf(5)), v.i(Dimensions.tinySize()), v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)), Typography.body1Style(), v.F(Integer.valueOf(1)), v.d(text));
    }
}
