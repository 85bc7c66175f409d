/*
 * Builds a row for one TransitSegmentModel that is full width, handles clicks through the model's
 * onClick and is logged with the model's UE3 parameters for aq.aiq. It holds a TransitVehicleItem
 * showing getLineDescription with the SINGLE_LINE_SQUEEZE_LINE_NAMES display mode, followed by a
 * SwitchCompat whose checked state comes from isChecked. The model is resolved lazily into u_3
 * before each of its four reads.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitSegmentModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.directions.views.LineNameDisplayMode;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TransitVehicleRowLayout extends bs<TransitSegmentModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Thirteen slots; the vehicle item and the switch take slots 11 and 12, after all of the
        // row's own settings.
        com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[13];
        attributes[0] = v.B(Integer.valueOf(-1));
        attributes[1] = v.r(Integer.valueOf(-2));
        attributes[2] = v.t(Dimensions.defaultPaddings());
        attributes[3] = v.q(Dimensions.defaultPaddings());
        attributes[4] = v.n(Dimensions.fabSize());
        attributes[5] = v.k(Integer.valueOf(8388627));
        attributes[6] = Typography.iconColorAttribute();
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the stop row, onClick here takes no argument; the handler is fetched once per
        // build.
        attributes[7] = v.b(u_3.onClick());
        // One Boolean true is shared by v.u and v.k; v.k also appears at slot 5 with an Integer,
        // so the overload is chosen by argument type.
        Boolean interactive = true;
        attributes[8] = v.u(interactive);
        attributes[9] = v.k(interactive);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model receives aq.aiq when building its logging parameters, whereas
        // TransitStopModel's getUe3Params takes none.
        Ue3LoggingParams ue3Params = u_3.getUe3Params(aq.aiq);
        attributes[10] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.f.m[] vehicleAttributes = new com.google.android.libraries.curvular.f.m[8];
        vehicleAttributes[0] = v.B(Integer.valueOf(0));
        vehicleAttributes[1] = v.c(Float.valueOf(1.0F));
        vehicleAttributes[2] = v.f(Dimensions.tinySize());
        vehicleAttributes[3] = Typography.singleLineEllipsisStyle();
        vehicleAttributes[4] = Typography.body1Style();
        vehicleAttributes[5] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        // The display mode is fixed here and not read from the model. It is bound under
        // TRANSIT_VEHICLE_ITEM_ELLIPSIZE_STRATEGY with ScrollToBinding.SCROLL_TO_BINDER as the
        // third argument, where the other cm.a calls in these layouts pass a_2.e.
        LineNameDisplayMode displayMode = LineNameDisplayMode.SINGLE_LINE_SQUEEZE_LINE_NAMES;
        vehicleAttributes[6] = cm.a(DirectionsBindingKey.TRANSIT_VEHICLE_ITEM_ELLIPSIZE_STRATEGY, displayMode,
                ScrollToBinding.SCROLL_TO_BINDER);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<TransitVehicleItem> vehicleItemClass = TransitVehicleItem.class;
        // The line description is the only model value the vehicle item reads.
        vehicleAttributes[7] = DirectionsView.content(u_3.getLineDescription());
        attributes[11] = new com.google.android.libraries.curvular.f.f_2(vehicleItemClass, vehicleAttributes);
        // Five switch settings; v.t is applied twice, first with defaultPaddings and then with the
        // integer 16.
        com.google.android.libraries.curvular.f.m[] switchAttributes = new com.google.android.libraries.curvular.f.m[5];
        switchAttributes[0] = v.t(Dimensions.defaultPaddings());
        switchAttributes[1] = v.t(Integer.valueOf(16));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<SwitchCompat> switchClass = SwitchCompat.class;
        // The switch state is copied from isChecked at build time.
        switchAttributes[2] = v.j(u_3.isChecked());
        switchAttributes[3] = v.k(Boolean.valueOf(false));
        switchAttributes[4] = Typography.body1Style();
        attributes[12] = new com.google.android.libraries.curvular.f.f_2(switchClass, switchAttributes);
        return v.j(attributes);
    }
}
