/*
 * Holds, unchanged, the options of one place details request: the place reference, the event that
 * set it off, whether to fetch even fresh details, and which feedback (toast, spinner, errors) to
 * show. The constructor is package-private, so code outside this package gets one through
 * PlaceSelectionRequest.build(), which sets every flag false and both nullable fields to null.
 */
package com.google.android.apps.gmm.place.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.base.Optional;
import com.google.maps.proto.ServiceAttribution;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.EventCategory;

/**
 * A request for the details of one place, handed to {@link PlaceCardPresenter#requestPlace}.
 * Built by {@link PlaceSelectionRequest}.
 */
public final class PlaceLoadRequest {
  private final ResultCallback<Place> placeRef;
  @f.a.a_2 private final UserActionEvent userActionEvent;
  private final boolean forceRefresh;
  private final boolean showToastOnFailure;
  private final boolean showProgressSpinner;
  private final boolean showErrors;
  @f.a.a_2 private final EventCategory eventCategory;
  /**
   * Not null-checked: the getter returns whatever the constructor received, and
   * PlaceSelectionRequest passes Optional.absent() for it.
   */
  private final Optional<ServiceAttribution> serviceAttribution;

  PlaceLoadRequest(
      ResultCallback<Place> placeRef,
      @f.a.a_2 UserActionEvent userActionEvent,
      boolean forceRefresh,
      boolean showToastOnFailure,
      boolean showProgressSpinner,
      boolean showErrors,
      @f.a.a_2 EventCategory eventCategory,
      Optional<ServiceAttribution> serviceAttribution) {
    // placeRef is the only argument checked, and a PlaceSelectionRequest built without
    // setPlacemarkRef fails here.
    if (placeRef == null) {
      throw new NullPointerException("Null placeRef");
    }
    this.placeRef = placeRef;
    this.userActionEvent = userActionEvent;
    this.forceRefresh = forceRefresh;
    this.showToastOnFailure = showToastOnFailure;
    this.showProgressSpinner = showProgressSpinner;
    this.showErrors = showErrors;
    this.eventCategory = eventCategory;
    this.serviceAttribution = serviceAttribution;
  }

  public ResultCallback<Place> getPlaceRef() {
    return placeRef;
  }

  @f.a.a_2
  public UserActionEvent getUserActionEvent() {
    return userActionEvent;
  }

  /** Fetch even when the place's details are loaded and fresh. */
  public boolean forceRefresh() {
    return forceRefresh;
  }

  public boolean showToastOnFailure() {
    return showToastOnFailure;
  }

  public boolean showProgressSpinner() {
    return showProgressSpinner;
  }

  public boolean showErrors() {
    return showErrors;
  }

  @f.a.a_2
  public EventCategory getEventCategory() {
    return eventCategory;
  }

  public Optional<ServiceAttribution> getServiceAttribution() {
    return serviceAttribution;
  }
}
