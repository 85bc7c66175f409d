/*
 * Builds a declarative node tree for one BadgeRow: a frame around a check-icon node, a text node,
 * and a root node that combines fixed options, the row's click listener and those two children.
 * The frame and text subtrees are first built into locals and placed into the root array last, at
 * slots 6 and 7, so child order follows slot order. Every read of the BadgeRow goes through the
 * inherited u_3 field, which is filled lazily on first use and then reused by all later reads in
 * the same call.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FilterCheckLayout extends bs<BadgeRow> {
    /**
     * Built once when the class loads and shared by the check icon's drawable and the text node's
     * colour options, so both use the same blue600 value.
     */
    private static final com.google.android.libraries.curvular.j.v blueColor = b_2.a(R.color.google_blue600);

    @Override
    protected final h_2 a() {
        // Sized to exactly the three slots filled below; adding a node means enlarging the array,
        // or the extra assignment throws ArrayIndexOutOfBoundsException.
        m[] nodes = new m[3];
        nodes[0] = v.B(Integer.valueOf(32));
        nodes[1] = v.r(Integer.valueOf(-2));
        m[] subNodes = new m[6];
        // Resolve the view model lazily from the bound type argument.
        if (u_3 == null) {
            // A ParameterizedType from b() is reduced to its raw Class before e_2.a gets it, and
            // the result is cast to BadgeRow, so a mismatched class fails here with
            // ClassCastException.
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The selection flag is read into the icon frame's options when the tree is built.
        subNodes[0] = v.s(u_3.isSelected());
        subNodes[1] = v.k(Integer.valueOf(17));
        // Packed dimension: whole values as value << 8 | 1, otherwise 1/128 steps flagged with 0x11.
        subNodes[2] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(22.0)
                ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
        // Same packing as the slot above: 22.0 is a whole number, so the negated test is false and
        // the literal 5633 is used, which is 22 << 8 | 1 (5632 + 1); the 2816 branch (22 × 128) is
        // never taken.
        subNodes[3] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(22.0)
                ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
        subNodes[4] = v.a(ImageView.ScaleType.CENTER_INSIDE);
        // The check drawable is paired with the shared blueColor, so changing its tint through
        // that field also changes the text colour option below.
        subNodes[5] = v.l(b_2.a(R.drawable.quantum_ic_check_black_24, blueColor));
        nodes[2] = v.i(subNodes);
        // frameNode is only held here; it enters the tree at rootNodes[6].
        h_2 frameNode = v.e(nodes);
        m[] secondNodes = new m[8];
        secondNodes[0] = v.B(Integer.valueOf(-2));
        secondNodes[1] = v.r(Integer.valueOf(-2));
        secondNodes[2] = v.k(Integer.valueOf(16));
        secondNodes[3] = v.t(ModSpacing.createInset16());
        // 24.0 is whole, so 6145 (24 << 8 | 1 = 6144 + 1) is used instead of the 3072-based
        // fractional form.
        secondNodes[4] = v.n(new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        secondNodes[5] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
        // Skipped whenever an earlier check in this call already filled u_3; because every read is
        // guarded, moving a read above the first check does not cause a NullPointerException.
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The selection flag goes into a single option slot together with both colour nodes,
        // blueColor and grey800.
        secondNodes[6] = cm.a(u_3.isSelected(), v.c(blueColor),
                v.c(b_2.a(R.color.google_grey800)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondNodes[7] = v.d(u_3.getText());
        // Like frameNode, textNode enters the tree only at rootNodes[7].
        h_2 textNode = v.z(secondNodes);
        m[] rootNodes = new m[8];
        rootNodes[0] = v.B(Integer.valueOf(-1));
        rootNodes[1] = v.r(Integer.valueOf(-2));
        rootNodes[2] = v.n(ModSpacing.createTouchTarget48());
        rootNodes[3] = v.k(Integer.valueOf(16));
        rootNodes[4] = v.J(Integer.valueOf(0));
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click listener is attached on the root node, not on the icon or text children.
        rootNodes[5] = v.b(u_3.getClickListener());
        rootNodes[6] = frameNode;
        rootNodes[7] = textNode;
        return v.j(rootNodes);
    }
}
