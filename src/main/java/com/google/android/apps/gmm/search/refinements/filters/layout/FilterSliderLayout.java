/*
 * Builds a node tree for one RangeFilterModel as three stacked children under a root that has six
 * fixed options: a title text node, an AppCompatSeekBar node, and a horizontal row holding the
 * start and end labels. The seek bar gets the model's UE3 logging params under
 * ViewPropertyKey.UE3_PARAMS, along with its change listener, title, max and progress, so the
 * model supplies both the slider state and the handler for user moves. Each model read goes
 * through the inherited u_3 field, which is resolved lazily on first use. Child order in the root
 * is fixed by slots 6, 7 and 8.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import android.support.v7.widget.AppCompatSeekBar;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.search.refinements.filters.api.RangeFilterModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.f_2;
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

public class FilterSliderLayout extends bs<RangeFilterModel> {
    @Override
    protected final h_2 a() {
        // Nine slots: indices 0 to 5 hold options and 6 to 8 hold the children; adding to this or
        // any other array here means enlarging its length too.
        m[] nodes = new m[9];
        nodes[0] = v.s(Integer.valueOf(3));
        nodes[1] = v.J(Integer.valueOf(1));
        nodes[2] = v.k(Integer.valueOf(1));
        nodes[3] = v.B(Integer.valueOf(-1));
        nodes[4] = v.r(Integer.valueOf(-2));
        nodes[5] = v.p(ModSpacing.createInset16());
        m[] textNodes1 = new m[10];
        textNodes1[0] = v.c(b_2.a(R.color.google_grey900));
        textNodes1[1] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        textNodes1[2] = v.X(Integer.valueOf(5));
        textNodes1[3] = v.s(Integer.valueOf(3));
        textNodes1[4] = v.t(ModSpacing.createInset16());
        textNodes1[5] = v.q(ModSpacing.createInset16());
        // Resolve the view model lazily from the bound type argument.
        if (u_3 == null) {
            Type type = b();
            // A ParameterizedType from b() is reduced to its raw Class before e_2.a; the cast to
            // RangeFilterModel throws ClassCastException if the result is not one.
            u_3 = (RangeFilterModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title is read again for the seek bar at seekBarNodes[6], so both nodes receive the
        // same model title.
        textNodes1[6] = v.d(u_3.getTitle());
        textNodes1[7] = v.k(Integer.valueOf(8388627));
        textNodes1[8] = v.B(Integer.valueOf(-1));
        // Packed dimension: whole values as value << 8 | 1, otherwise 1/128 steps flagged with 0x11.
        textNodes1[9] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // Worked case for slot 9 above: 48.0 is whole, so 12289 (48 << 8 | 1 = 12288 + 1) is used
        // and the 6144 branch (48 × 128) is never taken.
        nodes[6] = v.z(textNodes1);
        // Unlike the text and row children, which come from v helpers, the seek bar is built
        // through f_2 with an explicit widget class.
        Class<AppCompatSeekBar> seekBarClass = AppCompatSeekBar.class;
        m[] seekBarNodes = new m[11];
        seekBarNodes[0] = v.s(Integer.valueOf(3));
        if (u_3 == null) {
            Type type = b();
            u_3 = (RangeFilterModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read into a local after the guard above has run, then bound under
        // ViewPropertyKey.UE3_PARAMS.
        Ue3LoggingParams loggingParams = u_3.getUe3LoggingParams();
        seekBarNodes[1] = cm.a(ViewPropertyKey.UE3_PARAMS,
                loggingParams, com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (RangeFilterModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model owns the change listener, so user changes to the slider are handled by model
        // code, not by this layout.
        seekBarNodes[2] = v.a(u_3.getSeekBarChangeListener());
        seekBarNodes[3] = v.k(Integer.valueOf(17));
        seekBarNodes[4] = v.B(Integer.valueOf(-1));
        seekBarNodes[5] = v.r(Integer.valueOf(-2));
        if (u_3 == null) {
            Type type = b();
            u_3 = (RangeFilterModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The CharSequence cast decides which v.a overload is used; in this file the same name
        // also takes a listener, a style resource and an af value.
        seekBarNodes[6] = v.a((CharSequence) u_3.getTitle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (RangeFilterModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        seekBarNodes[7] = v.D(u_3.getMax());
        if (u_3 == null) {
            Type type = b();
            u_3 = (RangeFilterModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        seekBarNodes[8] = v.R(u_3.getProgress());
        seekBarNodes[9] = v.u(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        seekBarNodes[10] = v.p(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // Slots 9 and 10 above pack 8.0 as 2049 (8 << 8 | 1 = 2048 + 1); the 1024 branch is unused
        // because 8.0 is whole.
        nodes[7] = new f_2(seekBarClass, seekBarNodes);

        // Eight slots: six row options, then the start label in slot 6 and the end label in slot
        // 7, so the start label comes first.
        m[] horizontalNodes = new m[8];
        horizontalNodes[0] = v.s(Integer.valueOf(3));
        horizontalNodes[1] = v.J(Integer.valueOf(0));
        horizontalNodes[2] = v.B(Integer.valueOf(-1));
        horizontalNodes[3] = v.r(Integer.valueOf(-2));
        horizontalNodes[4] = v.t(ModSpacing.createInset16());
        horizontalNodes[5] = v.q(ModSpacing.createInset16());
        m[] startLabelNodes = new m[7];
        startLabelNodes[0] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
        startLabelNodes[1] = v.X(Integer.valueOf(5));
        startLabelNodes[2] = v.s(Integer.valueOf(3));
        startLabelNodes[3] = v.k(Integer.valueOf(8388627));
        if (u_3 == null) {
            Type type = b();
            u_3 = (RangeFilterModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label text comes straight from the model and is not derived here from getMax or
        // getProgress.
        startLabelNodes[4] = v.d(u_3.getStartLabel());
        // Both labels pass Float 1 to v.c, which elsewhere receives colour values; the Float
        // argument type selects the other overload.
        startLabelNodes[5] = v.c(Float.valueOf(1));
        startLabelNodes[6] = v.c(b_2.a(R.color.google_grey800));
        horizontalNodes[6] = v.z(startLabelNodes);
        m[] endLabelNodes = new m[7];
        endLabelNodes[0] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
        // The end label passes 6 to v.X where the title and start label pass 5; apart from that,
        // the two labels differ in their v.k value and label source.
        endLabelNodes[1] = v.X(6);
        endLabelNodes[2] = v.s(Integer.valueOf(3));
        endLabelNodes[3] = v.k(Integer.valueOf(8388629));
        endLabelNodes[4] = v.c(Float.valueOf(1));
        if (u_3 == null) {
            Type type = b();
            u_3 = (RangeFilterModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        endLabelNodes[5] = v.d(u_3.getEndLabel());
        endLabelNodes[6] = v.c(b_2.a(R.color.google_grey800));
        horizontalNodes[7] = v.z(endLabelNodes);
        // The label row is the last root child, after the seek bar in slot order.
        nodes[8] = v.j(horizontalNodes);
        return v.j(nodes);
    }
}
