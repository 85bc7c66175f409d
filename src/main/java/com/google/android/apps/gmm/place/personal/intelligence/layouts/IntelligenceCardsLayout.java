/*
 * Root layout for the personal intelligence card list. It is a vertical container whose content
 * comes from addSections rather than being declared inline. When the IntelligenceViewModel is
 * non-null and isLoading() is true, it binds a header first. It then binds each card list in a
 * fixed order, with every card preceded by a placeholder bound to the same card model. Null lists
 * are skipped, while a null header or a null card aborts with a NullPointerException.
 */
package com.google.android.apps.gmm.place.personal.intelligence.layouts;

import android.content.Context;

import com.google.android.apps.gmm.place.personal.intelligence.api.HeaderModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.IntelligenceCardModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.IntelligenceViewModel;
import com.google.android.apps.gmm.place.personal.layouts.PersonalPlaceholderLayout;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.util.List;

import javax.annotation.Nullable;

public class IntelligenceCardsLayout extends ViewModelBinder {
  public IntelligenceCardsLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    // The last child carries a LayoutBinding back to this binder with section id 0, instead of
    // listing children here.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
  }

  /**
   * Appends two bindings per card, a placeholder and then the card layout, both bound to the same
   * model, so a list of 3 cards adds 6 bindings. A null list adds nothing, and a null element
   * throws after the earlier elements have already been appended.
   */
  private static <T extends IntelligenceCardModel> void addItems(
      BindingContext bindingContext,
      @Nullable List<T> viewModels,
      ViewModelBinder<T> layout) {
    if (viewModels != null) {
      for (T viewModel : viewModels) {
        // Each card gets a fresh placeholder, while the one layout instance passed in is shared by
        // every card in the list.
        PersonalPlaceholderLayout placeholder = new PersonalPlaceholderLayout();
        if (viewModel == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        bindingContext.bindings.add(LayoutFactory.viewBinding(placeholder, viewModel));
        if (viewModel == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        bindingContext.bindings.add(LayoutFactory.viewBinding(layout, viewModel));
      }
    }
  }

  @Override
  protected final void addSections(
      int sectionViewType,
      ViewModel viewModel,
      Context context,
      BindingContext bindingContext) {
    // Passing any other ViewModel type fails this cast with a ClassCastException, while a null
    // model passes and leaves the section empty.
    IntelligenceViewModel intelligenceViewModel = (IntelligenceViewModel) viewModel;
    if (intelligenceViewModel != null && intelligenceViewModel.isLoading()) {
      PersonalIntelligenceHeaderLayout headerLayout = new PersonalIntelligenceHeaderLayout();
      HeaderModel header = intelligenceViewModel.getHeader();
      // A missing header aborts the section before any card is added.
      if (header == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.bindings.add(LayoutFactory.viewBinding(headerLayout, header));
      // The order of these calls sets the display order: primary, secondary, restaurants,
      // transits, car rentals, hotels, then calendar events.
      addItems(
          bindingContext, intelligenceViewModel.getPrimaryCards(), new PersonalEventLayout());
      addItems(
          bindingContext, intelligenceViewModel.getSecondaryCards(), new PersonalRestaurantLayout());
      addItems(
          bindingContext, intelligenceViewModel.getRestaurants(),
          new PersonalHotelReservationLayout());
      addItems(
          bindingContext, intelligenceViewModel.getTransits(), new PersonalFlightLayout());
      addItems(
          bindingContext, intelligenceViewModel.getCarRentals(), new CarRentalCardLayout());
      addItems(
          bindingContext, intelligenceViewModel.getHotels(), new PersonalTripIntelligenceLayout());
      addItems(
          bindingContext, intelligenceViewModel.getCalendarEvents(), new EventCardLayout());
    }
  }
}
