/*
 * Describes one tab item for a DirectionsTabModel as nested views. The root takes fixed sizing and
 * center values plus the model's click handler, content description and UE3 logging params. Inside
 * it, a GmmLinearLayout row puts a TransitVehicleItem icon next to a GmmLinearLayout text column
 * that holds the title and subtitle. The title gets isSelected() together with a blue and a black
 * colour, while the subtitle always uses the black one. Each model read goes through u_3 after a
 * null guard.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.icon.IconImage;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.DirectionsTabModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class TransitVehicleItemLayout extends com.google.android.libraries.curvular.bs<DirectionsTabModel> {
    // 18dp
    private static final com.google.android.libraries.curvular.j.aw ICON_SIZE = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // There are nine root slots: indices 0–4 take fixed values, 5–7 come from the model, and 8
        // holds the row, which is assembled last from the inner arrays.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[9];
        Integer wrapContent = -2;
        rootProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        rootProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // 100dp
        rootProperties[2] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(100.0)
                ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
        rootProperties[3] = com.google.android.libraries.curvular.v.n(Dimensions.fabSize());
        Integer center = 17;
        rootProperties[4] = com.google.android.libraries.curvular.v.k(center);
        // The view model is resolved lazily from the generic type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Once u_3 is set, this guard and every later one fall through without calling b(), so
        // repeating them costs only a null test.
        rootProperties[5] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[6] = com.google.android.libraries.curvular.v.a(u_3.getContentDescription());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getLoggingParams is called with the constant aq.nv, and its result is bound under
        // ViewPropertyKey.UE3_PARAMS with a_2.e.
        Ue3LoggingParams loggingParams = u_3.getLoggingParams(com.google.common.logging.aq.nv);
        rootProperties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        // There are eight row slots: 0–5 take fixed values, 6 is the icon and 7 is the text
        // column, and each of the last two is set only after its own array is complete.
        com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[8];
        // The row receives v.J(0) and the text column receives v.J(1), so the two nested
        // GmmLinearLayouts are given different values for this property.
        rowProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
        rowProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        rowProperties[2] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-1));
        rowProperties[3] = com.google.android.libraries.curvular.v.t(center);
        rowProperties[4] = com.google.android.libraries.curvular.v.i(Dimensions.tinyCornerSize());
        rowProperties[5] = com.google.android.libraries.curvular.v.f(Dimensions.tinyCornerSize());
        com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[5];
        // 6dp
        iconProperties[0] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        Integer centerVertical = 16;
        iconProperties[1] = com.google.android.libraries.curvular.v.t(centerVertical);
        // 2dp
        iconProperties[2] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<TransitVehicleItem> iconClass = TransitVehicleItem.class;
        IconImage icon = u_3.getIcon();
        // Both icon properties bind DirectionsBindingKey keys through
        // ScrollToBinding.SCROLL_TO_BINDER instead of the a_2.e used for the other attributes.
        iconProperties[3] = cm.a(DirectionsBindingKey.DIRECTIONS_ICON, icon,
                ScrollToBinding.SCROLL_TO_BINDER);
        com.google.android.libraries.curvular.j.aw iconSize = TransitVehicleItemLayout.ICON_SIZE;
        iconProperties[4] = cm.a(DirectionsBindingKey.DIRECTIONS_ICON_SIZE, iconSize,
                ScrollToBinding.SCROLL_TO_BINDER);
        rowProperties[6] = new com.google.android.libraries.curvular.f.f_2(iconClass, iconProperties);
        com.google.android.libraries.curvular.f.m[] textColumnProperties = new com.google.android.libraries.curvular.f.m[6];
        textColumnProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        textColumnProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        textColumnProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        textColumnProperties[3] = com.google.android.libraries.curvular.v.t(centerVertical);
        com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[4];
        // 13sp
        com.google.android.libraries.curvular.f.m[] titleStyleProperties = {com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
                ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330)),
                com.google.android.libraries.curvular.v.d(Float.valueOf(0.1F)),
                com.google.android.libraries.curvular.v.a(Typography.titleAppearance),
                com.google.android.libraries.curvular.v.d(Boolean.valueOf(true))};
        // The four style values are wrapped in a single f.l and placed first, ahead of the title
        // text, line limit and colour.
        titleProperties[0] = new com.google.android.libraries.curvular.f.l(titleStyleProperties);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[1] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
        // lineLimit 5 is also given to the subtitle, so changing it changes both text entries.
        Integer lineLimit = 5;
        titleProperties[2] = com.google.android.libraries.curvular.v.X(lineLimit);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isSelected() is read after its guard and passed ahead of two colour properties:
        // qu_google_blue_500 first, then qu_black_alpha_54.
        titleProperties[3] = cm.a(u_3.isSelected(),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)));
        textColumnProperties[4] = com.google.android.libraries.curvular.v.z(titleProperties);
        com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getSubtitle() is read twice: here wrapped in cm.a for v.r, and again below as the text
        // itself.
        subtitleProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getSubtitle()));
        // 13sp
        com.google.android.libraries.curvular.f.m[] subtitleStyleProperties = {com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
                ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330)),
                com.google.android.libraries.curvular.v.a(Typography.subtitleAppearance)};
        subtitleProperties[1] = new com.google.android.libraries.curvular.f.l(subtitleStyleProperties);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both classes are GmmLinearLayout; the text column is nested in the row, and the row in
        // the root.
        Class<GmmLinearLayout> textColumnClass = GmmLinearLayout.class;
        Class<GmmLinearLayout> rowClass = GmmLinearLayout.class;
        subtitleProperties[2] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
        subtitleProperties[3] = com.google.android.libraries.curvular.v.X(lineLimit);
        subtitleProperties[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        textColumnProperties[5] = com.google.android.libraries.curvular.v.z(subtitleProperties);
        // Assembly runs inside out: the text column joins the row at index 7, the row joins the
        // root at index 8, and v.e then receives the root array.
        rowProperties[7] = new com.google.android.libraries.curvular.f.f_2(textColumnClass, textColumnProperties);
        rootProperties[8] = new com.google.android.libraries.curvular.f.f_2(rowClass, rowProperties);
        return com.google.android.libraries.curvular.v.e(rootProperties);
    }
}
