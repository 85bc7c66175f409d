/*
 * Provides shared row builders for personal place cards, each returning an element that callers
 * put into a card's property list. Every public builder hands its trailing children to a(...) on
 * the element it builds, and each row uses the same contentPadding. detailsLayout stacks up to
 * four text rows, the last two made by subtitleLayout. infoRowWithOverflowLayout and
 * titleWithOverflowLayout pair text with an overflow menu taken from a CardBadgesModel, and
 * footerLayout wraps a FooterWithIcon.
 */
package com.google.android.apps.gmm.place.personal.layouts;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithIcon;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class PersonalCardLayouts {
    // Whole values are packed directly, fractional ones in 1/128 steps.
    private static final aw contentPadding = new w(new a_2(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
            new a_2(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
            new a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
            new a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));

    public static h_2 titleWithOverflowLayout(CharSequence title, CharSequence descriptionText, CardBadgesModel badgesModel, m... children) {
        // Title and description are stacked in an inner group, the title in body1Style and the
        // description in captionStyle, both with cardTextAttributes. The overflow item click
        // listener built from badgesModel sits beside that group.
        return v.j(
                v.j(Dimensions.tinySize()),
                v.e(Dimensions.tinySize()),
                v.B(Integer.valueOf(-1)),
                v.t(Dimensions.mediumSize()),
                v.q(contentPadding),
                v.j(
                        v.J(Integer.valueOf(1)),
                        v.c(Float.valueOf(1.0F)),
                        v.B(Integer.valueOf(0)),
                        v.t(Integer.valueOf(16)),
                        v.z(
                                Typography.body1Style(),
                                Typography.cardTextAttributes(),
                                v.d(title)
                        ),
                        v.z(
                                Typography.captionStyle(),
                                Typography.cardTextAttributes(),
                                v.d(descriptionText)
                        )
                ),
                OverflowMenu.createItemClickListener(badgesModel)
        ).a(children);
    }

    public static h_2 infoRowWithOverflowLayout(CharSequence title, ag imageDrawable, CardBadgesModel badgesModel, m... children) {
        // The five slots are, in order: full width, contentPadding, the group holding
        // imageDrawable with iconAttributes, the text column and the overflow menu.
        m[] rowProperties = new m[5];
        Integer matchParent = -1;
        rowProperties[0] = v.B(matchParent);
        rowProperties[1] = v.q(contentPadding);
        rowProperties[2] = v.i(
                v.i(Dimensions.getItemSpacing()),
                v.a(new ci[]{new as(f_2.a(15), null)}),
                Typography.iconAttributes(),
                v.l(imageDrawable)
        );
        // The title goes both to cm.a, wrapped by v.r, and to v.d, so the same text feeds two
        // properties of the row; detailsLayout and subtitleLayout repeat this pattern.
        rowProperties[3] = v.j(
                v.J(Integer.valueOf(1)),
                v.B(matchParent),
                v.a(new ci[]{new as(f_2.a(15), null)}),
                v.k(Integer.valueOf(16)),
                v.i(Dimensions.mediumSize()),
                v.f(Dimensions.getSpacing(12)),
                v.z(
                        v.r(
                                cm.a(title)
                        ),
                        Typography.body1Style(),
                        Typography.rowTextAttributes(),
                        v.d(title)
                )
        );
        // The overflow menu is given f_2.a(21), while the icon group and text column use
        // f_2.a(15).
        rowProperties[4] = OverflowMenu.createFromViewModel(badgesModel, v.a(new ci[]{new as(f_2.a(21), null)}));
        return v.p(rowProperties).a(children);
    }

    public static h_2 detailsLayout(@f.a.a_2 String firstRowContent, @f.a.a_2 String firstSecondaryRowContent, @f.a.a_2 String secondSecondaryRowContent, @f.a.a_2 String thirdSecondaryRowContent, m... children) {
        // From the top, the rows are: firstRowContent in titleMediumStyle,
        // firstSecondaryRowContent in subtitleStyle with the light typeface, then the second and
        // third contents through subtitleLayout in body1Style. Callers pass null for the slots
        // they leave out, as the summary and section blocks do.
        m[] rowProperties = new m[5];
        rowProperties[0] = v.e(Dimensions.tinySize());
        Integer matchParent = -1;
        rowProperties[1] = v.B(matchParent);
        rowProperties[2] = v.q(contentPadding);
        rowProperties[3] = v.f(5);
        rowProperties[4] = v.j(
                v.J(Integer.valueOf(1)),
                v.B(matchParent),
                v.a(new ci[]{new as(f_2.a(15), null)}),
                v.k(Integer.valueOf(16)),
                v.i(Dimensions.mediumSize()),
                v.f(Dimensions.getItemSpacing()),
                v.z(
                        v.r(
                                cm.a(firstRowContent)
                        ),
                        Typography.titleMediumStyle(),
                        Typography.rowTextAttributes(),
                        v.d(firstRowContent)
                ),
                v.z(
                        v.r(
                                cm.a(firstSecondaryRowContent)
                        ),
                        Typography.subtitleStyle(),
                        Typography.rowTextAttributes(),
                        v.a(Typography.lightTypeface),
                        v.d(firstSecondaryRowContent)
                ),
                subtitleLayout(secondSecondaryRowContent),
                subtitleLayout(thirdSecondaryRowContent)
        );
        return v.p(rowProperties).a(children);
    }

    /**
     * The v.j value 513 is (2 << 8) | 1, the whole-number branch for 2.0. The value 256 = 2 × 128
     * would apply only if the constant were fractional.
     */
    private static h_2 subtitleLayout(@f.a.a_2 String content) {
        return v.z(
                v.r(
                        cm.a(content)
                ),
                v.j(
                        new a_2(!DoubleMath.isMathematicalInteger(2.0)
                                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)
                ),
                Typography.body1Style(),
                Typography.rowTextAttributes(),
                v.d(content)
        );
    }

    /**
     * The value -16 packs to -4095, since (-16 << 8) | 1 = -4096 + 1. It is set on a wrapper
     * around FooterWithIcon, which is created with true, the listener, the footer text and null.
     */
    public static h_2 footerLayout(CharSequence footerText, dk listener, m... children) {
        return v.j(
                v.j(
                        new a_2(!DoubleMath.isMathematicalInteger(-16.0)
                                ? (DoubleMath.roundToInt(-2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -4095)
                ),
                FooterWithIcon.create(Boolean.valueOf(true), listener, footerText, null)
        ).a(children);
    }
}
