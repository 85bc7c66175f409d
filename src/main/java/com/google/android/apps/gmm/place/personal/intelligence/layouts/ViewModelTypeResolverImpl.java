/*
 * Tells the binding framework which model interface each layout class in this package binds. It
 * compares the requested layout class against a fixed chain of known classes. Any class not listed
 * is handed to the inherited lookup in ViewModelTypeResolver.
 */
package com.google.android.apps.gmm.place.personal.intelligence.layouts;

import com.google.android.apps.gmm.place.personal.intelligence.api.CalendarEventModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.CarRentalModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.HeaderModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.HotelModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.IntelligenceViewModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.RestaurantModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.TransitModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.TripModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeLookup;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeLookup {
  public ViewModelTypeResolverImpl() {}

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutTypeKey) {
    // The comparison uses == on Class objects, so only exact classes match; a subclass of a listed
    // layout falls through to the superclass lookup. PersonalEventLayout and
    // PersonalRestaurantLayout both resolve to TripModel.
    return layoutTypeKey == IntelligenceCardsLayout.class
        ? IntelligenceViewModel.class
        : layoutTypeKey == EventCardLayout.class
        ? CalendarEventModel.class
        : layoutTypeKey == CarRentalCardLayout.class
        ? CarRentalModel.class
        : layoutTypeKey == PersonalEventLayout.class
        ? TripModel.class
        : layoutTypeKey == PersonalFlightLayout.class
        ? TransitModel.class
        : layoutTypeKey == PersonalHotelReservationLayout.class
        ? RestaurantModel.class
        : layoutTypeKey == PersonalIntelligenceHeaderLayout.class
        ? HeaderModel.class
        : layoutTypeKey == PersonalRestaurantLayout.class
        ? TripModel.class
        : layoutTypeKey == PersonalTripIntelligenceLayout.class
        ? HotelModel.class
        : super.getViewModelTypeFromLayoutClass(layoutTypeKey);
  }
}
