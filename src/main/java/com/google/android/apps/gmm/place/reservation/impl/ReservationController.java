/*
 * Drives the reservation card of a place. When a place loads, it builds a date/time picker and a
 * party size picker, seeded from the place's first available slot or from a choice saved in the
 * reservation store, and then searches for free slots. That search is sent once per load, when the
 * card is toggled active. It is sent again through updateReservation whenever the Done button of
 * either picker dialog is pressed, unless the date and party size match the last request and no
 * error is showing. Search callbacks either fill results, which ReservationItemList exposes, or
 * set errorMessage, and isLoading switches between the form and the loading indicator.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.cardmodel.ItemSource;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.callbacks.ToggleListener;
import com.google.android.apps.gmm.place.reservation.api.ReservationComponent;
import com.google.android.apps.gmm.place.reservation.layout.PartySizeLayout;
import com.google.android.apps.gmm.place.reservation.layout.TimeSlotLayout;
import com.google.android.apps.gmm.place.reservation.state.ReservationInfo;
import com.google.android.apps.gmm.place.reservation.util.ReservationUtils;
import com.google.android.apps.gmm.place.reservation.viewmodel.DateTimeModel;
import com.google.android.apps.gmm.place.reservation.viewmodel.PartySizeModel;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationBaseModel;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.reservation.SearchRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.ResponseHeader2;
import com.google.au.proto.aqb;
import com.google.au.proto.aqc;
import com.google.au.proto.aqd;
import com.google.common.logging.aq;
import com.google.maps.proto.ActionType;
import com.google.maps.proto.sz;
import com.google.maps.proto.tb;
import com.google.maps.proto.tf;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Reservation view controller.
 */
public final class ReservationController
    implements
    ToggleListener,
    PlaceCardModel, ReservationBaseModel,
    RpcCallback {

  /**
   * Only stores the collaborators; until onPlaceLoaded runs the pickers stay null and both click
   * handlers return early.
   */
  @f.b.a_2
  public ReservationController(
      BaseFragmentActivity activity,
      dh curvularService,
      az defaultBase,
      EventLogger eventBus,
      Lazy<AccountManager2> loginProvider,
      ClockProvider uiEventBus,
      SearchRpc requestManager,
      Lazy<ReservationComponent> reservationStore) {
    this.activity = activity;
    this.curvularFactory = curvularService;
    this.eventBus = eventBus;
    this.loginProvider = loginProvider;
    this.uiEventBus = uiEventBus;
    this.requestManager = requestManager;
    this.reservationStore = reservationStore;
    this.itemList = new ReservationItemList(this);
  }

  /**
   * Listens to place load events and creates ui state for a new place.
   */
  @Override
  public void onPlaceLoaded(ResultCallback<Place> callback) {
    // Clearing these makes each newly loaded place send its own first search, even with the same
    // date and party size as before.
    requestSent = false;
    lastRequest = null;
    Place place = callback.get();
    sz reservationOption = place.getActionOption(ActionType.RESTAURANT_RESERVATION);
    // A place without a reservation option, or with it disabled, hides the card through isVisible.
    if (reservationOption == null || place.isActionDisabled(ActionType.RESTAURANT_RESERVATION)) {
      hasPlace = false;
      return;
    }
    hasPlace = true;
    placeDetails = place;
    this.reservationOption = reservationOption;

    // Missing nested messages fall back to the default instances, so the fields read below are
    // never taken from null.
    tf providerInfo = this.reservationOption.d;
    if (providerInfo == null) {
      providerInfo = tf.a;
    }
    poweredBy = activity.getString(R.string.RESERVATION_POWERED_BY, providerInfo.c);
    String placeId = placeDetails.getDetails().placeId;
    loggingParams = ReservationUtils.buildUe3Params(this.reservationOption,
        placeId, aq.RI);
    dateLoggingParams = ReservationUtils.buildUe3Params(this.reservationOption,
        placeId, aq.Yj);
    partySizeLoggingParams = ReservationUtils.buildUe3Params(this.reservationOption,
        placeId, aq.Yn);
    // One listener serves both dialogs and all later places, because it reads the controller's
    // current pickers only when clicked.
    if (clickListener == null) {
      clickListener = new ConfirmClickListener(this);
    }

    tb reservationSlot = this.reservationOption.c;
    if (reservationSlot == null) {
      reservationSlot = tb.a;
    }
    Date firstAvailable = ReservationUtils.parseDate(reservationSlot.d);
    // When the slot has no parseable date, today at 19:00 is used, so the picker opens on the
    // evening of the current day.
    if (firstAvailable == null) {
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.HOUR_OF_DAY, 19);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      firstAvailable = calendar.getTime();
    }

    // A choice saved earlier for this place id overrides the slot's party size, and its date
    // becomes the suggestion; DateTimePickerModel still falls back to firstAvailable if that date
    // is out of its 60-day window.
    int newPartySize = reservationSlot.c;
    ReservationInfo info = reservationStore
        .get()
        .getStore()
        .get(placeDetails.getDetails().placeId);
    Date suggested = firstAvailable;
    if (info != null) {
      suggested = info.date;
      newPartySize = info.partySize;
    }
    dateTimeModel = new DateTimePickerModel(activity, firstAvailable, suggested);
    // Dialogs are dropped so the next click builds them around the new pickers, not the previous
    // place's.
    dateDialog = null;
    partySizeModel = new PartySizePicker(activity, newPartySize);
    partySizeDialog = null;
    // The first search happens here only if the card is already toggled active; otherwise onToggle
    // sends it.
    if (placeDetails != null && isVisible && !requestSent) {
      updateReservation();
      requestSent = true;
    }
  }

  @Override
  public DateTimeModel getDateTimeModel() {
    return dateTimeModel;
  }

  @Override
  public void onViewDestroyed() {
  }

  @Override
  public ItemSource getItemList() {
    return itemList;
  }

  @Override
  public CharSequence getPoweredBy() {
    return poweredBy;
  }

  /**
   * Reports whether the loaded place takes reservations, not the toggle state held in the
   * isVisible field.
   */
  @Override
  public Boolean isVisible() {
    return hasPlace;
  }

  /**
   * While a search is pending the loading indicator shows and the form is INVISIBLE, keeping its
   * space, rather than GONE.
   */
  @Override
  public Integer getLoadingVisibility() {
    return isLoading ? View.VISIBLE : View.GONE;
  }

  @Override
  public Integer getFormVisibility() {
    return isLoading ? View.INVISIBLE : View.VISIBLE;
  }

  /**
   * Builds the date dialog once per loaded place and shows it again on later clicks; picker
   * changes go straight into dateTimeModel, and Done runs clickListener.
   */
  @Override
  public dk getDateClick() {
    if (dateTimeModel == null) {
      return dk.a;
    }
    eventBus.logParams(partySizeLoggingParams);
    if (dateDialog == null) {
      TimeSlotLayout layout = new TimeSlotLayout();
      // When the first lookup yields no holder, a new view is created and given a new holder, so
      // the dialog always has a view to host.
      dg holder = curvularFactory.d.a(layout);
      if (holder != null) {
        curvularFactory.c.a(null, holder.a.g, false);
      }
      if (holder == null) {
        cy view = curvularFactory.b.a(layout, null, false, true, null);
        holder = new dg<>(view);
        view.a(holder);
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setView(holder.a.g);
      builder.setTitle(R.string.RESERVATION_SELECT_DATE_TIME);
      builder.setPositiveButton(R.string.DONE, clickListener);
      dateDialog = builder.create();
      // The model is bound after the dialog is created, on the same holder whose view the dialog
      // hosts.
      holder.a(dateTimeModel);
    }
    dateDialog.show();

    return dk.a;
  }

  @Override
  public PartySizeModel getPartySizeModel() {
    return partySizeModel;
  }

  /**
   * Same pattern as getDateClick, applied to the party size picker.
   */
  @Override
  public dk getPartySizeClick() {
    if (partySizeModel == null) {
      return dk.a;
    }
    eventBus.logParams(partySizeLoggingParams);
    if (partySizeDialog == null) {
      PartySizeLayout layout = new PartySizeLayout();
      dg holder = curvularFactory.d.a(layout);
      if (holder != null) {
        curvularFactory.c.a(null, holder.a.g, false);
      }
      if (holder == null) {
        cy view = curvularFactory.b.a(layout, null, false, true, null);
        holder = new dg<>(view);
        view.a(holder);
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setView(holder.a.g);
      builder.setTitle(R.string.RESERVATION_SELECT_PARTY_SIZE);
      builder.setPositiveButton(R.string.DONE, clickListener);
      partySizeDialog = builder.create();
      holder.a(partySizeModel);
    }
    partySizeDialog.show();

    return dk.a;
  }

  /**
   * Any request error drops old results and shows the generic message; because errorMessage is
   * then set, the next updateReservation resends even with unchanged inputs.
   */
  @Override
  public void onFailure(NetRequest request, RequestError response) {
    results.clear();
    isLoading = false;
    errorMessage = activity.getString(R.string.RESERVATION_SEARCH_UNKNOWN_ERROR);
    ed.a(this);
  }

  @Override
  public void onSuccess(NetRequest request, Object response) {
    aqd searchResponse = (aqd) response;
    results.clear();
    isLoading = false;
    // A non-empty d replaces slots with notices: they become the error text, or the generic
    // message if they render to nothing, and results stay empty.
    if (searchResponse.d.size() > 0) {
      errorMessage = ReservationUtils.buildDisclaimerText(searchResponse.d, activity);
      if (errorMessage.length() == 0) {
        errorMessage = activity.getString(R.string.RESERVATION_SEARCH_UNKNOWN_ERROR);
      }
      ed.a(this);
      return;
    }

    // Each entry of e becomes a clickable slot, and c is handed to every slot as its tips list.
    for (ResponseHeader2 slot : searchResponse.e) {
      results.add(new ReservationTimeSlot(this, slot, searchResponse.c));
    }

    errorMessage = null;
    ed.a(this);
  }

  /**
   * Requires both pickers, so it may only run after onPlaceLoaded has built them; otherwise it
   * throws IllegalStateException.
   */
  final void updateReservation() {
    if (dateTimeModel == null || partySizeModel == null) {
      throw new IllegalStateException();
    }
    Date date = dateTimeModel.getSelectedDate();
    formattedDate = ReservationUtils.isoDateFormat.format(date);
    partySize = partySizeModel.getPartySizeIndex();
    // A search is sent when an error is showing, when nothing was sent yet for this place, or when
    // the date or party size differs from lastRequest. For example, after a successful search for
    // 4 people, pressing Done without changing anything sends nothing.
    if (errorMessage != null
        || (lastRequest == null
        || !formattedDate.equals(lastRequest.d)
        || partySize != lastRequest.c
        )) {
      errorMessage = null;
      // Each field set on the builder is paired with a bit in b: 1 for the token, 4 for the date
      // and 2 for the party size. A null token or date throws before anything is sent.
      aqc requestBuilder = (aqc) (bl) aqb.a.a(br.e, null);
      com.google.ag.q token = reservationOption.e;
      requestBuilder.G();
      aqb request = (aqb) requestBuilder.b_3;
      if (token == null) {
        throw new NullPointerException();
      }
      request.b |= 1;
      request.e = token;
      String requestDate = formattedDate;
      requestBuilder.G();
      request = (aqb) requestBuilder.b_3;
      if (requestDate == null) {
        throw new NullPointerException();
      }
      request.b |= 4;
      request.d = requestDate;
      int requestPartySize = partySize;
      requestBuilder.G();
      request = (aqb) requestBuilder.b_3;
      request.b |= 2;
      request.c = requestPartySize;
      aqb searchRequest = (aqb) (bk) requestBuilder.L();
      // Any earlier search still tracked in pendingRequest is cancelled before the new one is
      // sent, with its callbacks on the UI thread.
      if (pendingRequest != null) {
        pendingRequest.cancel();
      }
      pendingRequest = requestManager.send(searchRequest, this,
          ThreadType.UI_THREAD);
      isLoading = true;
      // Recording what was sent lets the comparison above skip repeats.
      lastRequest = searchRequest;
      ed.a(this);
    }
  }

  /**
   * The first activation after a load sends the initial search; requestSent keeps later toggles
   * from sending again.
   */
  @Override
  public void onToggle(boolean active) {
    isVisible = active;
    if (placeDetails != null && isVisible && !requestSent) {
      updateReservation();
      requestSent = true;
    }
  }

  @Override
  public Boolean hasError() {
    return errorMessage != null;
  }

  @Override
  public CharSequence getErrorMessage() {
    return errorMessage;
  }

  @Override
  public Ue3LoggingParams getDateMarker() {
    return loggingParams;
  }

  /**
   * Reservation option of the loaded place.
   */
  private sz reservationOption;

  /**
   * Last sent search request.
   */
  private aqb lastRequest;

  /**
   * Detail of place to which reservation applies.
   */
  public Place placeDetails;

  /**
   * Reservation search results.
   */
  public final List<IndexedItem> results = new ArrayList<>();

  public final BaseFragmentActivity activity;

  private final EventLogger eventBus;
  public final ClockProvider uiEventBus;
  private final dh curvularFactory;
  private final SearchRpc requestManager;
  private final ItemSource itemList;
  public final Lazy<AccountManager2> loginProvider;
  public final Lazy<ReservationComponent> reservationStore;

  /**
   * Toggle state from onToggle, separate from isVisible(), which returns hasPlace.
   */
  private boolean isVisible;
  private Integer partySize;
  /**
   * Public so ConfirmClickListener and ReservationTimeSlot can read the current choice; null until
   * a reservable place loads.
   */
  public DateTimeModel dateTimeModel;
  public PartySizeModel partySizeModel;
  private DialogInterface.OnClickListener clickListener;
  private AlertDialog dateDialog;
  private AlertDialog partySizeDialog;
  private String formattedDate;

  private boolean hasPlace;
  private boolean isLoading;
  private CharSequence poweredBy;
  public Ue3LoggingParams dateLoggingParams;
  private Ue3LoggingParams loggingParams;
  private Ue3LoggingParams partySizeLoggingParams;
  /**
   * Set once the first search for the current place is sent, and reset in onPlaceLoaded.
   */
  private boolean requestSent;
  /**
   * Non-null means the card shows an error; it also forces the next updateReservation to resend.
   */
  private CharSequence errorMessage;

  /**
   * Pending reservation slot request.
   */
  @f.a.a_2
  private RpcCall pendingRequest;
}
