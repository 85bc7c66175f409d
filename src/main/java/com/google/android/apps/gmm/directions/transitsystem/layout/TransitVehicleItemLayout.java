/*
 * Builds a row for one TransitStopModel that is full width, handles clicks through the model's
 * onClick and carries its UE3 logging parameters. Inside sit a frame holding an error icon
 * drawable and the stop title, then a TransitVehicleItem showing getLineDescription, passed
 * through v.s with isVehicleListVisible. The model is fetched lazily into u_3 before each of its
 * five reads. Paddings pair largePaddings with mediumSize, and the static iconStyle is shared by
 * the vehicle item settings.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStopModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitVehicleItemLayout extends bs<TransitStopModel> {

    // Packs the value 4.0 into the dimension's integer encoding.
    private static final aw iconStyle = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[9];
        attributes[0] = v.B(Integer.valueOf(-1));
        Integer wrapContent = -2;
        attributes[1] = v.r(wrapContent);
        attributes[2] = v.J(Integer.valueOf(1));
        // The Object cast selects the v.a overload taking Object rather than one matching the
        // dimension's own type.
        attributes[3] = v.a((Object) Dimensions.mediumSize());
        attributes[4] = v.a(Typography.primaryTextProperty());
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler is whatever the model's onClick returns when given e_2.b(); it is
        // fetched once per build.
        attributes[5] = v.b(u_3.onClick(com.google.android.libraries.curvular.g.e_2.b()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        // The logging parameters are attached under ViewPropertyKey.UE3_PARAMS with a_2.e as the
        // third argument, following the same cm.a pattern as SlidingTabLayout.
        attributes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        // Three frame settings: its size, an image child built from quantum_ic_error_grey600_24,
        // and the text child added at slot 2 once its settings are complete.
        com.google.android.libraries.curvular.f.m[] frameAttributes = new com.google.android.libraries.curvular.f.m[3];
        frameAttributes[0] = v.r(wrapContent);
        frameAttributes[1] = v.i(v.B(wrapContent), v.r(wrapContent),
                v.l(com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_error_grey600_24)));
        com.google.android.libraries.curvular.f.m[] textAttributes = new com.google.android.libraries.curvular.f.m[6];
        aw largePadding = Dimensions.largePaddings();
        com.google.android.libraries.curvular.drawable.DimensionValue mediumSize = Dimensions.mediumSize();
        // The j_2 value receives the two dimensions both as an array and as separate arguments,
        // largePaddings first and then mediumSize; the vehicle item repeats this with fresh calls
        // to the same Dimensions methods.
        textAttributes[0] = v.i(new com.google.android.libraries.curvular.j.j_2(new Object[]{largePadding, mediumSize}, largePadding, mediumSize));
        textAttributes[1] = v.k(Integer.valueOf(8388627));
        textAttributes[2] = Typography.singleLineEllipsisStyle();
        textAttributes[3] = Typography.black87Color();
        textAttributes[4] = Typography.subheadStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The stop title is read from the model and wrapped by DirectionsView.content as the last
        // text setting.
        textAttributes[5] = DirectionsView.content(u_3.getTitle());
        frameAttributes[2] = v.z(textAttributes);
        attributes[7] = v.e(frameAttributes);
        com.google.android.libraries.curvular.f.m[] vehicleAttributes = new com.google.android.libraries.curvular.f.m[8];
        vehicleAttributes[0] = v.B(wrapContent);
        vehicleAttributes[1] = v.r(wrapContent);
        aw vehicleLargePadding = Dimensions.largePaddings();
        com.google.android.libraries.curvular.drawable.DimensionValue vehicleMediumSize = Dimensions.mediumSize();
        vehicleAttributes[2] = v.i(new com.google.android.libraries.curvular.j.j_2(new Object[]{vehicleLargePadding, vehicleMediumSize}, vehicleLargePadding, vehicleMediumSize));
        // iconStyle feeds both v.u and v.a with false, so changing the constant changes both
        // settings together.
        vehicleAttributes[3] = v.u(iconStyle);
        vehicleAttributes[4] = v.a(iconStyle, false);
        vehicleAttributes[5] = Typography.black87Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The vehicle item text is the model's line description, not its title.
        vehicleAttributes[6] = DirectionsView.content(u_3.getLineDescription());
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitStopModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<TransitVehicleItem> vehicleItemClass = TransitVehicleItem.class;
        // isVehicleListVisible goes through v.s, the same setter SlidingTabLayout uses for
        // isTabsVisible.
        vehicleAttributes[7] = v.s(u_3.isVehicleListVisible());
        // The vehicle item fills the last of the nine slots, after the frame at slot 7.
        attributes[8] = new com.google.android.libraries.curvular.f.f_2(vehicleItemClass, vehicleAttributes);
        return v.j(attributes);
    }
}
