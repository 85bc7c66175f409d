/*
 * Maps each layout class to the view-model type it binds, checking for exact class identity. Four
 * groups of layouts map to InlineBookingModel, HotelBookingModel, RatesTabModel or HotelTipView,
 * and any other class is passed to the inherited cg implementation.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.gmm.place.hotelbooking.model.HotelBookingModel;
import com.google.android.apps.gmm.place.hotelbooking.model.InlineBookingModel;
import com.google.android.apps.gmm.place.hotelbooking.model.RatesTabModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg
    implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    Class viewModelType;
    if ((layoutClass == HotelBookingBaseLayout.class)
        || (layoutClass == HotelBookingTitleLayout.class)
        || (layoutClass == HotelNameLayout.class)) {
      // The base layout and its title subclass both resolve here, so both read their u_3 field as
      // an InlineBookingModel.
      viewModelType = InlineBookingModel.class;
    } else if ((layoutClass == HotelBookingLayout.class)
        || (layoutClass == NoAvailabilityLayout.class)
        || (layoutClass == HotelBookingLayout3.class)) {
      viewModelType = HotelBookingModel.class;
    } else if ((layoutClass == HotelBookingTitleLayout2.class)
        || (layoutClass == HotelBookingLayout2.class)
        || (layoutClass == HotelSummaryLayout.class)) {
      viewModelType = RatesTabModel.class;
    } else if ((layoutClass == HotelItemLayout.class)
        || (layoutClass == HotelTipLayout.class)) {
      viewModelType = HotelTipView.class;
    } else {
      // Layouts not listed above get whatever type the inherited cg implementation returns.
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
    return viewModelType;
  }
}
