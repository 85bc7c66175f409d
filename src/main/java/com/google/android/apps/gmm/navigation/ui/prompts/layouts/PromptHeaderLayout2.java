/*
 * Builds a declarative view tree for a prompt header row bound to a PromptActionModel. The
 * container sets its two sizes from wrapContent and matchParent, and carries the model's click
 * handler, a card icon tint and the logging params. It holds two children: an image sized by
 * imageSize that shows the model's icon, and a title text. Each model read goes through u_3, which
 * is filled lazily from the type that b() reports, so no getter runs before it is set. The image
 * and text arrays are nested into the outer array at slots 8 and 9, and v.j wraps the result for
 * return.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.styles.SchemedColor;
import com.google.android.apps.gmm.base.views.styles.StyleProperties;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptActionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PromptHeaderLayout2 extends bs<PromptActionModel> {

    // Size of the image view (64), packed as a complex dimension
    private static final com.google.android.libraries.curvular.j.a_2 imageSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // There are ten outer slots: two sizes, a zero value, two 4.0 encoded values, the click
        // handler, the icon tint, the logging params, the image, and the text.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[10];
        Integer wrapContent = -2;
        properties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        // -1 is the value of Android's ViewGroup.LayoutParams.MATCH_PARENT. Here v.B gets
        // matchParent and v.r gets wrapContent.
        Integer matchParent = -1;
        properties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        properties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
        // The two 4.0 values are built separately, but they are encoded the same way: either 512
        // << 8 | 0x11 = 131089, or the literal 1025 when the check on 4.0 passes.
        properties[3] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        properties[4] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // Create the view model proxy on first use
        if (u_3 == null) {
            // For a generic type, the raw class is taken before e_2.a. The result is kept in u_3,
            // and the later repeated guards use it.
            Type type = b();
            u_3 = (PromptActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The handler from onPromptClicked is set on the outer container, not on the image or the
        // text.
        properties[5] = com.google.android.libraries.curvular.v.b(u_3.onPromptClicked());
        properties[6] = StyleProperties.cardIconTint();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PromptActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = u_3.getLoggingParams();
        properties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        // There are six image slots: imageSize for both dimensions, marginLarge through v.i,
        // marginMedium through v.f, vertical centering, and the model's icon.
        com.google.android.libraries.curvular.f.m[] imageProperties = new com.google.android.libraries.curvular.f.m[6];
        imageProperties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) imageSize);
        imageProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) imageSize);
        imageProperties[2] = com.google.android.libraries.curvular.v.i(PromptLayoutDimensions.marginLarge);
        imageProperties[3] = com.google.android.libraries.curvular.v.f(PromptLayoutDimensions.marginMedium);
        // 16 is Android's Gravity.CENTER_VERTICAL. Both the image and the text use it.
        Integer centerVertical = 16;
        imageProperties[4] = com.google.android.libraries.curvular.v.t(centerVertical);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PromptActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageProperties[5] = com.google.android.libraries.curvular.v.l(u_3.getIcon());
        properties[8] = com.google.android.libraries.curvular.v.i(imageProperties);
        // There are eight text slots: two sizes, vertical centering, v.k(17), the Headline6
        // appearance, grey900 or white by scheme, a 16.0 encoded value, and the model's title.
        com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[8];
        textProperties[0] = com.google.android.libraries.curvular.v.r(matchParent);
        textProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        textProperties[2] = com.google.android.libraries.curvular.v.t(centerVertical);
        textProperties[3] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
        textProperties[4] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
        com.google.android.libraries.curvular.j.v lightColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900);
        com.google.android.libraries.curvular.j.v darkColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
        textProperties[5] = com.google.android.libraries.curvular.v.c(new SchemedColor(lightColor, darkColor));
        // Unlike the other encoded values, this one ORs in 0x12 instead of 0x11. The result is
        // 2048 << 8 | 0x12 = 524306, or the literal 4098 when the check on 16.0 passes.
        textProperties[6] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PromptActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getTitle is the last model read, and the text array is nested into slot 9 immediately
        // after it.
        textProperties[7] = com.google.android.libraries.curvular.v.c(u_3.getTitle());
        properties[9] = com.google.android.libraries.curvular.v.z(textProperties);
        return com.google.android.libraries.curvular.v.j(properties);
    }
}
