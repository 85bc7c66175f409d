/*
 * Builds a pin row for an ExpandableHeaderModel in the same shape as the blue dot row:
 * TransitSegmentStyles.root receives a header text, model-built UE3 logging parameters, a fixed
 * pin icon and a nested row. The nested row embeds a MoreDeparturesLayout bound to the model's
 * binding, followed by a text block whose values come from getText and getStyle().getValue().
 * Model reads go through u_3, which the first guarded read sets and later guards skip. Each array
 * is filled in full before it is wrapped into its parent slot.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitSegmentStyles;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitTextStyles;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ExpandableHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitDetailsPinLayout extends bs<ExpandableHeaderModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The array has five slots. In slot 0, 20.0 is whole, so it packs to (20 << 8) | 1 = 5121
        // without the rounding branch.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
        // Packed dimension: (value << 8) | 1 for whole numbers, (round(value * 128) << 8) | 0x11 otherwise.
        properties[0] = v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // Resolve the bound view model type and create its proxy on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExpandableHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[1] = v.b(u_3.getHeaderText());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExpandableHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model builds its own params from aq.aiA, and they are attached under
        // ViewPropertyKey.UE3_PARAMS the same way the blue dot row attaches its aq.aiE params.
        Ue3LoggingParams loggingParams = u_3.buildLoggingParams(aq.aiA);
        properties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        // Unlike the blue dot row, this icon is fixed to R.drawable.pin and does not read the
        // model.
        properties[3] = v.i(TransitSegmentStyles.iconStyle(),
                v.V(Integer.valueOf(R.drawable.pin)));
        // The row has six slots, two more than the blue dot row: the -2 and true properties in
        // slots 2 and 3 come before the departures layout and the text.
        com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[6];
        rowProperties[0] = TransitSegmentStyles.rowStyle();
        rowProperties[1] = v.B(Integer.valueOf(-1));
        rowProperties[2] = v.r(Integer.valueOf(-2));
        rowProperties[3] = v.h(Boolean.valueOf(true));
        // A new layout is created on each call and given the model's binding plus the extra 0 and
        // 1.0F properties.
        MoreDeparturesLayout moreDeparturesLayout = new MoreDeparturesLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExpandableHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowProperties[4] = v.a(moreDeparturesLayout, u_3.getBinding(),
                new com.google.android.libraries.curvular.f.m[]{v.B(Integer.valueOf(0)), v.c(Float.valueOf(1.0F))});
        // The packed values in this block are 10.0, giving 2561, and 1.0, giving 257, both by
        // (value << 8) | 1.
        com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExpandableHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[0] = v.s(u_3.getText());
        textProperties[1] = v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        textProperties[2] = v.c(Float.valueOf(0.0F));
        textProperties[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExpandableHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getStyle() must return non-null, since getValue() is called on its result without a
        // check.
        textProperties[4] = v.d(u_3.getStyle().getValue());
        textProperties[5] = TransitTextStyles.bodyTextStyle();
        // The finished text block fills the row's last slot, and the finished row then fills the
        // root's last slot.
        rowProperties[5] = v.z(textProperties);
        properties[4] = v.j(rowProperties);
        return TransitSegmentStyles.root(properties);
    }
}
