/*
 * Turns a place's personal data into typed card lists and an optional header for the personal
 * intelligence view. setCardsData must run first: it stores the place holder and parses a
 * DirectionsResponse from the place details. It then builds one card per proto entry in each
 * repeated field, drops cards whose entity id appears in the place's dismissed ids, and creates a
 * header only when some list is non-empty. The getters return those immutable lists, which start
 * empty, and the count methods sum them. setSelectedEntityId writes back into the same holder by
 * adding a feature tag.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import android.accounts.Account;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.CalendarEventModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.CarRentalModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.HeaderModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.HotelModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.IntelligenceViewModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.RestaurantModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.TransitModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.TripModel;
import com.google.android.apps.gmm.place.reservation.api.ReservationComponent;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.ActionType;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.ExtendedRecord;
import com.google.maps.proto.Label4;
import com.google.maps.proto.LocationInfo;
import com.google.maps.proto.RoadDetail;
import com.google.maps.proto.RoadRoute;
import com.google.maps.proto.RouteRequest2;
import com.google.maps.proto.TransitRouteRequest;
import com.google.maps.proto.Trip5;
import com.google.au.proto.RouteDetails;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReservationsCardModel implements PlaceCardModel, IntelligenceViewModel {
    private final EventLogger analyticsContext;
    /**
     * Holds TransitRouteViewModel cards built from alerts; getHotels returns this list.
     */
    private List<HotelModel> placeCards;
    /**
     * Holds calendar event cards built from geocodes; they count toward getMaxCardCount, not
     * getCardCount.
     */
    private List<CalendarEventModel> eventCards;
    /**
     * Holds HotelCard instances built from steps; getRestaurants returns this list.
     */
    private List<RestaurantModel> hotelCards;
    /**
     * Holds FlightCard instances built from warnings; getTransits returns this list.
     */
    private List<TransitModel> flightCards;
    private final BaseFragmentActivity fragment;
    @Nullable
    private HeaderModel header;
    /**
     * Holds RestaurantCard instances; getSecondaryCards returns this list.
     */
    private List<TripModel> restaurantCards;
    /**
     * Holds CarRentalCard instances built from routes; getCarRentals returns this list.
     */
    private List<CarRentalModel> otherCards;
    /**
     * Holds ReservationCard instances built from legs; getPrimaryCards returns this list.
     */
    private List<TripModel> reservationCards;
    private final dagger.Lazy<AccountManager2> loginProvider;
    private final ReservationCardFactory cardFactory;
    @Nullable
    private ResultCallback<Place> entityHolder;
    private final TactilePersonalIntelligenceRpcType requestFactory;
    private final dagger.Lazy<ReservationComponent> reservationProvider;

    @Inject
    public ReservationsCardModel(BaseFragmentActivity fragment, dagger.Lazy<AccountManager2> loginProvider, dagger.Lazy<ReservationComponent> reservationProvider, EventLogger analyticsContext, TactilePersonalIntelligenceRpcType requestFactory, ReservationCardFactory cardFactory) {
        // Every list starts empty, so the getters and counts are valid before setCardsData runs.
        this.reservationCards = ImmutableList.of();
        this.otherCards = ImmutableList.of();
        this.placeCards = ImmutableList.of();
        this.restaurantCards = ImmutableList.of();
        this.hotelCards = ImmutableList.of();
        this.flightCards = ImmutableList.of();
        this.eventCards = ImmutableList.of();
        this.fragment = fragment;
        this.loginProvider = loginProvider;
        this.reservationProvider = reservationProvider;
        this.analyticsContext = analyticsContext;
        this.requestFactory = requestFactory;
        this.cardFactory = cardFactory;
    }

    @Override
    public final void setCardsData(ResultCallback<Place> entityHolder) {
        this.entityHolder = entityHolder;
        // The route details are parsed from the place's details proto against the RouteDetails
        // default instance; its personalData holds every card source used below.
        DirectionsResponse directionsResponse = this.entityHolder.get().detailsProto.parseValue((dp<RouteDetails>) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).personalData;
        if (directionsResponse == null) {
            directionsResponse = DirectionsResponse.DEFAULT_INSTANCE;
        }
        ImmutableList.Builder<TripModel> reservationCard = ImmutableList.builder();
        // Each list follows the same pattern: build a card per entry, keep it only when its entity
        // id is not dismissed, then replace the field with the built immutable list.
        for (LocationInfo locationInfo : directionsResponse.legs) {
            TripModel tripModel = new ReservationCard(locationInfo, this, this.fragment, this.analyticsContext, this.requestFactory);
            if (!isDismissed(tripModel.getEntityId())) {
                reservationCard.add(tripModel);
            }
        }
        this.reservationCards = reservationCard.build();
        ImmutableList.Builder<CarRentalModel> carRental = ImmutableList.builder();
        for (RoadDetail roadDetail : directionsResponse.routes) {
            CarRentalModel carRentalModel = new CarRentalCard(roadDetail, this, this.fragment, this.analyticsContext, this.requestFactory);
            if (!isDismissed(carRentalModel.getEntityId())) {
                carRental.add(carRentalModel);
            }
        }
        this.otherCards = carRental.build();
        ImmutableList.Builder<HotelModel> places = ImmutableList.builder();
        for (TransitRouteRequest transitRouteRequest : directionsResponse.alerts) {
            HotelModel transitRouteViewModel = new TransitRouteViewModel(transitRouteRequest, this, this.fragment, this.analyticsContext, this.requestFactory);
            if (!isDismissed(transitRouteViewModel.getEntityId())) {
                places.add(transitRouteViewModel);
            }
        }
        this.placeCards = places.build();
        ImmutableList.Builder<TripModel> restaurants = ImmutableList.builder();
        List<Trip5> resData = directionsResponse.notices;
        // Stored notices are used whenever they are non-empty. A ReservationManager lookup by the
        // place's feature id happens only for a place with a RESTAURANT_RESERVATION action and a
        // signed-in account. For example, with the action present, no notices and a null account,
        // the loop runs over the empty notices and builds nothing.
        Account account = this.loginProvider.get().getAndroidAccount();
        // Without stored reservations, restaurants that take reservations are looked up for the signed-in account.
        for (Trip5 trip5 : this.entityHolder.get().hasAction(ActionType.RESTAURANT_RESERVATION)
                ? !resData.isEmpty() ? resData
                : account != null ? this.reservationProvider.get().getReservationManager().getReservations(account, this.entityHolder.get().getFeatureId()) : resData
                : resData) {
            RestaurantCard restaurantCard = new RestaurantCard(trip5, this, this.fragment, this.analyticsContext, this.requestFactory);
            // The arrival label text read here is the same value RestaurantCard.getEntityId
            // returns.
            Label4 label4 = restaurantCard.restaurant.arrival;
            if (label4 == null) {
                label4 = Label4.DEFAULT_INSTANCE;
            }
            if (!isDismissed(label4.text)) {
                restaurants.add(restaurantCard);
            }
        }
        this.restaurantCards = restaurants.build();
        ImmutableList.Builder<RestaurantModel> hotels = ImmutableList.builder();
        for (ExtendedRecord extendedRecord : directionsResponse.steps) {
            HotelCard hotelCard = new HotelCard(extendedRecord, this, this.fragment, this.analyticsContext, this.requestFactory);
            Label4 label4 = hotelCard.hotel.extra;
            if (label4 == null) {
                label4 = Label4.DEFAULT_INSTANCE;
            }
            if (!isDismissed(label4.text)) {
                hotels.add(hotelCard);
            }
        }
        this.hotelCards = hotels.build();
        ImmutableList.Builder<TransitModel> flights = ImmutableList.builder();
        for (RouteRequest2 routeRequest2 : directionsResponse.warnings) {
            FlightCard flightCard = new FlightCard(routeRequest2, this, this.fragment, this.analyticsContext, this.requestFactory);
            Label4 label42 = flightCard.flight.bounds;
            if (label42 == null) {
                label42 = Label4.DEFAULT_INSTANCE;
            }
            if (!isDismissed(label42.text)) {
                flights.add(flightCard);
            }
        }
        this.flightCards = flights.build();
        ImmutableList.Builder<CalendarEventModel> events = ImmutableList.builder();
        for (RoadRoute roadRoute : directionsResponse.geocodes) {
            CalendarEventModel calendarEventModel = new CalendarEventCard(roadRoute, this, this.fragment, this.analyticsContext, this.requestFactory);
            if (!isDismissed(calendarEventModel.getEntityId())) {
                events.add(calendarEventModel);
            }
        }
        this.eventCards = events.build();
        ReservationsHeader reservationsHeader = null;
        // The header is created when the six counted lists plus calendar events total more than
        // zero; for example, one calendar event and no other cards still gets a header.
        if (getCardCount().intValue() + this.eventCards.size() > 0) {
            ReservationCardFactory reservationCardFactory = this.cardFactory;
            // Each argument is null-checked with its 1-based position before the header is built
            // from this model, the provided activity and the provided LearnMoreAction.
            reservationsHeader = new ReservationsHeader(ReservationCardFactory.checkNotNull(this, 1), ReservationCardFactory.checkNotNull(reservationCardFactory.fragmentProvider.get(), 2), ReservationCardFactory.checkNotNull(reservationCardFactory.learnMoreProvider.get(), 3));
        }
        this.header = reservationsHeader;
    }

    private final boolean isDismissed(String entityId) {
        // A null dismissed-id collection means nothing is dismissed.
        return this.entityHolder.get().dismissedCardIds != null && this.entityHolder.get().dismissedCardIds.contains(entityId);
    }

    @Override
    public final List<TripModel> getPrimaryCards() {
        return this.reservationCards;
    }

    @Override
    public final List<CarRentalModel> getCarRentals() {
        return this.otherCards;
    }

    @Override
    public final List<HotelModel> getHotels() {
        return this.placeCards;
    }

    @Override
    public final List<TripModel> getSecondaryCards() {
        return this.restaurantCards;
    }

    @Override
    public final List<RestaurantModel> getRestaurants() {
        return this.hotelCards;
    }

    @Override
    public final List<TransitModel> getTransits() {
        return this.flightCards;
    }

    @Override
    public final List<CalendarEventModel> getCalendarEvents() {
        return this.eventCards;
    }

    @Override
    public final Boolean hasCards() {
        // True when any card exists, calendar events included; isLoading uses the same test.
        return Boolean.valueOf(getCardCount().intValue() + this.eventCards.size() > 0);
    }

    @Override
    @Nullable
    public final HeaderModel getHeader() {
        return this.header;
    }

    @Override
    public final Integer getCardCount() {
        // Counts every list except eventCards, which getMaxCardCount reports separately;
        // ReservationsHeader combines the two counts.
        return Integer.valueOf((((this.reservationCards.size() + this.otherCards.size()) + this.placeCards.size()) + this.restaurantCards.size()) + this.hotelCards.size() + this.flightCards.size());
    }

    @Override
    public final Integer getMaxCardCount() {
        // Returns the calendar event count, not a limit.
        return Integer.valueOf(this.eventCards.size());
    }

    @Override
    public final Boolean isLoading() {
        // Same expression as hasCards.
        return Boolean.valueOf(getCardCount().intValue() + this.eventCards.size() > 0);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void setSelectedEntityId(String assistantContentKey) {
        // The holder is copied to a local before the null check. The place is rebuilt with
        // assistantContentKey added to its feature tags, and the rebuilt place is stored back in
        // the same holder.
        ResultCallback<Place> entityHolder = this.entityHolder;
        if (entityHolder != null) {
            PlaceMarkBuilder placeMarkBuilder = entityHolder.get().toBuilder();
            placeMarkBuilder.featureTags.add(assistantContentKey);
            this.entityHolder.set(placeMarkBuilder.build());
        }
    }
}
