/*
 * Maps a layout class to the view model type it binds by testing it against class literals one by
 * one and returning the type paired with the first match. Each test uses ==, so only that exact
 * class matches. Several layouts share a model type, so the mapping is many-to-one and cannot be
 * reversed to find a layout from a type. The pairs for AddressRedirectLayout, DialogFooterLayout
 * and ListItemLayout repeat the type arguments those classes give bs. The two layouts that
 * DialogFooterLayout embeds have entries here as well.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.views.model.ChevronListItem;
import com.google.android.apps.gmm.base.views.model.FeatureCard;
import com.google.android.apps.gmm.base.views.model.MapIssueFooterModel;
import com.google.android.apps.gmm.base.views.model.ToolbarModel;
import com.google.android.apps.gmm.reportaproblem.common.viewmodel.RadioButtonItem;
import com.google.android.apps.gmm.reportmapissue.viewmodel.AddressRedirectModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.ClearableFormFieldModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.DialogFooterModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.FeaturePickerModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.IssueActions;
import com.google.android.apps.gmm.reportmapissue.viewmodel.IssueDetailsModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.IssueEntriesModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFooterModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueListModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueMediaModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSectionsModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSpinnerModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.IssueSummaryModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.IssueText;
import com.google.android.apps.gmm.reportmapissue.viewmodel.MapIssueFieldModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.MapIssueScreenModel;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.OptionListModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.PlaceMovedReportModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.PlaceOpenSwitchModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.ReportIssueListItem;
import com.google.android.apps.gmm.reportmapissue.viewmodel.ReportIssueRowModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.RoadClosedReasonModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.RoadClosedReasonsModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.RoadClosedScheduleModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.RoadDirectionModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.RoadDirectionalityModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.RoadDirectionalityOptionModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.RoadDirectionalityPickerModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  /**
   * The first match wins, but every class literal tested is distinct, so reordering the checks
   * changes no result.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matches the AddressRedirectModel type argument that AddressRedirectLayout declares, so
    // changing either one alone breaks the pairing.
    if (layoutClass == AddressRedirectLayout.class) {
      return AddressRedirectModel.class;
    }
    if (layoutClass == FeatureCardLayout.class) {
      return FeatureCard.class;
    }
    if (layoutClass == FeaturePickerLayout.class) {
      return FeaturePickerModel.class;
    }
    if (layoutClass == ReportIssueToolbarLayout.class) {
      return ToolbarModel.class;
    }
    if (layoutClass == OptionListLayout.class) {
      return OptionListModel.class;
    }
    if (layoutClass == PlaceOpenSwitchLayout.class) {
      return PlaceOpenSwitchModel.class;
    }
    if (layoutClass == MapIssueFieldLayout.class) {
      return MapIssueFieldModel.class;
    }
    if (layoutClass == PlaceMovedReportLayout.class) {
      return PlaceMovedReportModel.class;
    }
    // MapIssueScreenModel is also returned for ReportMapIssueHeaderLayout,
    // ReportMapIssueFormLayout2, ReportMapIssueFormLayout and ReportMapIssueDetailsLayout2, five
    // layouts in all.
    if (layoutClass == MapIssueScreenLayout.class) {
      return MapIssueScreenModel.class;
    }
    // DialogFooterLayout embeds this layout with getListItem(), so ReportIssueListItem is the type
    // registered for that child.
    if (layoutClass == ReportIssueListItemLayout.class) {
      return ReportIssueListItem.class;
    }
    if (layoutClass == ReportMapIssueHeaderLayout.class) {
      return MapIssueScreenModel.class;
    }
    if (layoutClass == ReportMapIssueFormLayout2.class) {
      return MapIssueScreenModel.class;
    }
    if (layoutClass == ReportMapIssueFormLayout.class) {
      return MapIssueScreenModel.class;
    }
    // IssueSummaryModel is also returned for DefaultFormLayoutProvider further down.
    if (layoutClass == ReportMapIssueFormLayout3.class) {
      return IssueSummaryModel.class;
    }
    // RadioButtonItem is also the type for ClearableFormFieldLayout below.
    if (layoutClass == ReportIssueDetailsLayout.class) {
      return RadioButtonItem.class;
    }
    if (layoutClass == ReportMapIssueDetailsLayout2.class) {
      return MapIssueScreenModel.class;
    }
    if (layoutClass == RoadClosedDirectionLayout.class) {
      return MapIssueFooterModel.class;
    }
    // This layout and RoadClosedReportLayout both resolve to RoadDirectionalityModel.
    if (layoutClass == RoadClosedDetailsLayout.class) {
      return RoadDirectionalityModel.class;
    }
    if (layoutClass == RoadClosedReportLayout.class) {
      return RoadDirectionalityModel.class;
    }
    if (layoutClass == RoadClosedReasonLayout.class) {
      return ClearableFormFieldModel.class;
    }
    if (layoutClass == RoadClosedReasonsLayout.class) {
      return RoadClosedReasonsModel.class;
    }
    if (layoutClass == RoadClosedScheduleLayout.class) {
      return RoadClosedReasonModel.class;
    }
    if (layoutClass == RoadClosedScheduleLayout2.class) {
      return RoadClosedScheduleModel.class;
    }
    // Matches DialogFooterLayout's own bs type argument.
    if (layoutClass == DialogFooterLayout.class) {
      return DialogFooterModel.class;
    }
    // Matches ListItemLayout's type argument, which is also the parameter type of its buildLayout.
    if (layoutClass == ListItemLayout.class) {
      return RoadDirectionalityOptionModel.class;
    }
    // DialogFooterLayout embeds this spec with getDetail(), so NumericFieldModel is the type
    // registered for that child.
    if (layoutClass == ReportIssueDetailLayoutSpec.class) {
      return NumericFieldModel.class;
    }
    if (layoutClass == ReportIssueChevronLayoutSpec.class) {
      return ChevronListItem.class;
    }
    if (layoutClass == ReportIssueRowLayoutSpec.class) {
      return ReportIssueRowModel.class;
    }
    if (layoutClass == RoadDirectionalityOptionLayout.class) {
      return RoadDirectionModel.class;
    }
    // IssueFooterModel comes from the model2 package and is a different type from the
    // MapIssueFooterModel returned for RoadClosedDirectionLayout.
    if (layoutClass == MapIssueFooterLayout.class) {
      return IssueFooterModel.class;
    }
    if (layoutClass == RoadDirectionalityLayout.class) {
      return RoadDirectionalityPickerModel.class;
    }
    if (layoutClass == ClearableFormFieldLayout.class) {
      return RadioButtonItem.class;
    }
    // This entry and the next two return model2 types, like the footer and options entries.
    if (layoutClass == ReportMapIssueLayout.class) {
      return IssueSectionsModel.class;
    }
    // IssueSpinnerModel is also returned for ReportMapIssueTitleLayout.
    if (layoutClass == ReportMapIssueEntryLayout.class) {
      return IssueSpinnerModel.class;
    }
    if (layoutClass == ReportMapIssueListLayout.class) {
      return IssueListModel.class;
    }
    if (layoutClass == DefaultFormLayoutProvider.class) {
      return IssueSummaryModel.class;
    }
    if (layoutClass == ReportMapIssueDetailsLayout.class) {
      return IssueDetailsModel.class;
    }
    if (layoutClass == ReportMapIssueOptionsLayout.class) {
      return IssueMediaModel.class;
    }
    if (layoutClass == ReportMapIssueActionLayout.class) {
      return IssueActions.class;
    }
    if (layoutClass == ReportMapIssueTitleLayout.class) {
      return IssueSpinnerModel.class;
    }
    if (layoutClass == ReportMapIssueNoteLayout.class) {
      return IssueText.class;
    }
    // This is the last exact match; any class not listed above reaches the fallback.
    if (layoutClass == ReportMapIssueSubtitleBinder.class) {
      return IssueEntriesModel.class;
    }
    // Any layout class not matched above goes to the superclass implementation, including
    // subclasses of listed layouts, because each test is ==.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
