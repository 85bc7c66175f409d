/*
 * Describes the Rover prompt view as a ten-property list handed to v.j. The list holds a height of
 * 78 paired with the shared AppStyleConfig, values from Dimensions.defaultPaddings(), two values
 * of 16, a qu_google_blue_500 color and two single-line text views. The first text view shows the
 * bound RoverPromptViewModel's getText() in titleMediumStyle. The second shows the fixed
 * ROVER_LOCATION_PICKER_PROMPT string in body1Style. The view model is fetched lazily into u_3
 * before its text is read.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RoverPromptViewBinder extends bs<com.google.android.apps.gmm.startpage.viewmodel.RoverPromptViewModel> {
    public RoverPromptViewBinder() {
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Each of the ten slots, 0 through 9, is assigned below. Adding a property means enlarging
        // this array, and an unassigned slot would pass null to v.j.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[10];
        // The first part encodes 78. When the check on 78.0 holds, the code is 19969 (78 shifted
        // left by 8, plus 1). Otherwise 9984 (78 × 128) is rounded half-even, masked to 24 bits,
        // shifted left by 8 and ORed with 0x11.
        com.google.android.libraries.curvular.j.aw[] heightParts = new com.google.android.libraries.curvular.j.aw[2];
        // Dimension codes hold the value shifted left by 8; non-integral values are stored in fixed point.
        heightParts[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(78.0)
                ? (com.google.common.o.a_2.a(9984.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19969);
        // AppStyleConfig.instance is a shared static created on first need with false. The null
        // check must come before the read so the second part is never null. StartPageItemBinder's
        // static block creates and reuses the same field.
        if (com.google.android.apps.gmm.base.style.AppStyleConfig.instance == null) {
            com.google.android.apps.gmm.base.style.AppStyleConfig.instance = new com.google.android.apps.gmm.base.style.AppStyleConfig(false);
        }
        heightParts[1] = com.google.android.apps.gmm.base.style.AppStyleConfig.instance;
        // The same two-element array is passed as both arguments.
        properties[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.h_2(heightParts,
                heightParts));
        properties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        properties[2] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
        properties[3] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
        com.google.android.libraries.curvular.j.aw[] paddingParts = new com.google.android.libraries.curvular.j.aw[2];
        // 16 encodes as 4097 (16 × 256 + 1) on the constant branch, or from 2048 (16 × 128) on the
        // other.
        paddingParts[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        if (com.google.android.apps.gmm.base.style.AppStyleConfig.instance == null) {
            com.google.android.apps.gmm.base.style.AppStyleConfig.instance = new com.google.android.apps.gmm.base.style.AppStyleConfig(false);
        }
        paddingParts[1] = com.google.android.apps.gmm.base.style.AppStyleConfig.instance;
        properties[4] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.h_2(paddingParts, paddingParts));
        // A second 16 value, built directly rather than paired with AppStyleConfig.
        properties[5] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        properties[6] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        properties[7] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[4];
        // 1 encodes as 257 (1 × 256 + 1) on the constant branch, or from 128 otherwise.
        titleProperties[0] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        titleProperties[1] = com.google.android.apps.gmm.base.components.Typography.titleMediumStyle();
        titleProperties[2] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // u_3 is filled only while null, using the raw class when b() returns a parameterized
        // type, so later calls reuse the same object. It must be set before getText() is read.
        if (u_3 == null) {
            Type type = b();
            u_3 = (com.google.android.apps.gmm.startpage.viewmodel.RoverPromptViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[3] = com.google.android.libraries.curvular.v.d(u_3.getText());
        // Both text views use the viewbinder_singlelinetextboxtextview_internal layout and differ
        // only in their property arrays.
        properties[8] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, titleProperties);
        // This line's text comes from a string resource, not from the view model, so it stays the
        // same for every bound model.
        properties[9] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
                new com.google.android.libraries.curvular.f.m[]{com.google.android.apps.gmm.base.components.Typography.body1Style(),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_54)),
                com.google.android.libraries.curvular.v.d(cm.a(Integer.valueOf(R.string.ROVER_LOCATION_PICKER_PROMPT)))});
        return com.google.android.libraries.curvular.v.j(properties);
    }
}
