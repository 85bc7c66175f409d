/*
 * Backs the closed-place section of a place card. updatePlacemark reads the place's
 * permanently-closed flag, display name and reopen logging parameters into fields that the label
 * and flag getters then serve. Tapping reopen either opens a sign-in screen or shows a
 * confirmation dialog. That dialog's send and cancel listeners call back into this object through
 * its public eventLogger, reporter and placemarkRef fields. A send flips reopenConfirmed, which
 * together with canReopen decides shouldShowReopenButton. Until updatePlacemark first succeeds,
 * closed is false and placeName is empty.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import android.app.AlertDialog;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.SignInRequest;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.ClosedPlaceViewModel;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.h.c_2;
import com.google.common.logging.EventCode;
import com.google.maps.proto.StatusDetails;
import com.google.maps.proto.StatusType;
import com.google.placedata.proto.details.CarInfo;
import com.google.au.proto.RouteDetails;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Permanently closed info view. Provides an action to allow the user to report that
 * a permanently closed place has actually re-opened.
 */
public class ClosedPlaceInfo
    implements PlaceCardModel, ClosedPlaceViewModel {

  public static final c_2 logger =
      c_2.a("com/google/android/apps/gmm/place/placeinfo/c/g");

  /**
   * Public so that the dialog listeners can log their events and submit the report through this
   * object.
   */
  public final EventLogger eventLogger;
  public final ReportMapIssueNavigator reporter;

  /**
   * Set by updatePlacemark even when the place it holds is null, and read by canReopen and by the
   * send listener, which only logs while it is unset.
   */
  @Nullable
  public ResultCallback<Place> placemarkRef;
  /**
   * Used only as an argument to SignInRequest.create when the user has to sign in first.
   */
  private final com.google.android.apps.gmm.cache.ClockProvider navigation;
  private final AccountManager2 loginManager;
  private final BaseFragmentActivity fragment;

  // The business name or title of alias if there is one for this place.
  private String placeName = "";

  /**
   * Starts false, so the reopen button stays hidden until a send in the dialog calls
   * toggleConfirmed.
   */
  private boolean reopenConfirmed = false;

  private boolean closed;

  @Nullable
  private Ue3LoggingParams reopenLoggingParams;

  @Inject
  public ClosedPlaceInfo(BaseFragmentActivity fragment, ReportMapIssueNavigator reporter,
      EventLogger eventLogger, AccountManager2 loginManager,
      com.google.android.apps.gmm.cache.ClockProvider navigation) {
    this.fragment = fragment;
    this.reporter = reporter;
    this.eventLogger = eventLogger;
    this.loginManager = loginManager;
    this.navigation = navigation;
  }

  @Override
  public final void updatePlacemark(ResultCallback<Place> placemarkRef) {
    // Stored before the null check, so canReopen and the send listener see the latest reference
    // even when it holds no place yet.
    this.placemarkRef = placemarkRef;
    Place placemark = placemarkRef.get();

    // A null place leaves closed, placeName and the logging parameters at their earlier values.
    if (placemark == null) {
      Logger.logMessage("Placemark should not be null");
      return;
    }
    CarInfo carInfo = placemark.detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
        RouteDetails.DEFAULT_INSTANCE).carInfo;

    // A missing car-info message falls back to the default instance, whose proto boolean defaults
    // to false, i.e. not closed.
    this.closed = (carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).permanentlyClosed;
    // Without an alias the plain name is used; with one, the title is formatted from the business
    // name and the locality.
    this.placeName = placemark.getAlias() == null
        ? placemark.getName()
        : this.fragment.getString(R.string.ALIAS_BUSINESS_PLACE_TITLE,
            placemark.getBusinessName(), placemark.getLocality());

    // The REOPEN_PLACE event is tied to this place's id; the validity check below only writes a
    // log message, and the parameters are stored either way.
    String placeEi = placemark.getPlacemark().id;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.REOPEN_PLACE;
    builder.serverEi = placeEi;
    Ue3LoggingParams loggingParams = builder.build();

    if (bf.a(loggingParams.serverEi) &&
           bf.a(loggingParams.serverVed) &&
           loggingParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.reopenLoggingParams = loggingParams;

  }

  @Override
  public final Boolean isClosed() {
    return this.closed;
  }

  @Override
  public final Boolean shouldShowClosed() {
    return this.closed;
  }

  @Override
  public final Boolean canReopen() {
    // Returns true when there is no reference, no place or no status details. Only a status equal
    // to PERMANENTLY_CLOSED makes it false, and a status of 0 is compared as UNKNOWN.
    ResultCallback<Place> ref = this.placemarkRef;
    Place placemark = ref != null ? ref.get() : null;
    boolean permenentlyClosed = false;
    if (placemark != null) {
      StatusDetails statusDetails = placemark.getStatusDetails();
      if (statusDetails != null) {
        int status = StatusType.forNumber(statusDetails.status);
        permenentlyClosed = StatusType.PERMANENTLY_CLOSED ==
            (status == 0
                 ? StatusType.UNKNOWN
                 : status);
      }
    }
    return !permenentlyClosed;
  }

  @Override
  public final Boolean shouldShowReopenButton() {
    // For example, after one send on a place whose status is not permanently closed this is true,
    // and a second send turns it back to false.
    return this.canReopen() && this.reopenConfirmed;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getReopenLoggingParams() {
    return this.reopenLoggingParams;
  }

  @Override
  public final String getClosedLabel() {
    // Returns an empty string rather than null when the place is not closed.
    return this.closed ? this.fragment.getString(R.string.PLACE_PERMANENTLY_CLOSED) : "";
  }

  @Override
  public final String getClosedInfo() {
    return this.fragment.getString(R.string.PLACE_PERMANENTLY_CLOSED_INFO, this.placeName);
  }

  @Override
  public final String getReopenButtonText() {
    return this.fragment.getString(R.string.PLACE_REOPEN_BUTTON).toUpperCase(Locale.getDefault());
  }

  @Override
  public final DefaultInstanceHolder onReopenClicked() {
    // Does nothing when canReopen is false; every branch returns the same holder.
    if (!this.canReopen()) {
      return DefaultInstanceHolder.INSTANCE;
    }

    // A signed-out user only gets the sign-in screen. Its observer ignores the result, so the
    // dialog does not follow and the user has to tap again.
    if (!this.loginManager.isLoggedIn()) {
      BaseFragmentActivity activity = this.fragment;
      SignInRequest signInRequest =
          SignInRequest.create(this.navigation, new NoOpLoginListener(), R.string.RAP_AAP_LOGIN_SCREEN_TITLE,
              R.string.RAP_AAP_LOGIN_SCREEN_SUBTITLE);

      if (signInRequest == null) {
        throw null;
      }

      activity.showFragment(signInRequest, signInRequest.getFragmentTag());
    } else {
      // Send runs ReopenConfirmListener and the cancel button does nothing beyond closing the
      // dialog. Only a cancel such as back press reaches ReopenCancelListener, because Android
      // does not fire the cancel listener on button dismissal.
      new AlertDialog.Builder(this.fragment)
          .setTitle(R.string.PLACE_REOPEN_ALERT_TITLE)
          .setMessage(this.fragment.getString(R.string.PLACE_REOPEN_ALERT_MESSAGE, this.placeName))
          .setNegativeButton(R.string.PLACE_REOPEN_ALERT_CANCEL_BUTTON, new NoOpClickListener())
          .setPositiveButton(R.string.PLACE_REOPEN_ALERT_SEND_BUTTON, new ReopenConfirmListener(this))
          .setOnCancelListener(new ReopenCancelListener(this))
          .show();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder toggleConfirmed() {
    // Guarded like onReopenClicked, so the flag cannot change while canReopen is false.
    if (!this.canReopen()) {
      return DefaultInstanceHolder.INSTANCE;
    }

    this.reopenConfirmed = !this.reopenConfirmed;

    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final void onStart() {
  }
}
