/*
 * Turns one ExploreCard into a suggestion chip through ChipComponentFactory.suggestionChip. a()
 * reads the card's text, then its action, then its logging parameters, each behind the same lazy
 * load of the bound model. It passes them along with five extra property nodes.
 * ExploreChipFlowSpec creates a new instance of this spec for each binding.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

@SuppressWarnings({ "unchecked", "rawtypes" })
class ExploreChipSpec extends bs<ExploreCard> {
	// A package-private constructor with no arguments; ExploreChipFlowSpec creates the instances.
	ExploreChipSpec() {}

	@Override
	protected final h_2 a() {
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExploreCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The text is read first. The card reference is then captured, and the static b() call on
		// g.e_2 runs between that capture and reading the card's action.
		CharSequence text = this.u_3.getText();
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExploreCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		ExploreCard card = this.u_3;
		com.google.android.libraries.curvular.g.e_2.b();
		dk action = card.getAction();
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExploreCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Four dimension nodes use the same two-branch encoding as the other specs, with literals
		// 6, 6, 4 and 4, followed by v.t with 1.
		return ChipComponentFactory.suggestionChip(
				text, action,
				this.u_3.getLoggingParams(),
				new m[] {
						v
								.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0D)
										? ((com.google.common.o.a_2.a(768.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
												| 0x11)
										: 1537)),
						v
								.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0D)
										? ((com.google.common.o.a_2.a(768.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
												| 0x11)
										: 1537)),
						v
								.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0D)
										? ((com.google.common.o.a_2.a(512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
												| 0x11)
										: 1025)),
						v
								.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0D)
										? ((com.google.common.o.a_2.a(512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
												| 0x11)
										: 1025)),
						v.t(Integer.valueOf(1)) });
	}
}
