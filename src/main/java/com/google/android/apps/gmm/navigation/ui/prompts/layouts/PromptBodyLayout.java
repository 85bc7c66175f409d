/*
 * Builds a declarative view tree for a prompt button bound to a PromptButtonModel. An outer
 * wrap-content container carries the model's logging params and a rounded, outlined background.
 * Inside it sits a fixed-size element whose background and click handler come from the model, and
 * that element holds a centered row of an iconSize-sized child and a single-line text. Every model
 * read goes through u_3, which is filled lazily from the type reported by b() before it is first
 * dereferenced. The property arrays are filled from the outside in, but each is nested into its
 * parent only after its own slots are set, and the outermost array is what a() returns.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.styles.SchemedColor;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptButtonModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PromptBodyLayout extends bs<PromptButtonModel> {

    /**
     * startAlignment is attached through v.d to the iconSize-sized child, and endAlignment is
     * attached through v.d to the text child. Both are public, so other code can refer to the same
     * two values.
     */
    public static final ck startAlignment = new ck();

    public static final ck endAlignment = new ck();

    // Dimensions below are packed as complex dimensions
    private static final com.google.android.libraries.curvular.j.a_2 frameBinderLayoutWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(140.0)
            ? (com.google.common.o.a_2.a(17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35841);
    /**
     * The check on 56.0 picks either the computed value or the literal 14337. The computed value
     * takes 7168, masks it to 24 bits, shifts it left 8 and ORs in 0x11, so 7168 << 8 | 0x11 =
     * 1835025.
     */
    private static final com.google.android.libraries.curvular.j.a_2 frameBinderLayoutHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
            ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
    private static final com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(28.0)
            ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169);
    /**
     * outlineWidth and cornerRadius are used only by the ShapeDrawables.uniformCornerShape call
     * that builds the outer background.
     */
    private static final com.google.android.libraries.curvular.j.a_2 outlineWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    private static final com.google.android.libraries.curvular.j.a_2 iconSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    /**
     * bodyHairlineWidth is public and is encoded the same way as outlineWidth. Below, it is the
     * value passed to v.f on the iconSize-sized child and to v.i on the text child.
     */
    public static final com.google.android.libraries.curvular.j.a_2 bodyHairlineWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // There are five outer slots: two sizes that both take wrapContent, the logging params,
        // the background, and at index 4 the nested element built from buttonProperties.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
        // -2 is the value of Android's ViewGroup.LayoutParams.WRAP_CONTENT.
        Integer wrapContent = -2;
        properties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // Create the view model proxy on first use
        if (u_3 == null) {
            // When b() reports a generic type, its raw class is taken, because a ParameterizedType
            // cannot be cast to Class. The result of e_2.a is cast to PromptButtonModel and kept
            // in u_3.
            Type type = b();
            u_3 = (PromptButtonModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = u_3.getLoggingParams();
        properties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.v fillLight = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
        com.google.android.libraries.curvular.j.v fillDark = com.google.android.libraries.curvular.j.b_2.a(R.color.google_black);
        // Each SchemedColor pairs a light and a dark color. The fill is white or black, and the
        // outline is grey500 or white.
        SchemedColor fillColor = new SchemedColor(fillLight, fillDark);
        com.google.android.libraries.curvular.j.v outlineLight = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey500);
        com.google.android.libraries.curvular.j.v outlineDark = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
        properties[3] = com.google.android.libraries.curvular.v.a(ShapeDrawables.uniformCornerShape(fillColor,
                new SchemedColor(outlineLight, outlineDark), outlineWidth, cornerRadius));
        // There are six slots: the two frame dimensions, the background chosen by emphasis, a
        // fixed true flag, the click handler, and at index 5 the content row.
        com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[6];
        buttonProperties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) frameBinderLayoutWidth);
        buttonProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) frameBinderLayoutHeight);
        // This and each later check repeats the same lazy-init guard before u_3 is read again.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PromptButtonModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean emphasized = u_3.isEmphasized();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PromptButtonModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        com.google.android.libraries.curvular.f.ac emphasizedBackground = com.google.android.libraries.curvular.v.a(u_3.getEmphasizedBackground());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PromptButtonModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both backgrounds are read from the model and wrapped before cm.a receives them along
        // with the emphasis flag. As a result, getDefaultBackground and getEmphasizedBackground
        // are both called on every build.
        buttonProperties[2] = cm.a(emphasized, emphasizedBackground, com.google.android.libraries.curvular.v.a(u_3.getDefaultBackground()));
        buttonProperties[3] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PromptButtonModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonProperties[4] = com.google.android.libraries.curvular.v.b(u_3.onButtonClicked());
        com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[5];
        contentProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        contentProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // 17 is Android's Gravity.CENTER, which is CENTER_HORIZONTAL (1) OR CENTER_VERTICAL (16).
        // It is reused for the content row, its iconSize-sized child and the text.
        Integer center = 17;
        contentProperties[2] = com.google.android.libraries.curvular.v.t(center);
        // The child's width and height both use iconSize. The check on 24.0 picks either the
        // computed value (3072 masked, shifted left 8 and ORed with 0x11) or the literal 6145.
        contentProperties[3] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.d(PromptBodyLayout.startAlignment),
                com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) iconSize),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) iconSize),
                com.google.android.libraries.curvular.v.t(center), com.google.android.libraries.curvular.v.f(bodyHairlineWidth),
                com.google.android.libraries.curvular.v.a((Number) Float.valueOf(0.0F)));
        // There are nine text slots: endAlignment, center gravity, spacing, the Headline6
        // appearance, end ellipsizing, v.F(1), v.X(4), the text color, and the model's text.
        com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[9];
        textProperties[0] = com.google.android.libraries.curvular.v.d(endAlignment);
        textProperties[1] = com.google.android.libraries.curvular.v.t(center);
        textProperties[2] = com.google.android.libraries.curvular.v.i(bodyHairlineWidth);
        textProperties[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
        textProperties[4] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        textProperties[5] = com.google.android.libraries.curvular.v.F(Integer.valueOf(1));
        textProperties[6] = com.google.android.libraries.curvular.v.X(4);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PromptButtonModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When the model is emphasized, the text color is plain white. Otherwise it is the schemed
        // pair of black for light and white for dark, chosen by cm.a at slot 7.
        Boolean emphasizedText = u_3.isEmphasized();
        com.google.android.libraries.curvular.f.ac emphasizedTextColor = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
        com.google.android.libraries.curvular.j.v textLight = com.google.android.libraries.curvular.j.b_2.a(R.color.google_black);
        com.google.android.libraries.curvular.j.v textDark = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
        textProperties[7] = cm.a(emphasizedText, emphasizedTextColor,
                com.google.android.libraries.curvular.v.c(new SchemedColor(textLight, textDark)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PromptButtonModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[8] = com.google.android.libraries.curvular.v.c(u_3.getText());
        // The arrays are nested innermost first: text into content through v.z, content into the
        // element through v.j, and that element into the outer array through v.e. v.e then wraps
        // the outer array for return.
        contentProperties[4] = com.google.android.libraries.curvular.v.z(textProperties);
        buttonProperties[5] = com.google.android.libraries.curvular.v.j(contentProperties);
        properties[4] = com.google.android.libraries.curvular.v.e(buttonProperties);
        return com.google.android.libraries.curvular.v.e(properties);
    }
}
