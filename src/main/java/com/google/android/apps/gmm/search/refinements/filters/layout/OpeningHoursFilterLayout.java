/*
 * Assembles layout nodes for an opening-hours filter panel: a title from a fixed string resource
 * above one toggleable chip, with the chip's state read from a BadgeRow held in u_3. The nesting
 * follows one option of FilterOptionLayout: the same root, title, label style and checked and
 * unchecked backgrounds. The differences are that the model getters take no index, the chip's
 * second dimension is 48 dp rather than 76 dp, and the option has no visibility or elevation node.
 * Before every read of the model, u_3 is created if it is still null.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.linear.CheckableLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.bc;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.be;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds to BadgeRow; u_3, inherited from bs, holds the model instance that every getter call
 * reads.
 */
public class OpeningHoursFilterLayout extends bs<BadgeRow> {
    /**
     * Nests root, row, option and chip node arrays, filling each inner array before it is placed
     * into its parent slot.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The nine root slots are filled with the same values and in the same order as
        // FilterOptionLayout's root.
        com.google.android.libraries.curvular.f.m[] rootNodes = new com.google.android.libraries.curvular.f.m[9];
        Integer one = 1;
        rootNodes[0] = v.J(one);
        rootNodes[1] = v.k(one);
        Integer matchParent = -1;
        rootNodes[2] = v.B(matchParent);
        Integer wrapContent = -2;
        rootNodes[3] = v.r(wrapContent);
        rootNodes[4] = v.p(ModSpacing.createInset16());
        rootNodes[5] = v.t(ModSpacing.createInset16());
        rootNodes[6] = v.q(ModSpacing.createInset16());
        com.google.android.libraries.curvular.f.m[] titleNodes = new com.google.android.libraries.curvular.f.m[5];
        titleNodes[0] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
        titleNodes[1] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        // The title is a string resource rather than a model value, so the title reads no model
        // state.
        titleNodes[2] = v.W(R.string.RESTRICTION_OPENING_HOURS_TITLE);
        // 16 is Android's Gravity.CENTER_VERTICAL; this Integer is reused for the chip's gravity.
        Integer centerVertical = 16;
        titleNodes[3] = v.k(centerVertical);
        // Whole dp values pack as (dp << 8) | 0x1, others as (round(dp * 128) << 8) | 0x11.
        titleNodes[4] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        rootNodes[7] = v.z(titleNodes);
        // Five row slots: four layout values, then slot 4 for the single option.
        com.google.android.libraries.curvular.f.m[] rowNodes = new com.google.android.libraries.curvular.f.m[5];
        rowNodes[0] = v.B(matchParent);
        rowNodes[1] = v.r(wrapContent);
        Integer zero = 0;
        rowNodes[2] = v.J(zero);
        // 17 is Android's Gravity.CENTER, reused for the label.
        Integer center = 17;
        rowNodes[3] = v.k(center);
        // Ten option slots: two 48 dp dimensions, weight, two layout sizes, a 6 dp value, content
        // description, logging params, click handler and the chip.
        com.google.android.libraries.curvular.f.m[] optionNodes = new com.google.android.libraries.curvular.f.m[10];
        // 48 is whole, so the packed value is 48 << 8 | 0x1 = 12289, with 6144 = 48 * 128 on the
        // other branch; the next statement builds the same value.
        optionNodes[0] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        optionNodes[1] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // This one Float instance is reused by the chip at chipNodes[2].
        Float weight = 1.0F;
        optionNodes[2] = v.c(weight);
        optionNodes[3] = v.B(matchParent);
        optionNodes[4] = v.r(wrapContent);
        // 6 dp packs as 6 << 8 | 0x1 = 1537.
        optionNodes[5] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        // The view model is created lazily from the bound type.
        if (u_3 == null) {
            // A parameterized bound type is reduced to its raw Class first, because the plain
            // Class cast would throw for a ParameterizedType.
            Type type = b();
            u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast fixes which overload of v.a applies; the same name is called with af and style
        // arguments elsewhere in this method.
        optionNodes[6] = v.a((CharSequence) u_3.getContentDescription());
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        // Logging params go under ViewPropertyKey.UE3_PARAMS, the same key FilterOptionLayout uses
        // for each of its rows.
        optionNodes[7] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        optionNodes[8] = v.b(u_3.getClickHandler());
        com.google.android.libraries.curvular.f.m[] chipNodes = new com.google.android.libraries.curvular.f.m[8];
        // 36 dp packs as 36 << 8 | 0x1 = 9217, the same as the chips in FilterOptionLayout.
        chipNodes[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        // Here the chip takes 48 dp (12289), where FilterOptionLayout uses 76 dp in this slot.
        chipNodes[1] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        chipNodes[2] = v.c(weight);
        chipNodes[3] = v.k(centerVertical);
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        chipNodes[4] = v.j(u_3.isChecked());
        com.google.android.libraries.curvular.f.m[] labelNodes = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getLabel() takes no index, so this panel can only ever show one label.
        labelNodes[0] = v.d(u_3.getLabel());
        labelNodes[1] = v.B(matchParent);
        labelNodes[2] = v.r(matchParent);
        labelNodes[3] = v.k(center);
        labelNodes[4] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isChecked() is paired with blue700 text and grey800 text.
        labelNodes[5] = cm.a(u_3.isChecked(), v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue700)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)));
        chipNodes[5] = v.z(labelNodes);
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isChecked() is called for the third time; the chip state, label color and background
        // stay in step only if the model gives the same answer each time.
        Boolean checked = u_3.isChecked();
        // The checked background is a blue50 fill, the az step with zero, an 18 dp radius and a 1
        // dp blue100 stroke.
        bg[] checkedModifiers = new bg[4];
        com.google.android.libraries.curvular.j.v checkedFill = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue50);
        checkedModifiers[0] = new bd(new Object[]{checkedFill}, checkedFill);
        checkedModifiers[1] = new az(new Object[]{zero}, 0);
        // 18 dp packs as 18 << 8 | 0x1 = 4609.
        com.google.android.libraries.curvular.j.a_2 checkedRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);
        checkedModifiers[2] = new be(new Object[]{checkedRadius}, checkedRadius);
        // 1 dp packs as 1 << 8 | 0x1 = 257.
        com.google.android.libraries.curvular.j.a_2 checkedStrokeWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        com.google.android.libraries.curvular.j.v checkedStroke = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue100);
        checkedModifiers[3] = new bc(new Object[]{checkedStrokeWidth, checkedStroke}, checkedStrokeWidth, checkedStroke);
        ac checkedBackground = v.a(new bh(checkedModifiers));
        // The unchecked list matches the checked one except for its white fill and grey300 stroke.
        bg[] uncheckedModifiers = new bg[4];
        com.google.android.libraries.curvular.j.v uncheckedFill = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
        uncheckedModifiers[0] = new bd(new Object[]{uncheckedFill}, uncheckedFill);
        uncheckedModifiers[1] = new az(new Object[]{zero}, 0);
        com.google.android.libraries.curvular.j.a_2 uncheckedRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);
        uncheckedModifiers[2] = new be(new Object[]{uncheckedRadius}, uncheckedRadius);
        com.google.android.libraries.curvular.j.a_2 uncheckedStrokeWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        com.google.android.libraries.curvular.j.v uncheckedStroke = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300);
        uncheckedModifiers[3] = new bc(new Object[]{uncheckedStrokeWidth, uncheckedStroke}, uncheckedStrokeWidth, uncheckedStroke);
        // Both backgrounds are built on every call; only the pairing with checked links one of
        // them to the chip.
        chipNodes[6] = cm.a(checked, checkedBackground, v.a(new bh(uncheckedModifiers)));
        chipNodes[7] = v.k(Boolean.valueOf(false));
        // The chip goes into the last option slot, under the option node that carries the click
        // handler and logging params.
        optionNodes[9] = CheckableLinearLayout.newFactory(chipNodes);
        // The option fills the row's final slot, and the row then becomes the root's last slot.
        rowNodes[4] = v.e(optionNodes);
        rootNodes[8] = v.j(rowNodes);
        return v.j(rootNodes);
    }
}
