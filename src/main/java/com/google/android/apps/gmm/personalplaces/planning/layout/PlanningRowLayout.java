/*
 * Builds the curvular tree for one SortHeader row whose look depends on the highlighted flag given
 * at construction. The constructor sets background to the 18dp selectedInset when highlighted, or
 * to the 32dp fullDividerInset otherwise. a() reuses that one value in three places: the frame's
 * inset pair, the grey bubble and the label. The tree is a frame over a white fill, holding a
 * grey-filled bubble with the SortHeader label and a more-horizontal icon paired with
 * google_white. The label text comes from the lazily resolved u_3.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.graphics.Paint;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.SortHeader;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class PlanningRowLayout extends bs<SortHeader> {

	/**
	 * Fixed per instance; a() passes it to the label node and to the icon node.
	 */
	private final boolean highlighted;

	/**
	 * Passed to super and also applied to the frame in a().
	 */
	private final com.google.android.libraries.curvular.j.aw attributes;

	/**
	 * Chosen once in the constructor and reused by the frame, the bubble and the label.
	 */
	private final com.google.android.libraries.curvular.j.a_2 background;

	/**
	 * The static insets declared lower in the class are set when the class is initialised, before
	 * any constructor runs, so they already hold their values here. For example, new
	 * PlanningRowLayout(true, attrs) gets the 18dp selectedInset, and false gets the 32dp
	 * fullDividerInset.
	 */
	public PlanningRowLayout(boolean highlighted, com.google.android.libraries.curvular.j.aw attributes) {
		super(highlighted, attributes);
		this.highlighted = highlighted;
		this.attributes = attributes;
		this.background = highlighted ? selectedInset : fullDividerInset;
	}

	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Five slots, 0 to 4; the bubble node fills the last one.
		com.google.android.libraries.curvular.f.m[] frameAttrs = new com.google.android.libraries.curvular.f.m[5];
		com.google.android.libraries.curvular.j.aw[] insets = new com.google.android.libraries.curvular.j.aw[2];
		insets[0] = this.background;
		com.google.android.libraries.curvular.j.a_2 halfInset = halfDividerInset;
		Float scale = 2.0F;
		// insets[0] varies with highlighted, while this second entry, the 2dp halfDividerInset
		// paired with the factor 2.0F, is the same for every row.
		insets[1] = new com.google.android.libraries.curvular.j.i_2(new Object[]{halfInset, scale}, halfInset, scale);
		frameAttrs[0] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.h_2(insets,
				insets));
		com.google.android.libraries.curvular.j.v white = b_2.a(R.color.google_white);
		// The frame's white fill is built from an empty bw, so it carries no extra shape
		// arguments.
		frameAttrs[1] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.ah.a(new bw(new Object[0]),
				white, Paint.Style.FILL, null));
		frameAttrs[2] = com.google.android.libraries.curvular.v.f(attributes);
		Integer center = 17;
		frameAttrs[3] = com.google.android.libraries.curvular.v.t(center);
		// Five slots: gravity value, grey fill, background, the label node and the icon node.
		com.google.android.libraries.curvular.f.m[] bubbleAttrs = new com.google.android.libraries.curvular.f.m[5];
		bubbleAttrs[0] = com.google.android.libraries.curvular.v.t(center);
		com.google.android.libraries.curvular.j.v grey = b_2.a(R.color.google_grey400);
		bubbleAttrs[1] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.ah.a(new bw(new Object[0]),
				grey, Paint.Style.FILL, null));
		bubbleAttrs[2] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) this.background);
		com.google.android.libraries.curvular.f.m[] labelAttrs = new com.google.android.libraries.curvular.f.m[6];
		// The highlighted flag is applied directly to the label, alongside the same background
		// value the frame and the bubble use.
		labelAttrs[0] = com.google.android.libraries.curvular.v.r(Boolean.valueOf(highlighted));
		labelAttrs[1] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) this.background);
		labelAttrs[2] = com.google.android.libraries.curvular.v.k(center);
		labelAttrs[3] = com.google.android.libraries.curvular.v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
		labelAttrs[4] = com.google.android.libraries.curvular.v.c(b_2.a(R.color.google_white));
		// Resolve the view model on first use
		if (u_3 == null) {
			Type type = b();
			u_3 = (SortHeader) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		labelAttrs[5] = com.google.android.libraries.curvular.v.d(u_3.getLabel());
		bubbleAttrs[3] = com.google.android.libraries.curvular.v.z(labelAttrs);
		// The icon node's attributes include v.s(highlighted), so this node, like the label,
		// depends on the constructor flag; it uses the 12dp moreButtonInset.
		bubbleAttrs[4] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.s(Boolean.valueOf(highlighted)),
				com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) moreButtonInset),
				com.google.android.libraries.curvular.v.t(center),
				com.google.android.libraries.curvular.v.l(b_2.a(R.drawable.quantum_ic_more_horiz_grey600_24,
				b_2.a(R.color.google_white))));
		frameAttrs[4] = com.google.android.libraries.curvular.v.e(bubbleAttrs);
		return com.google.android.libraries.curvular.v.e(frameAttrs);
	}


	// 18dp as a complex dimension value
	private static final com.google.android.libraries.curvular.j.a_2 selectedInset = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
			? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);

	// 2dp as a complex dimension value
	private static final com.google.android.libraries.curvular.j.a_2 halfDividerInset = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
			? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);

	// 32dp as a complex dimension value
	private static final com.google.android.libraries.curvular.j.a_2 fullDividerInset = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
			? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);

	// 12dp as a complex dimension value
	private static final com.google.android.libraries.curvular.j.a_2 moreButtonInset = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
			? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

}
