/*
 * Static builders for reusable view pieces shared by the specs in this package: icon rows,
 * circular masked icon rows, a text button and a horizontal divider. Each starts from fixed
 * default properties and then appends the caller's items with .a(items), so callers add to the
 * defaults rather than rebuilding them. The two circular builders nest buildAlignedRow inside a
 * CircularMaskedLinearLayout, and HorizontalDividerSpec reuses buildHorizontalDivider.
 */
package com.google.android.apps.gmm.base.mod.views;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModLabelSpecs;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public final class ViewComponentFactory {

    /**
     * Applies the single size value to two properties and places the icon, then appends items; the
     * circular builders pass createTouchTarget48() or createIcon36() as the size.
     */
    public static h_2 buildAlignedRow(
            @f.a.a_2 ag icon,
            aw size,
            m... items) {
        return v.i(
            v.b((af) size),
            v.a((af) size),
            v.l(
                icon
            )
        ).a(items);
    }

    /**
     * The masked layout and its inner aligned row both take createTouchTarget48(), and the row
     * also carries the tint and a constant built like the divider values (6.0, 768.0, fallback
     * 1537). Caller items go on the outer masked layout, not on the inner row.
     */
    public static h_2 buildCircularMaskedRowPrimary(
            @f.a.a_2 ag icon,
            @f.a.a_2 com.google.android.libraries.curvular.j.v iconTint,
            m... items) {
        return CircularMaskedLinearLayout.circularMaskedLinearLayout(
            v.b((af) ModSpacing.createTouchTarget48()),
            v.a((af) ModSpacing.createTouchTarget48()),
            buildAlignedRow(
                icon,
                ModSpacing.createTouchTarget48(),
                v.a(iconTint),
                v.a(
                    (Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)
                )
            )
        ).a(items);
    }

    /**
     * Same structure as the primary row with createIcon36() in place of the touch target; the
     * inner row gets the same tint and constant, and items again land on the outer layout.
     */
    public static h_2 buildCircularMaskedRowSecondary(
            @f.a.a_2 ag icon,
            @f.a.a_2 com.google.android.libraries.curvular.j.v iconTint,
            m... items) {
        return CircularMaskedLinearLayout.circularMaskedLinearLayout(
            v.b((af) ModSpacing.createIcon36()),
            v.a((af) ModSpacing.createIcon36()),
            buildAlignedRow(
                icon,
                (aw) ModSpacing.createIcon36(),
                v.a(iconTint),
                v.a(
                    (Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)
                )
            )
        ).a(items);
    }

    /**
     * Fills in the defaults for a text button from ButtonStyles.textButton, including the click
     * listener, the logging params bound under UE3_PARAMS, the ButtonAlt appearance and a
     * google_blue600 and mod_dark_blue400 colour pair, with buttonText set last. Items passed in
     * are appended after all of these.
     */
    public static h_2 buildButton(
            CharSequence buttonText,
            @f.a.a_2 dk clickListener,
            @f.a.a_2 Ue3LoggingParams ue3LoggingParams,
            m... items) {
        return ButtonStyles.textButton(
            v.B(
                Integer.valueOf(-1)
            ),
            v.r(
                Integer.valueOf(-2)
            ),
            v.n(
                ModSpacing.createIcon36()
            ),
            ModSpacing.createAccessoryLayout(),
            v.k(
                Integer.valueOf(17)
            ),
            v.u(
                Boolean.valueOf(true)
            ),
            v.b(
                clickListener
            ),
            cm.a(
                ViewPropertyKey.UE3_PARAMS,
                ue3LoggingParams,
                com.google.android.libraries.curvular.a_2.e
            ),
            v.A(Boolean.valueOf(false)),
            ModLabelSpecs.createLabelStyle(),
            v.a(
                com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_ButtonAlt)
            ),
            v.d(Float.valueOf(0.01F)),
            v.c(
                new DayNightColor(
                    com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600),
                    com.google.android.libraries.curvular.j.b_2.a(R.color.mod_dark_blue400)
                )
            ),
            v.d(
                buttonText
            )
        ).a(items);
    }

    /**
     * hasMargin picks between createInset16() and a constant whose expression uses 0.0 and falls
     * back to 1. The colour pair matches the vertical divider, and the last value uses the 1.0,
     * 128.0 and 257 expression shared with VerticalDividerSpec.
     */
    public static h_2 buildHorizontalDivider(
            Boolean hasMargin,
            m... items) {
        return v.a(
            R.layout.viewbinder_horizontaldivider_internal, new m[] {
            cm.a(
                hasMargin,
                v.i(
                    ModSpacing.createInset16()
                ),
                v.i(
                    new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)
                )
            ),
            v.a(
                new DayNightColor(
                    com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey200),
                    com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)
                )
            ),
            v.a(
                (af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                    ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)
            )
        }).a(items);
    }
}
