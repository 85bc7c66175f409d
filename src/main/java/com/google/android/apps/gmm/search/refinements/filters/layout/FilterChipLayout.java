/*
 * Turns one BadgeRow into a chip by handing ChipComponentFactory.assistiveChipWithLabels the row's
 * text, click listener, selection flag, content description and icon flag, together with four
 * packed dimension options and one integer option. Every value is read from the inherited u_3
 * field, which is resolved lazily on the first read and reused afterwards.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FilterChipLayout extends bs<BadgeRow> {

    @Override
    protected final h_2 a() {
        // Resolve the view model lazily from the bound type argument.
        if (u_3 == null) {
            Type type = b();
            // A ParameterizedType from b() is reduced to its raw Class first; the cast to BadgeRow
            // fails with ClassCastException if e_2.a returns another type.
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text is kept as a CharSequence and passed unchanged as the chip's label argument.
        CharSequence label = u_3.getText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The listener is captured into a local before the factory call, so the chip receives the
        // instance the model held at build time.
        dk clickListener = u_3.getClickListener();
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean selected = u_3.isSelected();
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The content description is a String passed separately from the label, so it can differ
        // from the visible text.
        String contentDescription = u_3.getContentDescription();
        // This last guard also covers the showIcon() read inside the argument list, because Java
        // evaluates arguments left to right after this check. In that list, 6.0 packs to 1537 (6
        // << 8 | 1) and 4.0 to 1025 (4 << 8 | 1); both are whole, so the 768 and 512 branches
        // (value × 128) are never taken.
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Packed dimension: whole values as value << 8 | 1, otherwise 1/128 steps flagged with 0x11.
        return ChipComponentFactory.assistiveChipWithLabels(null,
                label,
                clickListener,
                selected,
                contentDescription,
                u_3.showIcon(),
                v.u(new a_2(!DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                v.p(new a_2(!DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                v.t(new a_2(!DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                v.q(new a_2(!DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                v.t(Integer.valueOf(1)));
    }

}
