/*
 * Builds an app bar header from an ExtendedItem's title and subtitle. a() lazily creates the item
 * if none is bound, reads only those two values, and builds a six-entry root whose last entry is a
 * group holding two text entries, title first. No icon, action or logging params are read.
 */
package com.google.android.apps.gmm.base.layouts.appbar;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TitleSubtitleLayout extends bs<ExtendedItem> {
	public TitleSubtitleLayout() {
	}

	/**
	 * This layout has the same overall shape as the linkable title layout, but it has a fixed by.b
	 * first entry, wraps the dimension pair with v.n, and its subtitle has no link handler.
	 */
	@Override
	protected final h_2 a() {
		// Creates the item from the raw class of b()'s type if none is bound; the check is
		// repeated before the subtitle read.
		if (u_3 == null) {
			Type aType = b();
			u_3 = (ExtendedItem) e_2.a(aType instanceof ParameterizedType ?
					(Class)((ParameterizedType)aType).getRawType() :
					(Class)aType);
		}

		CharSequence title = u_3.getTitle();
		if (u_3 == null) {
			Type aType = b();
			u_3 = (ExtendedItem) e_2.a(aType instanceof ParameterizedType ?
					(Class)((ParameterizedType)aType).getRawType() :
					(Class)aType);
		}

		// The subtitle feeds two entries of its text node: once through cm.a and once as the text.
		CharSequence aCharSequence1 = u_3.getSubtitle();
		// The value 2 goes only to the subtitle entry, beside end truncation.
		Integer subtitleLines = 2;
		m[] nodes = new m[6];
		nodes[0] = v.a(by.b);
		aw[] dimensions3 = new aw[2];
		// Built from the literal 72, and paired with the shared style config.
		dimensions3[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0d) ?
				(com.google.common.o.a_2.a(9216.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 18434);
		// AppStyleConfig.standard is a shared static created on first use. The check is
		// repeated before the second read so that each use stands on its own.
		if (AppStyleConfig.standard == null) {
			AppStyleConfig.standard = new AppStyleConfig(false);
		}

		dimensions3[1] = AppStyleConfig.standard;
		nodes[1] = v.n(new com.google.android.libraries.curvular.j.h_2(dimensions3, dimensions3));
		if (AppStyleConfig.standard == null) {
			AppStyleConfig.standard = new AppStyleConfig(false);
		}

		nodes[2] = v.u(AppStyleConfig.standard);
		Integer matchParent = -1;
		nodes[3] = v.B(matchParent);
		nodes[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
		// The group holds 1, -2 and matchParent, two four-value sets from 16, 16, 80 and 24, the
		// value 16, then the title entry and the subtitle entry with the white_alpha_87 colour.
		nodes[5] = v.j(v.J(Integer.valueOf(1)), v.r(Integer.valueOf(-2)), v.B(matchParent),
				v.i(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0d) ?
				(com.google.common.o.a_2.a(10240.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0d) ?
				(com.google.common.o.a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
				v.f(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0d) ?
				(com.google.common.o.a_2.a(10240.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0d) ?
				(com.google.common.o.a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
				v.t(Integer.valueOf(16)),
				v.z(v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0d) ?
						(com.google.common.o.a_2.a(128.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
						v.L(Boolean.valueOf(true)), v.a(TextUtils.TruncateAt.END), Typography.titleMediumStyle(),
						v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)), v.d(title)),
				v.z(v.r(cm.a(aCharSequence1)), v.F(subtitleLines), v.a(TextUtils.TruncateAt.END),
						Typography.body1Style(),
						v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_87)), v.d(aCharSequence1)));
		return v.e(nodes);
	}
}
