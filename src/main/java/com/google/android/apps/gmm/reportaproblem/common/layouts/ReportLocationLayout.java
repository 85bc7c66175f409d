/*
 * Builds a declarative view tree for a report-location block bound to a DialogModel. The tree has
 * a header that pairs a pin-drop icon with the RAP_LOCATION string, then a body with a map view
 * container and an icon overlay, and a caption line under it. Each model value is read through
 * cachedViewModel(), so one model object, stored in the inherited field u_3, backs every getter
 * call in a().
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.reportaproblem.common.form.DialogModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The DialogModel type argument matters at run time: cachedViewModel() reads it back through b()
 * to choose the class of the model object it creates.
 */
public class ReportLocationLayout extends bs<DialogModel> {
    /**
     * One static instance is shared by every ReportLocationLayout and is passed into the map
     * container bindings in a().
     */
    public static final ck defaultStyle = new ck();

    public ReportLocationLayout() {
    }

    // Lazily creates the view model proxy for the bound type argument.
    private DialogModel cachedViewModel() {
        // The null check means the model object is created only on the first call on this
        // instance, and later calls in a() reuse it; a() calls this method several times.
        if (u_3 == null) {
            Type type = b();
            // A generic type argument comes back from b() as a ParameterizedType, which is not a
            // Class, so a direct cast would throw ClassCastException; the raw type is used in that
            // case.
            u_3 = (DialogModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast back is needed because u_3 is not declared as DialogModel in this class.
        return (DialogModel) u_3;
    }

    @Override
    protected final h_2 a() {
        // The tree has two children. The first is the header, whose first argument wraps
        // isEnabled(). The second is the body, which holds the map container and the caption.
        // Inside the body, the map bindings get getMapViewProperties() and have interactiveBinding
        // set to false. An inner group layers getDrawable() with a text label that uses getIcon().
        // The caption reads getBadge() and getSubtitle(). The logging params and padding from the
        // model are attached to the map group, not to the whole layout.
        return v.j(
                v.B(Integer.valueOf(-1)),
                v.J(Integer.valueOf(1)),
                v.p(new ag(cm.a(cachedViewModel().isEnabled()), true, new m[0]),
                        v.B(Integer.valueOf(-1)),
                        v.j(Dimensions.tinySize()),
                        v.e(Dimensions.tinySize()),
                        v.i(v.a(new ci[]{new as(f_2.a(20), null)}), v.i(Dimensions.defaultPaddings()), v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.5) ? (com.google.common.o.a_2.a(1856.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)), Typography.enabledStyle(), v.f(b_2.a(R.color.qu_grey_700)), v.V(Integer.valueOf(R.drawable.quantum_ic_pin_drop_black_18))),
                        v.z(v.a(new ci[]{new as(f_2.a(20), null)}), v.i(Dimensions.largePaddings()), v.f(Dimensions.defaultPaddings()), v.j(Dimensions.tinySize()), Typography.singleLineEllipsisStyle(), Typography.captionStyle(), Typography.black54Color(), v.W(Integer.valueOf(R.string.RAP_LOCATION)))),
                v.j(
                        v.B(Integer.valueOf(-1)),
                        v.i(Dimensions.largePaddings()),
                        v.f(Dimensions.defaultPaddings()),
                        v.J(Integer.valueOf(1)),
                        v.e(
                                v.b(cachedViewModel().getPadding()),
                                cm.a(ViewPropertyKey.UE3_PARAMS, cachedViewModel().getLoggingParams(), com.google.android.libraries.curvular.a_2.e),
                                v.a(Typography.hintTextProperty()),
                                v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(112.0) ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673)),
                                v.B(Integer.valueOf(-1)),
                                v.a(cachedViewModel().getIcon()),
                                MapViewContainer.createBindings(v.d(defaultStyle), MapViewContainer.interactiveBinding(false), MapViewContainer.mapViewPropertiesBinding(cachedViewModel().getMapViewProperties())),
                                v.e(
                                        v.s(cachedViewModel().getDrawable()),
                                        v.a(b_2.a(R.color.qu_black_alpha_54)),
                                        v.r(Integer.valueOf(-1)),
                                        v.B(Integer.valueOf(-1)),
                                        v.z(v.r(Integer.valueOf(-2)),
                                                v.B(Integer.valueOf(-2)),
                                                v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0) ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                                v.t(Integer.valueOf(17)),
                                                Typography.body1Style(),
                                                Typography.grey1000Color(),
                                                v.b(Integer.valueOf(R.drawable.minimap_overlay_text_border)),
                                                v.d(cachedViewModel().getIcon())))),
                        v.z(v.X(5),
                                v.j(Dimensions.tinySize()),
                                Typography.captionStyle(),
                                v.c(b_2.a(R.color.qu_vanilla_red_500)),
                                v.d(cachedViewModel().getBadge()),
                                v.s(cachedViewModel().getSubtitle()))));
    }
}
