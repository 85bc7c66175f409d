/*
 * Builds a compact busyness indicator from a BusynessStyleModel. a() fills seven root slots: four
 * fixed entries, a visual-element tag for aq.cG, a group pairing a people icon with the busyness
 * text, and a secondary-text group. The icon is built in a BUSY_COLOR and a LINK_COLOR variant,
 * and the model's isBusy() result is passed alongside both. The text size comes from one static
 * value shared by every instance.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.gsashared.module.busyness.api.BusynessStyleModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PeopleIconLayout
		extends bs<BusynessStyleModel> {
	/**
	 * Built once and shared by all instances, then passed to v.A for both the busyness text and
	 * the secondary text. The inline 14.0 expressions in a() compute the same arguments but create
	 * new a_2 objects on each call.
	 */
	private static final com.google.android.libraries.curvular.j.a_2 textSize = new com.google.android.libraries.curvular.j.a_2(
			!com.google.common.o.a_2.a(14.0)
					? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586);

	@Override
	protected final h_2 a() {
		m[] rootProperties = new m[7];
		rootProperties[0] = v.B(Integer.valueOf(-2));
		rootProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(90.0)
				? (com.google.common.o.a_2.a(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041));
		rootProperties[2] = v.J(Integer.valueOf(1));
		rootProperties[3] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
				? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		// aq.cG tags this indicator; BusynessDetailsLayout uses aq.cF and aq.cI for its tooltip
		// and duration row.
		rootProperties[4] = VisualElements.withVeType(aq.cG);
		// Resolve the view model lazily from the layout's type argument.
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessStyleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Both variants use quantum_ic_people_black_24 and differ only in BUSY_COLOR versus
		// LINK_COLOR. isBusy() is passed first, then the busy variant, then the link variant, and
		// both variants are built on every a() call.
		ac busynessIcon = cm.a(u_3.isBusy(),
				v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_people_black_24,
						com.google.android.libraries.curvular.j.b_2.a(BusynessStyleModel.BUSY_COLOR))),
				v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_people_black_24,
						com.google.android.libraries.curvular.j.b_2.a(BusynessStyleModel.LINK_COLOR))));
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessStyleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// busynessText is read once and used twice, wrapped by cm.a for v.r and passed to v.d, so
		// both entries get the same CharSequence. getSecondaryText(), by contrast, is called
		// separately for each of its two entries.
		CharSequence busynessText = u_3.getBusynessText();
		// The icon part has three size entries of its own plus busynessIcon. The text part uses
		// textSize and quantum_grey600. The trailing .a(...) call applies one more entry to the
		// whole group.
		rootProperties[5] = v.j(v.r(cm.a(busynessText)), v.J(Integer.valueOf(0)), v.k(Integer.valueOf(16)),
				v.i(v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
						? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
						v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
								? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
						v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
								? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
						busynessIcon),
				v.z(v.A(textSize), v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey600)),
						v.d(busynessText)))
				.a(v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
						? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
		m[] secondaryTextProperties = new m[5];
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessStyleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		secondaryTextProperties[0] = v.r(cm.a(u_3.getSecondaryText()));
		secondaryTextProperties[1] = v.A(textSize);
		secondaryTextProperties[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey600));
		secondaryTextProperties[3] = v.X(5);
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessStyleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		secondaryTextProperties[4] = v.d(u_3.getSecondaryText());
		// The secondary-text group gets textSize and quantum_grey600 like the busyness text, plus
		// v.X(5), which only this group has.
		rootProperties[6] = v.z(secondaryTextProperties);
		return v.j(rootProperties);
	}
}
