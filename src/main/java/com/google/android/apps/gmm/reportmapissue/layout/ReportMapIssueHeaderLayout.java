/*
 * Builds the header of the map-issue report screen as a node tree from a(). The tree holds a text
 * entry styled with Typography.buttonStyle() and labelled with the something-else string, followed
 * by link text from LinkTextLayouts. The entry's action, logging parameters and visibility, and
 * the link text's sub-model, are all read from one IssueScreenModel, which getViewModel() creates
 * on first use and caches in u_3.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.layouts.LinkTextLayouts;
import com.google.android.apps.gmm.reportmapissue.model2.IssueScreenModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReportMapIssueHeaderLayout extends bs<IssueScreenModel> {
	public ReportMapIssueHeaderLayout() {
		super();
	}

	@Override
	protected final h_2 a() {
		// The something-else entry combines several values: its label, the action from
		// getSomethingElseButtonAction(), logging parameters keyed by ViewPropertyKey.UE3_PARAMS,
		// and the visibility from getSomethingElseVisibility(). The link text comes after it in
		// the outer array.
		return v.j(new m[]
			{
				v.J(Integer.valueOf(1)),
				v.r(Integer.valueOf(-2)),
				v.B(Integer.valueOf(-1)),
				v.z(new m[]
					{
						v.i(Dimensions.largePaddings()),
						v.f(Dimensions.defaultPaddings()),
						v.a((af) Dimensions.fabSize()),
						v.k(Integer.valueOf(16)),
						Typography.buttonStyle(),
						v.c(b_2.a(R.color.qu_google_blue_500)),
						v.a(Typography.primaryTextProperty()),
						v.d(cm.a(Integer.valueOf(R.string.REPORT_A_PROBLEM_SOMETHING_ELSE))),
						v.b(getViewModel().getSomethingElseButtonAction()),
						cm.a(ViewPropertyKey.UE3_PARAMS, getViewModel().getSomethingElseLoggingParams(), a_2.e),
						v.s(getViewModel().getSomethingElseVisibility())
					}),
				LinkTextLayouts.createLinkText(getViewModel().getLinkTextViewModel())
			});
	}

	// Creates the view model from the binder's type argument on first use.
	private IssueScreenModel getViewModel() {
		// Skips creation when u_3 is already set, so the four getViewModel() calls in a() share
		// one model.
		if (u_3 == null) {
			Type type = b();
			// A ParameterizedType is reduced to its raw class before it is handed to e_2.a.
			u_3 = (IssueScreenModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return u_3;
	}
}
