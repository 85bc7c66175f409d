/*
 * Builds the view tree for a compact list row from an ExtendedItem. a() reads the click flag,
 * click handler, leading and trailing text, icon and UE3 logging params from the lazily created
 * view model, turns the icon into a styled node, and hands everything to buildLayout. buildLayout
 * is static and depends only on its arguments, so it can be called without a view model and with
 * its own caps flags and colours. The row holds a nested container with two single-line texts,
 * followed by the icon node, and every size is a packed dimension built inline.
 */
package com.google.android.apps.gmm.base.layouts.listitem;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Compact list item layout with leading and trailing text and an icon. */
public class CompactListItemLayout extends bs<ExtendedItem> {

    /**
     * Reads u_3 one value at a time in a fixed order and returns what buildLayout builds, with
     * both caps flags false and no text or icon colours.
     */
    @Override
    protected final h_2 a() {
        // The view model is created lazily from the binder's type argument before each read.
        if (u_3 == null) {
            // b() yields the binder's view model type. A ParameterizedType is reduced to its raw
            // type because e_2.a is handed a Class, and a generic type cannot be cast to one.
            Type type = b();
            u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The boxed flag is passed on as it is, so a null here reaches v.k in buildLayout without
        // a default.
        Boolean clickable = u_3.getClickable();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The handler goes to the outer container through v.b(onClick), not to the text or icon
        // nodes.
        dk clickHandler = u_3.getClickHandler();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Leading and trailing text are passed on with no null or empty checks, and each ends up
        // in its own single-line text node that truncates at the end.
        CharSequence leadingText = u_3.getLeadingText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The trailing text node differs from the leading one by body2 styling and an extra packed
        // 5 dimension through v.u.
        CharSequence trailingText = u_3.getTrailingText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ag iconSource = u_3.getIcon();
        // The icon source is converted with v.l and combined with the icon style by v.i, and .a()
        // turns that into the h_2 node that buildLayout expects. buildLayout then adds v.t(21) and
        // a packed 16 dimension to this node.
        ac iconDrawable = v.l(iconSource);
        h_2 icon = v.i(Typography.iconStyle(), iconDrawable).a();
        // This last lazy-creation block guards getUe3Params, which is read inside the argument
        // list after every other getter.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The three null colour arguments leave each colour to buildLayout's three-argument cm.a
        // calls, which choose between a fixed colour resource and the passed colour based on cm.a
        // applied to that colour.
        return buildLayout(
                clickable,
                clickHandler,
                leadingText,
                trailingText,
                icon,
                false,
                false,
                null,
                null,
          null,
          u_3.getUe3Params()
        );
    }

    /**
     * Returns a v.j container that starts with a packed 72 dimension passed to v.a, tagged 0x12
     * where every other dimension here uses 0x11. It also carries two identical four-value w sets
     * (16, 16, 80, 24) through v.t and v.q, the icon colour, the click handler, the clickable flag
     * and the UE3 params under ViewPropertyKey.UE3_PARAMS. A nested v.j with v.c(1.0f) holds the
     * leading (subhead2) and trailing (body2) text, and the icon node comes last. Packing example:
     * 16 scales to 2048, and 2048 << 8 | 0x11 gives 524305; when the check on the unscaled value
     * is true, the inline constant is used instead.
     */
    public static h_2 buildLayout(
            Boolean isClickable,
            dk onClick,
            @f.a.a_2 CharSequence leadingText,
            @f.a.a_2 CharSequence trailingText,
            h_2 icon,
            Boolean leadingCaps,
            Boolean trailingCaps,
            @f.a.a_2 com.google.android.libraries.curvular.j.v leadingTextColor,
            @f.a.a_2 com.google.android.libraries.curvular.j.v trailingTextColor,
            @f.a.a_2 com.google.android.libraries.curvular.j.v iconColor,
            @f.a.a_2 Ue3LoggingParams ue3Params) {
        // Dimensions pack the value scaled by 128 above an 8-bit unit tag.
        return v.j(
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                        ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 18434)),
                v.B(-1),
                v.t(new w(
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)
                )),
                v.q(new w(
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)
                )),
                cm.a(
                          cm.a(iconColor),
                        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
                        v.a(iconColor)),
                v.b(onClick),
                v.k(isClickable),
                cm.a(
                        ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e
                ),
                v.j(
                        v.J(1),
                        v.r(-2),
                        v.B(0),
                        v.c(1.0f),
                        v.t(16),
                v.z(
                        v.F(1),
                        v.a(TextUtils.TruncateAt.END),
                        v.r(-2),
                        v.B(-1),
                        Typography.subhead2Style(),
                  cm.a(
                    cm.a(leadingTextColor),
                          v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
                          v.c(leadingTextColor)
                          ),
                        v.X(5),
                        v.d(leadingCaps),
                        v.d(leadingText)
                ),
                v.z(
                        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                        v.F(1),
                        v.a(TextUtils.TruncateAt.END),
                        v.r(-2),
                        v.B(-1),
                        Typography.body2Style(),
                  cm.a(
                    cm.a(trailingTextColor),
                    v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_54)),
                    v.c(trailingTextColor)
                  ),
                        v.X(5),
                        v.d(trailingCaps),
                        v.d(trailingText)
                )
            ),
        icon.a(
            v.t(21),
            v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))
        )
      );
    }
}
