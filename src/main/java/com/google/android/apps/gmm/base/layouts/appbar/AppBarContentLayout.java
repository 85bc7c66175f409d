/*
 * Builds a view-node tree for an app bar row from an ExtendedItem. a() reads the title, the
 * action-enabled flag, the subtitle, the action handler and the logging params from the bound
 * item, then hands them to the static buildLayout. buildLayout assembles a seven-entry array whose
 * last entry is a nested thirteen-entry group for the action. It uses only its arguments and the
 * shared AppStyleConfig.standard, so it is public and can be called without a bound item. The item
 * field u_3 is created lazily if it is still null before the first read.
 */
package com.google.android.apps.gmm.base.layouts.appbar;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AppBarContentLayout extends bs<ExtendedItem> {
	public AppBarContentLayout() {
	}

	/**
	 * Reads the five item values in the order title, action-enabled, subtitle, action handler,
	 * logging params and passes them positionally to buildLayout; swapping the two CharSequence
	 * arguments would still compile but would put the subtitle in the title slot.
	 */
	@Override
	protected final h_2 a() {
		// If no item is bound yet, one is created from the type that b() reports; when that type
		// is parameterized its raw type is used, so the cast to Class holds.
		if (u_3 == null) {
			Type aType = b();
			u_3 = (ExtendedItem) e_2.a(aType instanceof ParameterizedType ?
					(Class)((ParameterizedType)aType).getRawType() :
					(Class)aType);
		}

		CharSequence charsTitle = u_3.getTitle();
		// Repeats the lazy-creation check before the next getter; once the first block has set
		// u_3, this check does nothing.
		if (u_3 == null) {
			Type aType = b();
			u_3 = (ExtendedItem) e_2.a(aType instanceof ParameterizedType ?
					(Class)((ParameterizedType)aType).getRawType() :
					(Class)aType);
		}

		Boolean actionEnabled = u_3.isActionEnabled();
		if (u_3 == null) {
			Type aType = b();
			u_3 = (ExtendedItem) e_2.a(aType instanceof ParameterizedType ?
					(Class)((ParameterizedType)aType).getRawType() :
					(Class)aType);
		}

		CharSequence charsSubtitle = u_3.getSubtitle();
		if (u_3 == null) {
			Type aType = b();
			u_3 = (ExtendedItem) e_2.a(aType instanceof ParameterizedType ?
					(Class)((ParameterizedType)aType).getRawType() :
					(Class)aType);
		}

		dk actionHandler = u_3.getActionHandler();
		if (u_3 == null) {
			Type aType = b();
			u_3 = (ExtendedItem) e_2.a(aType instanceof ParameterizedType ?
					(Class)((ParameterizedType)aType).getRawType() :
					(Class)aType);
		}

		Ue3LoggingParams paramsUe3 = u_3.getLoggingParams();
		return AppBarContentLayout.buildLayout(charsTitle, actionEnabled, charsSubtitle, actionHandler, paramsUe3);
	}

	/**
	 * Title and actionEnabled carry no nullable mark, while the last three are marked nullable.
	 * The title goes into the text entry at nodes[5], and the other four arguments go into the
	 * nested group at nodes[6].
	 */
	public static h_2 buildLayout(CharSequence charsTitle, Boolean actionEnabled,
			@f.a.a_2 CharSequence charsSubtitle, @f.a.a_2 dk actionHandler,
			@f.a.a_2 Ue3LoggingParams paramsUe3) {
		// Entries 0 to 4 come from fixed values and the shared style config, entry 5 holds the
		// title and entry 6 holds the nested group; all seven are filled before the array reaches
		// v.j, so adding an entry means resizing and renumbering.
		m[] nodes = new m[7];
		// Pair made of a value built from the literal 56 and the shared style config; the same
		// array is passed as both arguments of the j.h_2 constructor below.
		aw[] dimensions3 = new aw[2];
		dimensions3[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0d) ?
				(com.google.common.o.a_2.a(7168.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 14338);
		// AppStyleConfig.standard is a shared static created on first use and checked again
		// before each read.
		if (AppStyleConfig.standard == null) {
			AppStyleConfig.standard = new AppStyleConfig(false);
		}

		dimensions3[1] = AppStyleConfig.standard;
		nodes[0] = v.a((af)new com.google.android.libraries.curvular.j.h_2(dimensions3, dimensions3));
		// Kept in a local because it is reused in nodes1[0]; -1 is the platform's match-parent
		// size.
		Integer matchParent = -1;
		nodes[1] = v.B(matchParent);
		if (AppStyleConfig.standard == null) {
			AppStyleConfig.standard = new AppStyleConfig(false);
		}

		nodes[2] = v.u(AppStyleConfig.standard);
		nodes[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
		nodes[4] = v.k(Integer.valueOf(16));
		// The title entry takes four values built from 16, 16, 80 and 24, one from 8, the fixed 0
		// and 1.0F, single-line and title-medium typography, end truncation and the grey-white
		// colour, with charsTitle set last.
		nodes[5] = v.z(v.i(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0d) ?
				(com.google.common.o.a_2.a(10240.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0d) ?
				(com.google.common.o.a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
				v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0d) ?
						(com.google.common.o.a_2.a(1024.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
				v.B(Integer.valueOf(0)), v.c(Float.valueOf(1.0F)), Typography.singleLineStyle(),
				v.a(TextUtils.TruncateAt.END), Typography.titleMediumStyle(),
				v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)), v.d(charsTitle));
		// Thirteen-entry action group; it is stored in nodes[6] only after all entries are set.
		m[] nodes1 = new m[13];
		nodes1[0] = v.r(matchParent);
		nodes1[1] = v.t(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0d) ?
				(com.google.common.o.a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0d) ?
				(com.google.common.o.a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
		nodes1[2] = v.q(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ?
				(com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0d) ?
				(com.google.common.o.a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145), new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0d) ?
				(com.google.common.o.a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
		nodes1[3] = v.k(Integer.valueOf(17));
		// One boxed true is shared by two entries of the group.
		Boolean trueFlag = true;
		nodes1[4] = v.L(trueFlag);
		// The caller's flag is the only entry of the group here that varies, unlike the fixed true
		// values around it.
		nodes1[5] = v.s(actionEnabled);
		nodes1[6] = v.d(trueFlag);
		nodes1[7] = Typography.buttonStyle();
		nodes1[8] = v.a(Typography.dividerProperty());
		nodes1[9] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
		// actionHandler and paramsUe3 may be null according to the parameter marks, and they are
		// passed on without a check.
		nodes1[10] = v.b(actionHandler);
		// Stores paramsUe3 under the UE3_PARAMS key, paired with the a_2.e value.
		nodes1[11] = cm.a(ViewPropertyKey.UE3_PARAMS, paramsUe3,
				com.google.android.libraries.curvular.a_2.e);
		// The subtitle is the last entry of the action group, not part of the title entry.
		nodes1[12] = v.d(charsSubtitle);
		nodes[6] = v.z(nodes1);
		return v.j(nodes);
	}
}
