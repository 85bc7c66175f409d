/*
 * Maps each showtimes layout binder class to the view-model type it binds, and defers to the
 * superclass for any other class.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import com.google.android.apps.gmm.experiences.showtimes.viewmodel.DayShowtimes;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.DaySelector;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ScreeningAttribute;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ScreeningDetails;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeGroup;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeHeader;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeOption;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.TheatreShowtimes;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // Read from the inside out: ShowtimesListLayout2 maps to ShowtimeGroup, ShowtimesInfoLayout to
    // ShowtimeHeader, ShowtimesPageLayout to ScreeningDetails, ShowtimesPosterLayout to
    // ScreeningAttribute, ShowtimesFillLayout to ViewModel, ShowtimeSectionLayout to DaySelector,
    // ShowtimeItemLayout to ShowtimeOption, ShowtimeGroupLayout to TheatreShowtimes,
    // ShowtimesListLayout to DayShowtimes and ShowtimeSpacerLayout to ViewModel. Each entry has to
    // agree with the cast inside its binder, for example the DayShowtimes cast in
    // ShowtimesListLayout.
    return layoutClass != ShowtimeSpacerLayout.class
        ? layoutClass != ShowtimesListLayout.class
        ? layoutClass != ShowtimeGroupLayout.class
        ? layoutClass != ShowtimeItemLayout.class
        ? layoutClass != ShowtimeSectionLayout.class
        ? layoutClass != ShowtimesFillLayout.class
        ? layoutClass != ShowtimesPosterLayout.class
        ? layoutClass != ShowtimesPageLayout.class
        ? layoutClass != ShowtimesInfoLayout.class
        ? layoutClass != ShowtimesListLayout2.class
        ? super.getViewModelTypeFromLayoutClass(layoutClass)
        : ShowtimeGroup.class
        : ShowtimeHeader.class
        : ScreeningDetails.class
        : ScreeningAttribute.class : ViewModel.class : DaySelector.class
        : ShowtimeOption.class
        : TheatreShowtimes.class
        : DayShowtimes.class : ViewModel.class;
  }
}
