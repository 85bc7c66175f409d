/*
 * Answers which model type a layout class binds by comparing it with a fixed list through
 * reference equality and returning the matching class literal. Several layouts share one model
 * type, and four of them return di.class. Any class not listed, including a subclass of a listed
 * layout and null, falls through to cg's lookup, so this class only adds entries on top of cg's.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Maps each layout class to the actual ViewModel type that can be used to render that layout.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {

  /**
   * Returns Class objects, which are Types; no generic types are built here. Each layout class
   * appears in exactly one check, so reordering the checks changes no result.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // This entry and the one for CommuteSetupHeaderLayout repeat the type argument each layout
    // gives bs. If a layout's generic argument changes, its entry here must change with it.
    if (layoutClass == CommuteSetupPrimaryLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel.class;
    }
    if (layoutClass == StepHeaderLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.StepHeaderModel.class;
    }
    // Arrival and departure layouts each have their own model, unlike the compact, card and row
    // variants further down.
    if (layoutClass == ArrivalTimeLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.ArrivalTimeModel.class;
    }
    if (layoutClass == DepartureTimeLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.DepartureTimeModel.class;
    }
    // PlaceLayout, PlaceRowLayout and PlaceCardLayout all map to PlaceModel, so one model class
    // serves three layouts.
    if (layoutClass == PlaceLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.PlaceModel.class;
    }
    if (layoutClass == PlaceSearchLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.PlaceSearchModel.class;
    }
    if (layoutClass == PlaceRowLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.PlaceModel.class;
    }
    if (layoutClass == PlaceCardLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.PlaceModel.class;
    }
    if (layoutClass == DaysLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.DaysModel.class;
    }
    if (layoutClass == NotificationSettingsLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.NotificationSettingsModel.class;
    }
    // Both page layouts resolve to PageViewModel from the base viewmodels package, not to a
    // commute setup model.
    if (layoutClass == PageHeaderLayout.class) {
      return com.google.android.apps.gmm.base.viewmodels.page.PageViewModel.class;
    }
    if (layoutClass == PageBodyLayout.class) {
      return com.google.android.apps.gmm.base.viewmodels.page.PageViewModel.class;
    }
    if (layoutClass == RouteOptionLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.RouteOptionModel.class;
    }
    // DividerLayout, SpacerLayout, LoadingLayout and ErrorLayout all share di.class as their
    // answer.
    if (layoutClass == DividerLayout.class) {
      return di.class;
    }
    if (layoutClass == RouteOptionCompactLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.RouteOptionModel.class;
    }
    if (layoutClass == StepHeaderCompactLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.StepHeaderModel.class;
    }
    if (layoutClass == TimeRangeLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeRangeModel.class;
    }
    // Matches the TimeModel type argument that CommuteSetupHeaderLayout gives bs. TimeLayout,
    // checked further down, maps to the same model.
    if (layoutClass == CommuteSetupHeaderLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel.class;
    }
    if (layoutClass == DayLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.DayModel.class;
    }
    if (layoutClass == TimePickerLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimePickerModel.class;
    }
    if (layoutClass == DaySelectorLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.DaySelectorModel.class;
    }
    // OptionModel is the answer for four layouts: OptionLayout, OptionCompactLayout,
    // OptionCardLayout and OptionRowLayout, the last of which is checked much later.
    if (layoutClass == OptionLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.OptionModel.class;
    }
    if (layoutClass == OptionCompactLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.OptionModel.class;
    }
    if (layoutClass == OptionCardLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.OptionModel.class;
    }
    if (layoutClass == SpacerLayout.class) {
      return di.class;
    }
    if (layoutClass == ModeListLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.ModeListModel.class;
    }
    // Compact variants such as ModeListCompactLayout, RouteListCompactLayout,
    // StepHeaderCompactLayout and DayCompactLayout reuse the model of their non-compact
    // counterpart.
    if (layoutClass == ModeListCompactLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.ModeListModel.class;
    }
    if (layoutClass == OptionListLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.OptionListModel.class;
    }
    if (layoutClass == ToggleLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.ToggleModel.class;
    }
    // The plain, chip and icon travel mode layouts all share TravelModeModel.
    if (layoutClass == TravelModeLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.TravelModeModel.class;
    }
    if (layoutClass == TravelModeChipLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.TravelModeModel.class;
    }
    if (layoutClass == TravelModeIconLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.TravelModeModel.class;
    }
    if (layoutClass == TransitLineLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.TransitLineModel.class;
    }
    if (layoutClass == TransitStationLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.TransitStationModel.class;
    }
    if (layoutClass == TransitAgencyLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.TransitAgencyModel.class;
    }
    if (layoutClass == OptionRowLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.OptionModel.class;
    }
    if (layoutClass == RouteLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.RouteModel.class;
    }
    if (layoutClass == RouteListLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.RouteListModel.class;
    }
    if (layoutClass == RouteListCompactLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.RouteListModel.class;
    }
    if (layoutClass == SummaryLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.SummaryModel.class;
    }
    if (layoutClass == TimeLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel.class;
    }
    if (layoutClass == DayCompactLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.DayModel.class;
    }
    if (layoutClass == LoadingLayout.class) {
      return di.class;
    }
    if (layoutClass == ErrorLayout.class) {
      return di.class;
    }
    // ReminderTimeLayout and ReminderTimeCompactLayout share ReminderTimeModel, while
    // ReminderLayout has its own model.
    if (layoutClass == ReminderTimeLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.ReminderTimeModel.class;
    }
    if (layoutClass == ReminderLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.ReminderModel.class;
    }
    if (layoutClass == ReminderTimeCompactLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.ReminderTimeModel.class;
    }
    if (layoutClass == FinishLayout.class) {
      return com.google.android.apps.gmm.directions.commute.setup.viewmodel.FinishModel.class;
    }
    // Anything not matched above is handed unchanged to cg's version of this method. That includes
    // null, since every comparison is against a non-null class literal.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
