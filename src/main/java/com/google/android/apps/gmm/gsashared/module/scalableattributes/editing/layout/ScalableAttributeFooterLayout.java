/*
 * Builds a declarative view tree for one section of editable attributes and binds the section's
 * items into it. The tree is assembled bottom-up: arrays of m properties are filled, and each
 * finished inner array is nested into its parent through a v call. The nesting runs from a root to
 * a content block that holds a title header, a HorizontalFlowLayout for the items and a row with a
 * "Done" text element. The bound model is resolved once into u_3 and read as a SectionModel for
 * getTitle() and onDoneClick(). The second a() passes a new ScalableAttributeItemLayout with the
 * section's items to the bind context.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.gsashared.common.text2.PrimaryTypeface;
import com.google.android.apps.gmm.gsashared.common.text2.TextStyles;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.SectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Extends raw bs, so u_3 has no model type here and each read casts it to SectionModel, the type
 * ViewModelTypeResolverImpl pairs with this class.
 */
public class ScalableAttributeFooterLayout extends bs {
	@Override
	protected final h_2 a() {
		// The root has four slots; index 3 is filled only once the whole content subtree is
		// finished.
		m[] rootProperties = new m[4];
		Integer matchParent = -1;
		rootProperties[0] = v.r(matchParent);
		rootProperties[1] = v.B(matchParent);
		rootProperties[2] = v.c(Integer.valueOf(-432917966));
		// All ten content slots are filled: 0–6 with scalar settings, then 7, 8 and 9 with the
		// header, items and Done-row subtrees, in that order.
		m[] contentProperties = new m[10];
		contentProperties[0] = v.J(Integer.valueOf(1));
		contentProperties[1] = v.t(Integer.valueOf(17));
		contentProperties[2] = v.B(matchParent);
		Integer wrapContent = -2;
		contentProperties[3] = v.r(wrapContent);
		// Whole sizes are packed as (size << 8 | unit); other sizes as fixed-point (size * 128) with flag 0x10.
		contentProperties[4] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
				? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		// Worked value for the 24-unit size: the whole-number branch gives 24 << 8 = 6144, OR unit
		// 1 = 6145; the other branch would pack 3072 (24 × 128) shifted by 8 with 0x11.
		contentProperties[5] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
				? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		contentProperties[6] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_white_100));
		m[] headerProperties = new m[7];
		headerProperties[0] = v.B(matchParent);
		headerProperties[1] = v.r(wrapContent);
		headerProperties[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
				? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		headerProperties[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
				? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		headerProperties[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
				? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		// 20-unit size: 20 << 8 | 1 = 5121, the only 20 in this tree; the header's other three
		// sizes are 24 (6145).
		headerProperties[5] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
				? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
		m[] titleProperties = new m[4];
		// Lazily resolves the bound view model from the layout's type.
		if (u_3 == null) {
			// A ParameterizedType yields its raw class; any other Type is cast straight to Class,
			// which throws ClassCastException if it is neither.
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The cast to SectionModel fails at runtime if the resolved model is of another type.
		titleProperties[0] = v.d(((SectionModel) u_3).getTitle());
		titleProperties[1] = TextStyles.subheadStyle();
		titleProperties[2] = v.X(5);
		titleProperties[3] = v.B(matchParent);
		headerProperties[6] = v.z(titleProperties);
		contentProperties[7] = v.j(headerProperties);
		// Items block: three 24-unit sizes (6145 each) and a HorizontalFlowLayout node, nested at
		// content index 8.
		m[] itemsProperties = new m[4];
		itemsProperties[0] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
				? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		itemsProperties[1] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
				? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		itemsProperties[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
				? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		Class<HorizontalFlowLayout> flowLayoutClass = HorizontalFlowLayout.class;
		// The flow layout gets the -1 and -2 size values and a bx made from this layout and 0.
		m[] flowLayoutProperties = {v.B(matchParent), v.r(wrapContent), v.l(new bx(this, 0))};
		itemsProperties[3] = new com.google.android.libraries.curvular.f.f_2(flowLayoutClass, flowLayoutProperties);
		contentProperties[8] = v.j(itemsProperties);
		m[] buttonBarProperties = new m[3];
		// 52 << 8 | 1 = 13313.
		buttonBarProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(52.0)
				? (com.google.common.o.a_2.a(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313));
		buttonBarProperties[1] = v.B(matchParent);
		m[] doneButtonProperties = new m[11];
		// u_3 is already set by the title lookup, so this repeats the resolution only if that
		// lookup produced null.
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Done clicks come from the same model instance that supplied the title.
		doneButtonProperties[0] = v.b(((SectionModel) u_3).onDoneClick());
		// 36 << 8 | 1 = 9217; the sizes below follow the same rule, 64 → 16385 and 8 → 2049.
		doneButtonProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
				? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
		doneButtonProperties[2] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
				? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
		doneButtonProperties[3] = v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		doneButtonProperties[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		doneButtonProperties[5] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		doneButtonProperties[6] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(21), null)});
		// This 14 is the only size here packed with unit 2 (0x12 in the fallback): 14 << 8 | 2 =
		// 3586, against 3585 for a unit-1 14 in ScalableAttributeItemLayout.
		m[] doneTextProperties = {v.d(Boolean.valueOf(true)),
				v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
				? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
				v.a(PrimaryTypeface.instance)};
		doneButtonProperties[7] = new l(doneTextProperties);
		doneButtonProperties[8] = v.a(Typography.primaryTextProperty());
		doneButtonProperties[9] = v.d("Done");
		doneButtonProperties[10] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_googblue500));
		buttonBarProperties[2] = v.a(doneButtonProperties);
		contentProperties[9] = v.p(buttonBarProperties);
		// Content is attached only after its nested arrays are complete, and v.e then wraps the
		// root array into the returned node.
		rootProperties[3] = v.j(contentProperties);
		return v.e(rootProperties);
	}

	@Override
	protected final void a(int position, di viewModel, Context context, by bindContext) {
		SectionModel section = (SectionModel) viewModel;
		bindContext.a(new ScalableAttributeItemLayout(), section.getItems());
	}
}
