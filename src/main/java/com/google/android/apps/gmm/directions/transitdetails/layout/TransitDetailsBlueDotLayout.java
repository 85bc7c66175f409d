/*
 * Assembles a row for a TransitHeaderModel: TransitSegmentStyles.root receives six properties
 * holding the title, UE3 logging parameters, a black scrim background, an icon group and a nested
 * row. The nested row embeds a MoreDeparturesLayout bound to the model's binding, followed by a
 * text block showing the model's description. Every model read goes through u_3, with the same
 * null check before each one, so whichever read comes first creates the proxy and the rest reuse
 * it. The icon, row and text arrays are filled in full before each is wrapped into its parent
 * slot, so the root array is complete only at the end.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitSegmentStyles;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitTextStyles;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitDetailsBlueDotLayout extends bs<TransitHeaderModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Slots 0 through 5 are each filled once; slot 4 holds the icon group and slot 5 the
        // nested row. Because 20.0 is whole, slot 0 packs to (20 << 8) | 1 = 5121, and the branch
        // that rounds 2560.0 is not taken.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[6];
        // Packed dimension: (value << 8) | 1 for whole numbers, (round(value * 128) << 8) | 0x11 otherwise.
        properties[0] = v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // Resolve the bound view model type and create its proxy on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[1] = v.b(u_3.getTitle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model builds its own logging parameters from aq.aiE, and they are attached under
        // ViewPropertyKey.UE3_PARAMS; the pin row passes aq.aiA at the same point.
        Ue3LoggingParams loggingParams = u_3.buildLoggingParams(aq.aiE);
        properties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        properties[3] = v.a(Backgrounds.blackScrim);
        // The icon group has two slots: the shared icon style, then a property built from
        // getVisible and isEnabled together with the ic_bluedot_disambig drawable and ic_qu_place
        // tinted with qu_grey_700.
        com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[2];
        iconProperties[0] = TransitSegmentStyles.iconStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getVisible is held in a local before the next guard, so both model values feed the
        // single icon property below.
        Boolean visible = u_3.getVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconProperties[1] = cm.a(cm.a(visible, cm.a(u_3.isEnabled())), v.V(Integer.valueOf(R.drawable.ic_bluedot_disambig)),
                v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_place,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700))));
        properties[4] = v.i(iconProperties);
        // The row has four slots: the shared row style, the -1 value, the embedded departures
        // layout, and finally the text block from textProperties.
        com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[4];
        rowProperties[0] = TransitSegmentStyles.rowStyle();
        rowProperties[1] = v.B(Integer.valueOf(-1));
        // A new MoreDeparturesLayout is created on each call to a() and receives this model's
        // binding, so its content tracks the same TransitHeaderModel; the extra 0 and 1.0F
        // properties are passed along with it.
        MoreDeparturesLayout moreDeparturesLayout = new MoreDeparturesLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowProperties[2] = v.a(moreDeparturesLayout, u_3.getBinding(),
                new com.google.android.libraries.curvular.f.m[]{v.B(Integer.valueOf(0)), v.c(Float.valueOf(1.0F))});
        // The text block has six slots, and the packed dimensions here use whole numbers: 10.0
        // packs to (10 << 8) | 1 = 2561 and 1.0 to (1 << 8) | 1 = 257.
        com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[0] = v.r(u_3.isEnabled());
        textProperties[1] = v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        textProperties[2] = v.c(Float.valueOf(0.0F));
        textProperties[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[4] = v.d(u_3.getDescription());
        textProperties[5] = TransitTextStyles.bodyTextStyle();
        // Wrapping happens only after every slot of textProperties and rowProperties is filled, so
        // no null slot is passed on.
        rowProperties[3] = v.z(textProperties);
        properties[5] = v.j(rowProperties);
        return TransitSegmentStyles.root(properties);
    }
}
