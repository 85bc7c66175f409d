/*
 * Builds the view tree for one row of an explore list from an ExploreListItemModel. The row
 * attaches the model's logging params under ViewPropertyKey.UE3_PARAMS, shows a WebImageView
 * fitted to centre, and a text of at most three lines ellipsized at the end. The text node also
 * registers HyphenationDisabler.INSTANCE, whose callback runs disableHyphenation from this class
 * on the view. The class therefore both lays out the row and provides the helper that its own text
 * node calls back into.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class ExploreListItemLayout extends com.google.android.libraries.curvular.bs<ExploreListItemModel> {
	/**
	 * Uses the same lazy null check on u_3 before each model read as the card layouts, and sizes
	 * each array to the slots filled.
	 */
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[8];
		nodes[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
		nodes[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
		// Computed twice with the same inputs, for nodes[2] and nodes[3]: 1280 << 8 | 0x11 =
		// 327697 when a_2.a(10.0) is false, else 2561.
		nodes[2] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
				? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		nodes[3] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
				? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		nodes[4] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExploreListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Read once per build and handed over unchanged as the UE3_PARAMS property of the row.
		Ue3LoggingParams loggingParams = u_3.getParams();
		nodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
				com.google.android.libraries.curvular.a_2.e);
		com.google.android.libraries.curvular.f.m[] imageNodes = new com.google.android.libraries.curvular.f.m[3];
		// 3072 << 8 | 0x11 = 786449 when a_2.a(24.0) is false, else 6145.
		imageNodes[0] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
				? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExploreListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		imageNodes[1] = WebImageView.bindImage(u_3.getImage());
		imageNodes[2] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_CENTER);
		nodes[6] = WebImageView.create(imageNodes);
		com.google.android.libraries.curvular.f.m[] textNodes = new com.google.android.libraries.curvular.f.m[10];
		textNodes[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(0));
		textNodes[1] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
		// Attaches the shared callback so disableHyphenation runs on this text view; the callback
		// ignores its boolean argument.
		textNodes[2] = com.google.android.libraries.curvular.v.a(HyphenationDisabler.INSTANCE);
		// 2816 << 8 | 0x11 = 720913 when a_2.a(22.0) is false, else 5633.
		textNodes[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(22.0)
				? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
		// A fixed limit of three lines, unlike the card title, whose limit comes from its model.
		textNodes[4] = com.google.android.libraries.curvular.v.F(Integer.valueOf(3));
		textNodes[5] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
		textNodes[6] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
		textNodes[7] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
		textNodes[8] = com.google.android.libraries.curvular.v.X(5);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExploreListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		textNodes[9] = com.google.android.libraries.curvular.v.d(u_3.getText());
		nodes[7] = com.google.android.libraries.curvular.v.z(textNodes);
		return com.google.android.libraries.curvular.v.j(nodes);
	}

	/**
	 * Reached through HyphenationDisabler.a for each view passed to it. Being static and
	 * package-private, it needs no layout instance. Below API 23, or for any view that is not a
	 * TextView, it returns without changing the view.
	 */
	static final void disableHyphenation(View view) {
		// TextView's hyphenationFrequency attribute can only be set on API 23 (M) and above.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !(view instanceof TextView)) {
			return;
		}
		((TextView) view).setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
	}
}
