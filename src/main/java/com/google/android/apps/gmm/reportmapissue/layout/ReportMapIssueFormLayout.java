/*
 * Assembles the map-issue report form as one nested tree of node arrays returned by a(), where
 * nearly every entry is fed by a getter on a single IssueScreenModel. That model comes from
 * getViewModel(), which creates it on the first call and keeps it in u_3, so later getter calls
 * reuse it. The child layouts for the open-switch, option list, details, form, location, hours,
 * header and photo sections each receive a sub-model from that model, except the details layout,
 * which gets the model itself.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportLocationLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportProblemFormLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportProblemSimpleLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.PhotoSectionLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ProblemHeaderLayout;
import com.google.android.apps.gmm.reportaproblem.hours.layouts.BusinessHoursLayout;
import com.google.android.apps.gmm.reportmapissue.model2.IssueScreenModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReportMapIssueFormLayout extends bs<IssueScreenModel> {
	public ReportMapIssueFormLayout() {
		super();
	}

	@Override
	protected final h_2 a() {
		// The outer array holds the open-switch group and the option-list group, each paired with
		// its own visibility getter, then an inner group paired with
		// getIncorrectInformationVisibility(), then the photo section. The inner group starts with
		// the select-incorrect-information text and continues with the details, form, location,
		// simple, hours and two header sections. Most of these sections also take a value made by
		// cm.a from a model getter. The simple, hours and header sections additionally carry
		// VISIBILITY_BINDING, HINT_BINDING, FIRST_HEADER_BINDING or SECOND_HEADER_BINDING. Both
		// header sections use ProblemHeaderLayout, fed by the first and second header sub-models.
		return v.j(new m[]
			{
				v.J(Integer.valueOf(1)),
				v.r(Integer.valueOf(-2)),
				v.B(Integer.valueOf(-1)),
				v.e(new m[]
					{
						v.s(getViewModel().getPlaceOpenSwitchVisibility()),
						v.a(new PlaceOpenSwitchLayout(), getViewModel().getPlaceOpenSwitchViewModel(), new m[0])
					}),
				v.e(new m[]
					{
						v.s(getViewModel().getOptionListVisibility()),
						v.a(new OptionListLayout(), getViewModel().getOptionListViewModel(), new m[0])
					}),
				v.j(new m[]
					{
						v.J(Integer.valueOf(1)),
						v.r(Integer.valueOf(-2)),
						v.B(Integer.valueOf(-1)),
						v.z(new m[]
							{
								v.s(getViewModel().getSelectIncorrectInformationVisibility()),
								v.j(Dimensions.mediumSize()),
								v.e(Dimensions.mediumSize()),
								v.i(Dimensions.defaultPaddings()),
								v.f(Dimensions.defaultPaddings()),
								v.L(Boolean.valueOf(true)),
								Typography.body1Style(),
								Typography.black54Color(),
								v.W(R.string.RAP_SELECT_INCORRECT_INFORMATION)
							}),
						v.e(new m[]
							{
								v.a(new ReportMapIssueDetailsLayout(), this.getViewModel(), new m[0])
							}).a(new m[]
								{
									v.r(cm.a(getViewModel().getIssueDetails()))
								}),
						v.b(new ReportProblemFormLayout(), getViewModel().getReportProblemFormViewModel()),
						v.e(new m[]
							{
								v.a(new ReportLocationLayout(), getViewModel().getReportLocationViewModel(), new m[0])
							}).a(new m[]
								{
									v.r(cm.a(getViewModel().getReportLocationViewModel()))
								}),
						v.e(new m[]
							{
								v.a(new ReportProblemSimpleLayout(), getViewModel().getReportProblemSimpleViewModel(), new m[0]),
								v.d(IssueScreenModel.VISIBILITY_BINDING)
							}).a(new m[]
								{
									v.r(cm.a(getViewModel().getReportProblemSimpleViewModel()))
								}),
						v.e(new m[]
							{
								v.a(new BusinessHoursLayout(), getViewModel().getBusinessHoursViewModel(), new m[0])
							}).a(new m[]
								{
									v.d(IssueScreenModel.HINT_BINDING),
									v.r(cm.a(getViewModel().getBusinessHoursEditor()))
								}),
						v.e(new m[]
							{
								v.a(new ProblemHeaderLayout(), getViewModel().getFirstProblemHeaderViewModel(), new m[0]),
								v.d(IssueScreenModel.FIRST_HEADER_BINDING)
							}).a(new m[]
								{
									v.r(cm.a(getViewModel().getFirstProblemHeaderViewModel()))
								}),
						v.e(new m[]
							{
								v.a(new ProblemHeaderLayout(), getViewModel().getSecondProblemHeaderViewModel(), new m[0]),
								v.d(IssueScreenModel.SECOND_HEADER_BINDING)
							}).a(new m[]
								{
									v.r(cm.a(getViewModel().getSecondProblemHeaderViewModel()))
								})
					}).a(new m[]
						{
							v.s(getViewModel().getIncorrectInformationVisibility())
						}),
				v.e(new m[]
					{
						v.a(new PhotoSectionLayout(), getViewModel().getPhotoSectionViewModel(), new m[0]),
						v.r(cm.a(getViewModel().getPhotoSectionViewModel()))
					})
			});
	}

	// Creates the view model from the binder's type argument on first use.
	private IssueScreenModel getViewModel() {
		// When u_3 is already set, the reflective creation below is skipped, so the many
		// getViewModel() calls made while a() builds the tree all return one object.
		if (u_3 == null) {
			// b() supplies the type to instantiate, which may come back either as a plain Class or
			// as a ParameterizedType.
			Type type = b();
			// A ParameterizedType is not itself a Class, so for a generic type such as Foo<Bar>
			// only the raw class Foo is passed to e_2.a. The result is then cast to
			// IssueScreenModel.
			u_3 = (IssueScreenModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Returns the cached instance, whether it was created just now or on an earlier call.
		return u_3;
	}
}
