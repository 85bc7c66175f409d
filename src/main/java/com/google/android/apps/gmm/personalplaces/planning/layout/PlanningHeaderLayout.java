/*
 * Builds the curvular tree for one PlanChip: an outer chip node with a selectable background, the
 * chip's click handler and an attribute derived from isSelected(), holding a single text label.
 * The PlanChip is resolved lazily into the inherited u_3 field. isSelected() is read twice, once
 * for the chip node and once to choose between google_blue600 and mod_grey650 for the label.
 * getLabel() supplies the label text.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import com.google.android.apps.gmm.base.styles.ModStyles;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanChip;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class PlanningHeaderLayout extends bs<PlanChip> {

	@Override
	public final com.google.android.libraries.curvular.f.h_2 a() {
		// Exactly nine slots, 0 to 8, are filled below; the label node goes in the last one.
		com.google.android.libraries.curvular.f.m[] chipAttrs = new com.google.android.libraries.curvular.f.m[9];
		// -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, shared by the chip and the
		// label.
		Integer wrapContent = -2;
		chipAttrs[0] = com.google.android.libraries.curvular.v.r(wrapContent);
		chipAttrs[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(0));
		chipAttrs[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
		// 17 is the value of Android's Gravity.CENTER; this boxed value is reused for two slots on
		// the chip and two on the label.
		Integer center = 17;
		chipAttrs[3] = com.google.android.libraries.curvular.v.t(center);
		chipAttrs[4] = com.google.android.libraries.curvular.v.k(center);
		chipAttrs[5] = com.google.android.libraries.curvular.v.a(ModStyles.selectableBackground());
		// Resolve the view model on first use
		if (u_3 == null) {
			// b() must return a Class or a ParameterizedType, whose raw class is then used; any
			// other Type makes the (Class) cast throw ClassCastException.
			Type type = b();
			u_3 = (PlanChip) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// Selection feeds the chip node through cm.a, separately from the label colour choice
		// below.
		chipAttrs[6] = com.google.android.libraries.curvular.v.k(cm.a(u_3.isSelected()));
		if (u_3 == null) {
			Type type = b();
			u_3 = (PlanChip) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		chipAttrs[7] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
		// Nine slots, 0 to 8, filled below; the label text goes last.
		com.google.android.libraries.curvular.f.m[] labelAttrs = new com.google.android.libraries.curvular.f.m[9];
		// 48dp and 12dp as complex dimension values
		labelAttrs[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
				? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		labelAttrs[1] = com.google.android.libraries.curvular.v.B(wrapContent);
		// Slots 2 and 3 each build their own 12dp value instead of sharing one instance.
		labelAttrs[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
				? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		labelAttrs[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
				? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		labelAttrs[4] = com.google.android.libraries.curvular.v.t(center);
		labelAttrs[5] = com.google.android.libraries.curvular.v.k(center);
		if (u_3 == null) {
			Type type = b();
			u_3 = (PlanChip) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// Both colour attributes are built on every a() call; cm.a gets isSelected() with blue600
		// first and grey650 second.
		labelAttrs[6] = cm.a(u_3.isSelected(), com.google.android.libraries.curvular.v.c(b_2.a(R.color.google_blue600)),
				com.google.android.libraries.curvular.v.c(b_2.a(R.color.mod_grey650)));
		labelAttrs[7] = com.google.android.libraries.curvular.v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
		if (u_3 == null) {
			Type type = b();
			u_3 = (PlanChip) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		labelAttrs[8] = com.google.android.libraries.curvular.v.d(u_3.getLabel());
		chipAttrs[8] = com.google.android.libraries.curvular.v.z(labelAttrs);
		return com.google.android.libraries.curvular.v.e(chipAttrs);
	}


}
