/*
 * Builds the view for one attribute item. A root wraps an item node that carries the model's
 * logging params, style and background, an icon node from getIcon(), a text node from getText()
 * and getTextColor(), and the onClick() handler. Because the class is typed bs<ItemModel>, getters
 * are called on u_3 without casts, and the model is resolved lazily before the first read. The
 * footer and header layouts pass new instances of this class to their bind context together with
 * an item list.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.ItemModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelTypeResolverImpl also pairs this class with ItemModel, matching the type argument.
 */
public class ScalableAttributeItemLayout extends bs<ItemModel> {
	@Override
	protected final h_2 a() {
		// Five root slots: 12 → 3073 at index 0, 3 → 769 twice, a -2 value, and the item node at
		// index 4.
		m[] rootProperties = new m[5];
		// Whole sizes are packed as (size << 8 | unit); other sizes as fixed-point (size * 128) with flag 0x10.
		rootProperties[0] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
				? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		// 3 << 8 | 1 = 769; the fallback would pack 384 (3 × 128) with 0x11.
		rootProperties[1] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
				? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
		rootProperties[2] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
				? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
		Integer wrapContent = -2;
		rootProperties[3] = v.B(wrapContent);
		// Nine item slots, filled in order as each model getter is read.
		m[] itemProperties = new m[9];
		itemProperties[0] = v.r(wrapContent);
		itemProperties[1] = v.B(wrapContent);
		// Lazily resolves the bound view model from the layout's type.
		if (u_3 == null) {
			Type type = b();
			u_3 = (ItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Logging params are read into a local and passed to cm.a with GSA_SHARED_LOGGING_PARAMS
		// and a_2.e.
		LoggingParams loggingParams = u_3.getLoggingParams();
		itemProperties[2] = cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams,
				com.google.android.libraries.curvular.a_2.e);
		// This and each later null check repeat the resolution only if the first one left u_3
		// null; otherwise they fall straight through.
		if (u_3 == null) {
			Type type = b();
			u_3 = (ItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		itemProperties[3] = v.a(u_3.getStyle());
		if (u_3 == null) {
			Type type = b();
			u_3 = (ItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		itemProperties[4] = v.a(u_3.getBackground());
		// Icon node: two 6-unit sizes (6 << 8 | 1 = 1537), a bare 16, and the icon.
		m[] iconProperties = new m[4];
		iconProperties[0] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
				? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
		iconProperties[1] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
				? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
		iconProperties[2] = v.t(Integer.valueOf(16));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		iconProperties[3] = v.l(u_3.getIcon());
		itemProperties[5] = v.i(iconProperties);
		m[] labelProperties = new m[7];
		if (u_3 == null) {
			Type type = b();
			u_3 = (ItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		labelProperties[0] = v.c(u_3.getTextColor());
		Boolean trueValue = true;
		labelProperties[1] = v.L(trueValue);
		// TruncateAt.END is Android's setting for cutting text off at its end.
		labelProperties[2] = v.a(TextUtils.TruncateAt.END);
		labelProperties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
				? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
		// 14 << 8 | 1 = 3585, the unit-1 form; the footer's Done text uses unit 2 and 3586.
		labelProperties[4] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
				? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
		labelProperties[5] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
				? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		labelProperties[6] = v.d(u_3.getText());
		itemProperties[6] = v.z(labelProperties);
		// trueValue is reused for a property of the item node itself, not the label.
		itemProperties[7] = v.k(trueValue);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The click handler is the last item property; the finished item node then becomes root
		// index 4.
		itemProperties[8] = v.b(u_3.onClick());
		rootProperties[4] = v.j(itemProperties);
		return v.j(rootProperties);
	}
}
