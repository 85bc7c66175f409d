/*
 * Builds the declarative view tree for the connected accounts settings page as a root
 * GmmLinearLayout with nine entries: four built from constants and a colour, then a toolbar whose
 * properties come from the view model, an embedded AccountSwitchLayout, a GmmLinearLayout of
 * AccountRowsLayout rows, a text element carrying the NO_CONNECTED_ACCOUNTS string, and a frame
 * with one child. The view model u_3 is resolved lazily from the binder's type argument before
 * each read. Its loading flag and rows list feed entries of the rows container, the text element
 * and the frame child.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the connected accounts settings page.
 */
public class ConnectedAccountsLayout extends bs<ConnectedAccountsModel> {

	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// The root takes exactly nine entries: slots 0 to 3 come from constants and the
		// qu_grey_white_1000 colour, and slots 4 to 8 come from child layouts in the order they
		// are filled below.
		com.google.android.libraries.curvular.f.m[] mainContent = new com.google.android.libraries.curvular.f.m[9];
		mainContent[0] = com.google.android.libraries.curvular.v.J(1);
		mainContent[1] = com.google.android.libraries.curvular.v.B(-1);
		mainContent[2] = com.google.android.libraries.curvular.v.r(-1);
		mainContent[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
		// Three toolbar entries: two from constants and a third whose properties come from the
		// view model.
		com.google.android.libraries.curvular.f.m[] toolbarLayout = new com.google.android.libraries.curvular.f.m[3];
		toolbarLayout[0] = com.google.android.libraries.curvular.v.B(-1);
		toolbarLayout[1] = com.google.android.libraries.curvular.v.r(-2);
		// Resolve the view model lazily from the binder's type argument.
		if (u_3 == null) {
			Type type = b();
			u_3 = (ConnectedAccountsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		toolbarLayout[2] = GmmToolbarView.toolbarProperties(u_3.c());
		mainContent[4] = GmmToolbarView.toolbar(toolbarLayout);
		// The account switch is embedded as its own layout in slot 5, with null passed in place of
		// a view model.
		AccountSwitchLayout accountSwitch = new AccountSwitchLayout();
		if (u_3 == null) {
			Type type = b();
			u_3 = (ConnectedAccountsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		u_3.a();
		mainContent[5] = com.google.android.libraries.curvular.v.b(accountSwitch, null,
				com.google.android.libraries.curvular.v.B(-1), com.google.android.libraries.curvular.v.r(-2));
		// Five entries for the rows container: slot 3 depends on the loading flag and the rows
		// list, and slot 4 binds the rows themselves.
		com.google.android.libraries.curvular.f.m[] linearLayout = new com.google.android.libraries.curvular.f.m[5];
		linearLayout[0] = com.google.android.libraries.curvular.v.J(1);
		linearLayout[1] = com.google.android.libraries.curvular.v.B(-1);
		linearLayout[2] = com.google.android.libraries.curvular.v.r(-2);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ConnectedAccountsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean loading = u_3.b();
		if (u_3 == null) {
			Type type = b();
			u_3 = (ConnectedAccountsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		ConnectedAccountsModel model = (ConnectedAccountsModel) u_3;
		// Combines the loading flag read just above with a value derived from getRows(), so this
		// entry follows both the loading state and the rows list.
		linearLayout[3] = com.google.android.libraries.curvular.v.r(cm.b(loading, cm.a(model.getRows())));
		Class<GmmLinearLayout> layoutClass = GmmLinearLayout.class;
		if (u_3 == null) {
			Type type = b();
			u_3 = (ConnectedAccountsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}

		model = (ConnectedAccountsModel) u_3;
		// Each AccountRowModel in getRows() is rendered with a new AccountRowsLayout.
		// ViewModelTypeResolverImpl maps that layout back to AccountRowModel, so the two must stay
		// in step.
		linearLayout[4] = com.google.android.libraries.curvular.v.a(model.getRows(),
				com.google.android.libraries.curvular.v.a(AccountRowModel.class, new AccountRowsLayout()));
		// The rows container is a GmmLinearLayout placed in slot 6.
		mainContent[6] = new com.google.android.libraries.curvular.f.f_2(layoutClass, linearLayout);
		com.google.android.libraries.curvular.f.m[] textView = new com.google.android.libraries.curvular.f.m[8];
		textView[0] = com.google.android.libraries.curvular.v.B(-1);
		textView[1] = com.google.android.libraries.curvular.v.r(-1);
		textView[2] = com.google.android.libraries.curvular.v.k(17);
		// Three conditions are combined into the text element's slot 3: the loading flag, a value
		// derived from the rows list, and a value derived from the model's a() result.
		Boolean[] conditions = new Boolean[3];
		if (u_3 == null) {
			Type type = b();
			u_3 = (ConnectedAccountsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}

		conditions[0] = u_3.b();
		if (u_3 == null) {
			Type type = b();
			u_3 = (ConnectedAccountsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		model = (ConnectedAccountsModel) u_3;
		conditions[1] = cm.a(cm.a(model.getRows()));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ConnectedAccountsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}

		conditions[2] = cm.a(cm.a(u_3.a()));
		textView[3] = com.google.android.libraries.curvular.v.r(cm.b(conditions));
		textView[4] = com.google.android.libraries.curvular.v.W(R.string.NO_CONNECTED_ACCOUNTS);
		textView[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_26));
		// Packed dimension value of 14.
		com.google.android.libraries.curvular.j.a_2 dimensionValue = new com.google.android.libraries.curvular.j.a_2(
				!com.google.common.o.a_2.a(14.0)
						? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
						: 3586);
		// The dimension passed here comes from one of two branches, chosen by the check applied to
		// 14.0. The first gives (1792 & 0xffffff) << 8 | 0x12 = 458770, where 1792 = 14 × 128. The
		// second gives the constant 3586, which is 14 << 8 | 0x02.
		textView[6] = com.google.android.libraries.curvular.v.A(dimensionValue);
		textView[7] = com.google.android.libraries.curvular.v.Z(2);
		mainContent[7] = com.google.android.libraries.curvular.v.z(textView);
		com.google.android.libraries.curvular.f.m[] frameLayout = new com.google.android.libraries.curvular.f.m[4];
		frameLayout[0] = com.google.android.libraries.curvular.v.B(-1);
		// Packed dimension value of 0.
		dimensionValue = new com.google.android.libraries.curvular.j.a_2(
				!com.google.common.o.a_2.a(0.0)
						? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
						: 1);
		// For zero, the first branch gives 0 << 8 | 0x11 = 17 and the second gives the constant 1;
		// either way the value is cast to af here.
		frameLayout[1] = com.google.android.libraries.curvular.v.a((af) dimensionValue);
		frameLayout[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0f));
		// Four entries for the frame's single child: three from constants, including 17, and the
		// loading flag in slot 3.
		com.google.android.libraries.curvular.f.m[] progressBarFrameChild = new com.google.android.libraries.curvular.f.m[4];
		progressBarFrameChild[0] = com.google.android.libraries.curvular.v.B(-2);
		progressBarFrameChild[1] = com.google.android.libraries.curvular.v.r(-2);
		progressBarFrameChild[2] = com.google.android.libraries.curvular.v.t(17);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ConnectedAccountsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// layoutClass is given the same GmmLinearLayout class again, so the root returned below is
		// a GmmLinearLayout like the rows container.
		layoutClass = GmmLinearLayout.class;
		loading = u_3.b();
		progressBarFrameChild[3] = com.google.android.libraries.curvular.v.s(loading);
		frameLayout[3] = com.google.android.libraries.curvular.v.m(progressBarFrameChild);
		// The frame becomes the last root entry, slot 8.
		mainContent[8] = com.google.android.libraries.curvular.v.e(frameLayout);
		return new com.google.android.libraries.curvular.f.f_2(layoutClass, mainContent);
	}
}
