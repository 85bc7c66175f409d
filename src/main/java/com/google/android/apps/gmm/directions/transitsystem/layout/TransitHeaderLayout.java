/*
 * Builds one tab header for a TransitLineModel; it is the item layout SlidingTabLayout binds to
 * each entry of the page's lines. The header's selected state comes from isSelected, and it is
 * logged under aq.wh. Its nested text child shows getTitle in button typography with the grey1000
 * color. The model is resolved lazily into u_3 before each of its two reads.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitLineModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TransitHeaderLayout extends bs<TransitLineModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[9];
        // The af cast picks the v.a overload for that type; slot 7 uses another v.a overload that
        // takes Typography.dividerProperty.
        attributes[0] = v.a((af) Dimensions.fabSize());
        attributes[1] = v.c(Float.valueOf(1.0F));
        attributes[2] = v.f(Dimensions.tinySize());
        attributes[3] = v.k(Integer.valueOf(17));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Selection is read from the model on every build, so the header reflects whatever
        // isSelected returns at bind time.
        attributes[4] = v.K(u_3.isSelected());
        attributes[5] = v.u(Boolean.valueOf(true));
        attributes[6] = VisualElements.forEvent(aq.wh);
        attributes[7] = v.a(Typography.dividerProperty());
        // Three text settings (style, color, title), nested at attributes[8] through v.z.
        com.google.android.libraries.curvular.f.m[] textAttributes = new com.google.android.libraries.curvular.f.m[3];
        textAttributes[0] = Typography.buttonStyle();
        textAttributes[1] = Typography.grey1000Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title comes from the model and is passed through DirectionsView.content, as the
        // other layouts here do for their text.
        textAttributes[2] = DirectionsView.content(u_3.getTitle());
        attributes[8] = v.z(textAttributes);
        return v.j(attributes);
    }
}
