/*
 * Assembles layout nodes for a titled filter panel holding four toggleable option chips, with each
 * chip's state read from a ChipModel held in u_3. a() builds the root: a title bound to getTitle()
 * and a container holding the rows that createOptionRow makes for indices 1 to 4. createOptionRow
 * passes its index to every ChipModel getter it uses: visibility, click handler, content
 * description, logging params, label and checked state. It pairs the checked state with a blue
 * style and a white-and-grey style for the label color and the chip background. Before every read
 * of the model, u_3 is created if it is still null, so it need not exist before a() runs.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.CheckableLinearLayout;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.search.refinements.filters.api.ChipModel;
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
 * Binds to ChipModel; u_3, inherited from bs, holds the model instance that every getter call
 * below reads.
 */
public class FilterOptionLayout extends bs<ChipModel> {
    // Whole dp values pack as (dp << 8) | 0x1, others as (round(dp * 128) << 8) | 0x11.
    private static final com.google.android.libraries.curvular.j.a_2 ELEVATION = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

    /**
     * Builds one option row for a model index, and a() calls it with 1, 2, 3 and 4. The extraNodes
     * array is passed on to the node built from rowNodes; a() uses it to give the first three rows
     * ELEVATION and passes an empty array for the fourth.
     */
    private final com.google.android.libraries.curvular.f.h_2 createOptionRow(int index, com.google.android.libraries.curvular.f.m... extraNodes) {
        // Eleven slots: 0 to 9 take constants or values from the model for this index, and slot 10
        // takes the CheckableLinearLayout chip.
        com.google.android.libraries.curvular.f.m[] rowNodes = new com.google.android.libraries.curvular.f.m[11];
        // The view model is created lazily from the bound type.
        if (u_3 == null) {
            Type type = b();
            // A parameterized bound type is reduced to its raw Class first, because a
            // ParameterizedType is not a Class and the plain cast would throw ClassCastException.
            u_3 = (ChipModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowNodes[0] = v.s(u_3.getVisibility(index));
        // 48 is whole, so the packed value is 48 << 8 | 0x1 = 12289; the other branch would start
        // from 6144 = 48 * 128. The next statement builds the same 48 dp value again.
        rowNodes[1] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        rowNodes[2] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // This one Float instance is reused for the chip at chipNodes[2], so the row and the chip
        // carry the same weight.
        Float weight = 1.0F;
        rowNodes[3] = v.c(weight);
        // zero is also passed to the az modifier in both the checked and the unchecked background
        // lists.
        Integer zero = 0;
        rowNodes[4] = v.B(zero);
        // -2 is Android's LayoutParams.WRAP_CONTENT.
        rowNodes[5] = v.r(Integer.valueOf(-2));
        // 6 dp packs as 6 << 8 | 0x1 = 1537, and 768 = 6 * 128 on the other branch.
        rowNodes[6] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ChipModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowNodes[7] = v.b(u_3.getClickHandler(index));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ChipModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowNodes[8] = v.a(u_3.getContentDescription(index));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ChipModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = u_3.getUe3Params(index);
        // Logging params are stored under ViewPropertyKey.UE3_PARAMS, the same key
        // OpeningHoursFilterLayout uses for its single chip.
        rowNodes[9] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        // Eight chip slots: a 36 dp and a 76 dp dimension, the shared weight, gravity, checked
        // state, label, background and a false flag.
        com.google.android.libraries.curvular.f.m[] chipNodes = new com.google.android.libraries.curvular.f.m[8];
        // 36 dp packs as 36 << 8 | 0x1 = 9217; the af cast fixes which overload of v.a is chosen.
        chipNodes[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        // 76 dp packs as 76 << 8 | 0x1 = 19457, where OpeningHoursFilterLayout uses 48 dp in the
        // same chip slot.
        chipNodes[1] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(76.0)
                ? (com.google.common.o.a_2.a(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457));
        chipNodes[2] = v.c(weight);
        // 16 is Android's Gravity.CENTER_VERTICAL.
        chipNodes[3] = v.k(Integer.valueOf(16));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ChipModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        chipNodes[4] = v.j(u_3.isChecked(index));
        // Six label slots: text, two -1 (MATCH_PARENT) dimensions, centering, text appearance and
        // color.
        com.google.android.libraries.curvular.f.m[] labelNodes = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ChipModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        labelNodes[0] = v.d(u_3.getLabel(index));
        Integer matchParent = -1;
        labelNodes[1] = v.B(matchParent);
        labelNodes[2] = v.r(matchParent);
        // 17 is Android's Gravity.CENTER, which combines vertical and horizontal centering.
        labelNodes[3] = v.k(Integer.valueOf(17));
        labelNodes[4] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ChipModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The checked state is paired with blue700 text and grey800 text, so the label color
        // follows the same isChecked(index) as the chip.
        labelNodes[5] = cm.a(u_3.isChecked(index), v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue700)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)));
        chipNodes[5] = v.z(labelNodes);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ChipModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isChecked(index) is called here for the third time rather than reusing an earlier
        // result; a model whose answer changed between calls would leave the chip state, label
        // color and background out of step.
        Boolean checked = u_3.isChecked(index);
        // Four modifiers for the checked background: a blue50 fill, the az step with zero, an 18
        // dp radius and a 1 dp blue100 stroke.
        bg[] checkedModifiers = new bg[4];
        com.google.android.libraries.curvular.j.v checkedFill = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue50);
        checkedModifiers[0] = new bd(new Object[]{checkedFill}, checkedFill);
        checkedModifiers[1] = new az(new Object[]{zero}, 0);
        // 18 dp packs as 18 << 8 | 0x1 = 4609; the other branch would use 2304 = 18 * 128.
        com.google.android.libraries.curvular.j.a_2 checkedRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);
        checkedModifiers[2] = new be(new Object[]{checkedRadius}, checkedRadius);
        // 1 dp packs as 1 << 8 | 0x1 = 257.
        com.google.android.libraries.curvular.j.a_2 checkedStrokeWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        com.google.android.libraries.curvular.j.v checkedStroke = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue100);
        checkedModifiers[3] = new bc(new Object[]{checkedStrokeWidth, checkedStroke}, checkedStrokeWidth, checkedStroke);
        ac checkedBackground = v.a(new bh(checkedModifiers));
        // The unchecked list has the same shape, radius and stroke width and differs only in its
        // white fill and grey300 stroke.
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
        // Both backgrounds are built on every call, whatever the checked state is; only the
        // pairing with checked ties one of them to the chip.
        chipNodes[6] = cm.a(checked, checkedBackground, v.a(new bh(uncheckedModifiers)));
        chipNodes[7] = v.k(Boolean.valueOf(false));
        // The chip nodes become slot 10 of the row, so the chip is nested inside the row that
        // carries the click handler and the content description.
        rowNodes[10] = CheckableLinearLayout.newFactory(chipNodes);
        return v.e(rowNodes).a(extraNodes);
    }

    /**
     * Builds the whole panel: nine root slots of layout values, the title text and the option
     * container, with the container's four rows coming from createOptionRow.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] rootNodes = new com.google.android.libraries.curvular.f.m[9];
        // The same Integer 1 fills two root slots.
        Integer one = 1;
        rootNodes[0] = v.J(one);
        rootNodes[1] = v.k(one);
        Integer matchParent = -1;
        rootNodes[2] = v.B(matchParent);
        Integer wrapContent = -2;
        rootNodes[3] = v.r(wrapContent);
        // The same ModSpacing.createInset16() call supplies three root slots.
        rootNodes[4] = v.p(ModSpacing.createInset16());
        rootNodes[5] = v.t(ModSpacing.createInset16());
        rootNodes[6] = v.q(ModSpacing.createInset16());
        com.google.android.libraries.curvular.f.m[] titleNodes = new com.google.android.libraries.curvular.f.m[5];
        titleNodes[0] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
        titleNodes[1] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ChipModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title comes from the index-free getTitle(), unlike every option getter.
        titleNodes[2] = v.d(u_3.getTitle());
        titleNodes[3] = v.k(Integer.valueOf(16));
        // 48 dp packs as 12289, the same value each option row uses.
        titleNodes[4] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        rootNodes[7] = v.z(titleNodes);
        com.google.android.libraries.curvular.f.m[] optionNodes = new com.google.android.libraries.curvular.f.m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ChipModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The container takes its visibility from option index 1, the same value the first row
        // reads for itself.
        optionNodes[0] = v.s(u_3.getVisibility(1));
        optionNodes[1] = v.B(matchParent);
        optionNodes[2] = v.r(wrapContent);
        optionNodes[3] = v.J(Integer.valueOf(0));
        optionNodes[4] = v.k(Integer.valueOf(17));
        // Rows use indices 1 to 4, not 0 to 3, and the same ELEVATION instance is shared by the
        // first three.
        optionNodes[5] = createOptionRow(1, v.f(ELEVATION));
        optionNodes[6] = createOptionRow(2, v.f(ELEVATION));
        optionNodes[7] = createOptionRow(3, v.f(ELEVATION));
        // The last row gets an empty array instead of ELEVATION, so it is the only row built
        // without that extra node.
        optionNodes[8] = createOptionRow(4, new com.google.android.libraries.curvular.f.m[0]);
        rootNodes[8] = v.j(optionNodes);
        return v.j(rootNodes);
    }
}
