/*
 * Builds the footer view for a DirectionsLabelModel in an expanded and a compact form, on top of
 * FooterViewTemplate. The expanded form keeps the template's expanded layout and adds one property
 * taken from the model's expanded height. The compact form is a row made of three parts: a header
 * with two time strings and detail text, an icon row with its own click handler and logging
 * params, and a single-line, button-styled text showing the footer text. Every model read goes
 * through the u_3 field, which is filled whenever it is null and then reused by later reads in
 * both methods.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.footer.FooterViewTemplate;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.model.DirectionsLabelModel;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DirectionsFooterLayout extends FooterViewTemplate<DirectionsLabelModel> {
    @Override
    protected final h_2 buildExpandedLayout() {
        j_2 expandedLayout = super.buildExpandedLayout();
        m[] nodeArr1 = new m[1];
        // When b() returns a ParameterizedType its raw type is used, so a generic model type such
        // as Foo<Bar> resolves to the Foo class before e_2.a is called.
        if (u_3 == null) {
            Type resolveViewModelType = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // This single property is layered over the template's expanded layout; everything else
        // comes from super.
        nodeArr1[0] = v.r(u_3.getExpandedHeight());
        return (h_2) expandedLayout.a(nodeArr1);
    }

    @Override
    protected final h_2 buildCompactLayout() {
        // Eight slots are filled in order below; the last two are the icon row and the footer text
        // node.
        m[] nodeArr1 = new m[8];
        nodeArr1[0] = v.r(Integer.valueOf(-1));
        nodeArr1[1] = v.k(Integer.valueOf(16));
        nodeArr1[2] = v.t(Integer.valueOf(8388613));
        if (u_3 == null) {
            Type resolveViewModelType = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // The whole compact row uses the footer click handler, while the icon row added later has
        // a separate icon click handler, so the two taps are wired apart.
        nodeArr1[3] = v.b(u_3.getFooterClickHandler());
        if (u_3 == null) {
            Type resolveViewModelType2 = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        // The footer's logging params are attached to the row under UE3_PARAMS; the icon row gets
        // its own params in its own slot.
        Ue3LoggingParams loggingParams = u_3.getFooterLoggingParams();
        nodeArr1[4] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams, com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type resolveViewModelType3 = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        // Time strings for DAY_2 and DAY_4 are passed to headerWithDetails together with the
        // detail text, in that order.
        String timeText = u_3.getTimeText(DayCodes.DAY_2);
        if (u_3 == null) {
            Type resolveViewModelType4 = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        String secondaryTimeText = u_3.getTimeText(DayCodes.DAY_4);
        if (u_3 == null) {
            Type resolveViewModelType5 = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
        }
        nodeArr1[5] = TransitViewFactory.headerWithDetails(timeText, secondaryTimeText, u_3.getDetailText());
        m[] noChildren = new m[0];
        m[] nodeArr2 = new m[7];
        // The same a_2 value is built four times, once each for v.t, v.q, v.u and v.p, giving the
        // icon row four equal dimension settings.
        nodeArr2[0] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr2[1] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr2[2] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr2[3] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        m[] nodeArr3 = new m[5];
        // nodeArr3 holds the icon image's properties: a FIT_CENTER scale, a qu_black_alpha_54
        // color, and a drawable and content description read from the model.
        nodeArr3[0] = v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        nodeArr3[1] = v.a(ImageView.ScaleType.FIT_CENTER);
        nodeArr3[2] = v.g(b_2.a(R.color.qu_black_alpha_54));
        if (u_3 == null) {
            Type resolveViewModelType6 = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType6 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType6).getRawType() : (Class) resolveViewModelType6);
        }
        nodeArr3[3] = v.l(u_3.getIcon());
        if (u_3 == null) {
            Type resolveViewModelType7 = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType7 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType7).getRawType() : (Class) resolveViewModelType7);
        }
        nodeArr3[4] = v.a((CharSequence) u_3.getIconContentDescription());
        // The image becomes the child node in slot 4 of the icon row, so the click handler and
        // logging params in slots 5 and 6 belong to the row around it.
        nodeArr2[4] = v.i(nodeArr3);
        if (u_3 == null) {
            Type resolveViewModelType8 = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType8 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType8).getRawType() : (Class) resolveViewModelType8);
        }
        nodeArr2[5] = v.b(u_3.getIconClickHandler());
        if (u_3 == null) {
            Type resolveViewModelType9 = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType9 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType9).getRawType() : (Class) resolveViewModelType9);
        }
        Ue3LoggingParams loggingParams2 = u_3.getIconLoggingParams();
        nodeArr2[6] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams2, com.google.android.libraries.curvular.a_2.e);
        j_2 iconRow = (h_2) v.j(nodeArr2).a(noChildren);
        m[] nodeArr4 = new m[1];
        if (u_3 == null) {
            Type resolveViewModelType10 = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType10 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType10).getRawType() : (Class) resolveViewModelType10);
        }
        // The model's icon visibility is set on the whole icon row, not just on the image inside
        // it.
        nodeArr4[0] = v.s(u_3.getIconVisibility());
        nodeArr1[6] = iconRow.a(nodeArr4);
        m[] nodeArr5 = new m[7];
        nodeArr5[0] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        nodeArr5[1] = Typography.buttonStyle();
        nodeArr5[2] = v.c(b_2.a(R.color.qu_black_alpha_54));
        // A single Boolean true feeds both v.L and v.d.
        Boolean enabled = true;
        nodeArr5[3] = v.L(enabled);
        nodeArr5[4] = v.d(enabled);
        // Footer text too long for its space is cut at the end with an ellipsis.
        nodeArr5[5] = v.a(TextUtils.TruncateAt.END);
        if (u_3 == null) {
            Type resolveViewModelType11 = b();
            u_3 = (DirectionsLabelModel) e_2.a(resolveViewModelType11 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType11).getRawType() : (Class) resolveViewModelType11);
        }
        nodeArr5[6] = v.f(u_3.getFooterText());
        // The text node takes the last of the eight slots, so it comes after the icon row in the
        // row's child order.
        nodeArr1[7] = v.z(nodeArr5);
        return v.j(nodeArr1);
    }
}
