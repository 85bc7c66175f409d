package com.google.android.apps.gmm.place.personal.intelligence.api;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Model interface for the Personal Intelligence cards view. */
public interface IntelligenceViewModel extends ViewModel {

  /**
   * Returns a list of cards rendered with the ReservationCard layout. Primary cards include
   * Reservations, Directions, Transit, etc.
   */
  List<TripModel> getPrimaryCards();

  /** Returns a list of secondary cards rendered with the ReservationCard layout. */
  List<TripModel> getSecondaryCards();

  /** Returns a list of Calendar cards rendered with the IntelligenceCard layout. */
  List<CalendarEventModel> getCalendarEvents();

  /** Returns a list of Car Rental cards rendered with the IntelligenceCard layout. */
  List<CarRentalModel> getCarRentals();

  /**
   * Returns a list of Hotel cards rendered with the IntelligenceCard layout.
   */
  List<HotelModel> getHotels();

  /**
   * Returns a list of Restaurant cards rendered with the IntelligenceCard layout.
   */
  List<RestaurantModel> getRestaurants();

  /**
   * Returns a list of Transit cards rendered with the IntelligenceCard layout.
   */
  List<TransitModel> getTransits();

  /** Gets the header for the view. */
  HeaderModel getHeader();

  /** Returns whether cards are loading. */
  Boolean isLoading();

  /** Returns the number of cards. */
  Integer getCardCount();

  /** Returns the total number of cards that will be showing once loaded. */
  Integer getMaxCardCount();

  /** Called with the entity ID of a card that the user has dismissed. */
  void setSelectedEntityId(String entityId);
}
