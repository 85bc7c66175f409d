/*
 * Builds a page's view tree: a root whose children are a title text node, built from
 * PageModel.getTitle() and isTitleVisible(), followed by a HorizontalFlowLayout. The title node is
 * built first into titleView and placed at root index 7, right before the flow layout at 8. The
 * model is resolved lazily into u_3 and cast to PageModel at each read. The second a() binds the
 * page's items to a new ScalableAttributeItemLayout.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.layout;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.text2.TextStyles;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.PageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Extends raw bs, so every model read casts u_3 to PageModel, the type ViewModelTypeResolverImpl
 * pairs with this class.
 */
public class ScalableAttributeHeaderLayout extends bs {
	/**
	 * One static ck instance, set at root index 3 by every instance of this layout.
	 */
	public static final ck placeholder = new ck();

	@Override
	protected final h_2 a() {
		// Five title slots; index 4 takes a 16-unit size, 16 << 8 | 1 = 4097.
		m[] titleProperties = new m[5];
		// Lazily resolves the bound view model from the layout's type.
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleProperties[0] = v.s(((PageModel) u_3).isTitleVisible());
		titleProperties[1] = TextStyles.bodyStyle();
		titleProperties[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_black_text));
		// Repeats the resolution only if the first check left u_3 null.
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleProperties[3] = v.d(((PageModel) u_3).getTitle());
		// Whole sizes are packed as (size << 8 | unit); other sizes as fixed-point (size * 128) with flag 0x10.
		titleProperties[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
				? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		h_2 titleView = v.z(titleProperties);
		// All ten root slots are filled; titleView and the flow layout sit at 7 and 8 among the
		// size settings.
		m[] rootProperties = new m[10];
		Integer matchParent = -1;
		rootProperties[0] = v.B(matchParent);
		rootProperties[1] = v.r(matchParent);
		rootProperties[2] = v.J(Integer.valueOf(1));
		rootProperties[3] = v.d(placeholder);
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// isTitleVisible() goes to cm.a with two packed sizes: 24 (6145) and 0 (0 << 8 | 1 = 1),
		// so the zero size still carries unit 1 rather than being a bare 0.
		rootProperties[4] = cm.a(((PageModel) u_3).isTitleVisible(),
				v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
				? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
				v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
				? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
		rootProperties[5] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
				? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		rootProperties[6] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
				? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		rootProperties[7] = titleView;
		Class<HorizontalFlowLayout> flowLayoutClass = HorizontalFlowLayout.class;
		// -2 is passed directly here; the footer layout names the same value wrapContent.
		m[] flowLayoutProperties = {v.B(matchParent), v.r(Integer.valueOf(-2)), v.l(new bx(this, 0))};
		rootProperties[8] = new com.google.android.libraries.curvular.f.f_2(flowLayoutClass, flowLayoutProperties);
		rootProperties[9] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
				? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		return v.j(rootProperties);
	}

	@Override
	protected final void a(int position, di viewModel, Context context, by bindContext) {
		// Same item binding as the footer layout, reading getItems() from PageModel instead of
		// SectionModel.
		PageModel page = (PageModel) viewModel;
		bindContext.a(
				new ScalableAttributeItemLayout(),
				page.getItems());
	}
}
