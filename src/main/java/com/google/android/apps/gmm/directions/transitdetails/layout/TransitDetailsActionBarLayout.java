/*
 * Builds the property tree for a view bound to an ImageModel: seven properties are gathered into
 * one array and passed to v.e, whose result a() returns. The model-dependent values, isEnabled and
 * getBinding, are read through the lazily set u_3 field, so the first read resolves the model type
 * and later reads reuse it. An ActionButtonOverflowSpec takes the last slot and is given the
 * model's binding, so its content follows the same model.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import com.google.android.apps.gmm.base.layouts.actionbar.ActionButtonOverflowSpec;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ImageModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitDetailsActionBarLayout extends bs<ImageModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The array length must match the slots filled below (0 through 6). Adding a property
        // means growing the array, or v.e receives a null slot.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[7];
        // Resolve the bound view model type and create its proxy on first use.
        if (u_3 == null) {
            // A parameterized type contributes only its raw class, so a generic model type still
            // yields a plain Class. For example, 0.0 further down is whole, so it packs to (0 <<
            // 8) | 1 = 1.
            Type type = b();
            u_3 = (ImageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[0] = v.C(u_3.isEnabled());
        properties[1] = v.B(Integer.valueOf(-1));
        properties[2] = v.r(Integer.valueOf(-2));
        properties[3] = DayNightPalettes.background();
        properties[4] = DividerViews.withDivider(v.t(Integer.valueOf(48)));
        // Packed dimension: (value << 8) | 1 for whole numbers, (round(value * 128) << 8) | 0x11 otherwise.
        properties[5] = v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        ActionButtonOverflowSpec overflowSpec = new ActionButtonOverflowSpec();
        // Once the first guard has run, this second guard does nothing; it keeps the read below
        // from seeing null if the earlier access is moved.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ImageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[6] = v.a(overflowSpec, u_3.getBinding(), new com.google.android.libraries.curvular.f.m[0]);
        return v.e(properties);
    }
}
