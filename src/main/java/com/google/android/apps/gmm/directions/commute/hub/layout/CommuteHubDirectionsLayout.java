/*
 * Builds a curvular view tree for a commute error model. It takes an icon, a title, a body text
 * and the chip data from one view model proxy. The returned node has two branches, each tagged
 * with its own ag node. The first branch places a message column and a directions chip, and the
 * chip refers to the column's id. The second lays out the same texts and chip next to a weighted
 * icon. Both branches build their chip through buildDirectionsChip, and every model read goes
 * through the lazily created proxy in viewModel().
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a commute error model to views.
 */
public final class CommuteHubDirectionsLayout extends bs<com.google.android.apps.gmm.directions.commute.hub.models.CommuteErrorModel> {
	/**
	 * Reads the model's a(), b() and c() once in each branch, so both branches show the same icon
	 * and texts. The message column is built before the return node because the first branch's
	 * chip needs that column's id for one of its rule nodes.
	 */
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Dimensions are packed into an int: whole values as (value << 8) | 0x01,
		// other values in 1/128 steps as (steps << 8) | 0x11.
		com.google.android.libraries.curvular.f.f_2 messageColumn = new com.google.android.libraries.curvular.f.f_2(GmmLinearLayout.class,
				v.J(1),
				v.B(-1),
				v.r(-2),
				v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(13), null)}),
				v.k(17),
				v.i(
						v.B(-2),
						v.r(-2),
						v.l(viewModel().a())
						),
				v.z(
						v.B(-1),
						v.r(-2),
						v.t(Dimensions.mediumSize()),
						v.q(Dimensions.mediumSize()),
						v.k(17),
						v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6)),
						v.e(2),
						v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)),
						v.d(viewModel().b())
						),
				v.z(
						v.B(-1),
						v.r(-2),
						v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
								? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
						v.t(Dimensions.mediumSize()),
						v.q(Dimensions.mediumSize()),
						v.k(17),
						v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
						v.e(2),
						v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)),
						v.d(viewModel().c())
						)
				);
		// Id of the message column, created if it has none yet.
		ck anchorId = com.google.android.libraries.curvular.f.j_2.a(messageColumn.c, messageColumn.d);
		// When the lookup finds no id, the column's own b field supplies it, so the column node
		// and the chip rule end up holding the same ck instance.
		if (anchorId == null) {
			// An id is created only when b is still empty, so an id that was stored earlier is
			// kept rather than replaced.
			if (messageColumn.b == null) {
				messageColumn.b = messageColumn.c();
			}
			anchorId = messageColumn.b;
		}
		// The packed size literals take their whole-value form here. For example, 20.0 is
		// integral, so the value is 20 << 8 | 0x01 = 5121, and the 2560.0 (20 × 128) path is never
		// taken. The same trace gives 8.0 → 2049, 16.0 → 4097, 32.0 → 8193, 0.0 → 1, and 12.0 in
		// the message column → 3073.
		return v.e(
				v.B(-1),
				v.r(-1),
				(com.google.android.libraries.curvular.f.h_2) v.p(
						v.B(-1),
						v.r(-1),
						v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
								? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
						v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
								? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
						messageColumn,
						buildDirectionsChip(v.a(new ci[]{
								new as(com.google.android.libraries.curvular.f_2.a(3), anchorId),
								new as(com.google.android.libraries.curvular.f_2.a(12), null),
								new as(com.google.android.libraries.curvular.f_2.a(14), null)}))
						).a(new com.google.android.libraries.curvular.f.m[]{
								new ag(cm.a(bs.q_3, bs.r_3), true, new com.google.android.libraries.curvular.f.m[0])}),
				new com.google.android.libraries.curvular.f.f_2(GmmLinearLayout.class,
						v.J(0),
						v.B(-1),
						v.r(-1),
						v.k(1),
						v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
								? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
						new com.google.android.libraries.curvular.f.f_2(GmmLinearLayout.class,
								v.J(1),
								v.B(-2),
								v.r(-2),
								v.t(16),
								v.z(
										v.B(-2),
										v.r(-2),
										v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
												? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
										v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
												? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
										v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6)),
										v.X(5),
										v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)),
										v.d(viewModel().b())
										),
								v.z(
										v.B(-2),
										v.r(-2),
										v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
												? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
										v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(32.0)
												? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)),
										v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
										v.X(5),
										v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)),
										v.d(viewModel().c())
										),
								buildDirectionsChip()
								),
						v.i(
								v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
										? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
								v.r(-2),
								v.c(1.0F),
								v.t(16),
								v.a(ImageView.ScaleType.CENTER_INSIDE),
								v.l(viewModel().a())
								)
						).a(new com.google.android.libraries.curvular.f.m[]{
								new ag(cm.b(bs.s_3, bs.t_3), true, new com.google.android.libraries.curvular.f.m[0])})
				);
	}

	/**
	 * Wraps an assistive chip on a node that carries the model's d(). The chip shows the
	 * directions icon tinted google_blue500 and passes the model's e(), f() and g() to the
	 * factory. The given nodes are attached with a(nodes). The first branch passes three rule
	 * nodes, one holding the message column id, and the second branch passes none, so its chip
	 * gets no extra rules.
	 */
	private final com.google.android.libraries.curvular.f.h_2 buildDirectionsChip(com.google.android.libraries.curvular.f.m... nodes) {
		return v.e(
				v.B(-2),
				v.r(-2),
				v.s(viewModel().d()),
				ChipComponentFactory.assistiveChipWithLabel(
						com.google.android.libraries.curvular.j.b_2.b(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_directions), DefaultOptions.ALPHA_MASK},
								R.raw.ic_mod_directions, DefaultOptions.ALPHA_MASK),
								com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue500)),
						(viewModel().e()),
						(viewModel().f()),
						(viewModel().g()),
						v.B(-2),
						v.r(-2),
						v.t(17)
						)
				).a(nodes);
	}

	// Creates the view model proxy on first use.
	private com.google.android.apps.gmm.directions.commute.hub.models.CommuteErrorModel viewModel() {
		// The proxy is cached in the inherited u_3 field, so every read in a() and
		// buildDirectionsChip goes to the same instance.
		if (u_3 == null) {
			// A parameterized type is reduced to its raw class before it reaches the proxy
			// factory, since the factory is handed a Class.
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.commute.hub.models.CommuteErrorModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return u_3;
	}
}
