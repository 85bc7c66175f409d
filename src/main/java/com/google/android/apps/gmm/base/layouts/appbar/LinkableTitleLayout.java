/*
 * Builds an app bar header from an ExtendedItem's title, subtitle and icon. a() reads the three
 * values after the same lazy item creation the other layouts use. It then assembles a five-entry
 * root whose last entry nests an eight-entry group, which holds a title group and a second group
 * that combines the icon and the subtitle. The subtitle entry is given LinkMovementMethod's shared
 * instance, the platform handler for selecting and following links in text.
 */
package com.google.android.apps.gmm.base.layouts.appbar;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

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
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LinkableTitleLayout extends bs<ExtendedItem> {
	public LinkableTitleLayout() {
	}

	/**
	 * There is no static builder here: the values are read and the tree is built in one method, so
	 * the whole tree depends on the bound item.
	 */
	@Override
	protected final h_2 a() {
		// Creates the item from the raw class of b()'s type if none is bound; the same check is
		// repeated before each later getter.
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

		CharSequence chars = u_3.getSubtitle();
		if (u_3 == null) {
			Type aType = b();
			u_3 = (ExtendedItem) e_2.a(aType instanceof ParameterizedType ?
					(Class)((ParameterizedType)aType).getRawType() :
					(Class)aType);
		}

		// The icon value is used twice below: once wrapped by cm.a and once passed directly.
		ag drawableValue = u_3.getIcon();
		// Entries 0 to 3 are built from the literal 78, the shared style config, matchParent and a
		// colour; entry 4 is the nested group.
		m[] nodes = new m[5];
		aw[] dimensions3 = new aw[2];
		dimensions3[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(78.0d) ?
				(com.google.common.o.a_2.a(9984.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 19970);
		// AppStyleConfig.standard is a shared static created on first use. It is checked again
		// before each read.
		if (AppStyleConfig.standard == null) {
			AppStyleConfig.standard = new AppStyleConfig(false);
		}

		dimensions3[1] = AppStyleConfig.standard;
		nodes[0] = v.a((af)new com.google.android.libraries.curvular.j.h_2(dimensions3, dimensions3));
		// The value -1 (platform match-parent) is reused in the nested group and in its last
		// entry.
		Integer matchParent = -1;
		nodes[1] = v.B(matchParent);
		if (AppStyleConfig.standard == null) {
			AppStyleConfig.standard = new AppStyleConfig(false);
		}

		nodes[2] = v.u(AppStyleConfig.standard);
		nodes[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
		// Eight-entry group; entries 6 and 7 are the title group and the icon-and-subtitle group,
		// in that order.
		m[] nodes1 = new m[8];
		// The value -2 is the platform's wrap-content size, and it is reused in the last entry.
		Integer wrapContent = -2;
		nodes1[0] = v.r(wrapContent);
		nodes1[1] = v.B(matchParent);
		nodes1[2] = v.i(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0d) ?
				(com.google.common.o.a_2.a(10240.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0d) ?
				(com.google.common.o.a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
		nodes1[3] = v.f(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0d) ?
				(com.google.common.o.a_2.a(10240.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0d) ?
				(com.google.common.o.a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
		// Equal to the platform's Gravity.CENTER_VERTICAL value, and reused in the last entry.
		Integer centerVertical = 16;
		nodes1[4] = v.t(centerVertical);
		// Entry 5 passes 1 to v.J, while the last entry passes 0 to the same call.
		nodes1[5] = v.J(Integer.valueOf(1));
		// Six-entry title group: a value from the literal 1, the shared true, end truncation,
		// title-medium typography, the grey-white colour, then the title.
		m[] nodes2 = new m[6];
		nodes2[0] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0d) ?
				(com.google.common.o.a_2.a(128.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
		Boolean trueFlag = true;
		nodes2[1] = v.L(trueFlag);
		nodes2[2] = v.a(TextUtils.TruncateAt.END);
		nodes2[3] = Typography.titleMediumStyle();
		nodes2[4] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
		nodes2[5] = v.d(title);
		nodes1[6] = v.z(nodes2);
		// Combines an inner icon group (the icon through cm.a, a value from the literal 4, the
		// grey-white colour, the icon itself) with the subtitle entry using body1 typography, the
		// white_alpha_54 and grey-white colours, the link handler and the subtitle text.
		nodes1[7] = v.j(v.J(Integer.valueOf(0)), v.k(centerVertical), v.r(wrapContent), v.B(matchParent),
				v.i(v.r(cm.a(drawableValue)),
						v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0d) ?
								(com.google.common.o.a_2.a(512.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
						v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)), v.l(drawableValue)),
				v.z(v.L(trueFlag), Typography.body1Style(),
						v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_54)),
						v.e(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
						v.a(LinkMovementMethod.getInstance()), v.d(chars)));
		nodes[4] = v.j(nodes1);
		return v.e(nodes);
	}
}
