/*
 * Form screen that collects a first name, last name, email and phone for a restaurant booking,
 * sends them as a book request and reacts to the reply. The constructor builds the four field
 * models, the summary header, the disclaimer and a toolbar whose action calls back into this page.
 * The submit handler validates the fields, builds the request and marks the page pending. The RPC
 * callbacks clear pending and then either put server errors on the fields, show an error dialog,
 * or record the booking and replace this screen with the confirmation fragment. The pending,
 * errorShown and showErrors flags are read by the field models, and the inherited onImageLoaded
 * callback is run, when set, after each state change.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.defaults.ViewProvider;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtils;
import com.google.android.apps.gmm.base.views.toolbar.ActionButton;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarProperties;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarPropertiesBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.LoginService;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.place.reservation.api.ReservationComponent;
import com.google.android.apps.gmm.place.reservation.api.ReservationService;
import com.google.android.apps.gmm.place.reservation.viewmodel.ActionItemModel;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationFormModel;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationTextModel;
import com.google.android.apps.gmm.place.reservation.util.ReservationUtils;
import com.google.android.apps.gmm.place.reservation.impl.attribution.PoweredByViewModel;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.reservation.BookRpc;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.apr;
import com.google.au.proto.apt;
import com.google.au.proto.ResponseHeader2;
import com.google.au.proto.apx;
import com.google.au.proto.apy;
import com.google.au.proto.apz;
import com.google.au.proto.aqf;
import com.google.au.proto.aqg;
import com.google.common.logging.aq;
import com.google.maps.fuel.alz;
import com.google.maps.proto.fd;
import com.google.maps.proto.fe;
import com.google.maps.proto.ActionType;
import com.google.maps.proto.sz;
import com.google.maps.proto.tf;
import com.google.maps.proto.yt;
import com.google.maps.proto.yu;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReservationConfirmationPage extends PoweredByViewModel
    implements ReservationFormModel, RpcCallback {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/reservation/confirmation/k");

  public final BaseFragmentActivity activity;
  public final ReservationFormField firstName;
  public final ReservationFormField lastName;
  public final ReservationFormField email;
  public final ReservationFormField phone;
  /**
   * True from sending a book request until either callback runs. While it is true, the fields are
   * disabled, isInfoShown returns true and another submit only logs.
   */
  public boolean pending;
  /**
   * Set when an error dialog is shown and never cleared in this class, so the fields stay disabled
   * behind a dialog whose button leads back out of the page.
   */
  public boolean errorShown;
  /**
   * Turned on at the first submit attempt and never turned off here. Before that, empty fields
   * show no required-field message.
   */
  public boolean showErrors;

  private final f.b.b_2<LoginService> loginProvider;

  private final ClockProvider eventManager;

  private final BookRpc requestService;
  private final f.b.b_2<ReservationComponent> reservationProvider;

  private final Place environment;

  /**
   * Restaurant reservation module of the place. It supplies the token sent with the book request,
   * the value formatted into the default disclaimer, and the input for the logging params.
   */
  private final sz reservationDetails;

  /**
   * Slot being confirmed: message_ is parsed as its date and code_ is used as the party size, both
   * here and in ReservationSummary.
   */
  private final ResponseHeader2 reservation;

  private final ReservationTextModel summary;

  private final CharSequence disclaimer;

  private final HelpContext helpContext;

  private final ViewHolderItem actionBar;

  private final Ue3LoggingParams loggingParams;

  /**
   * Last request sent. A new submit cancels it before sending, and it is not cleared when a reply
   * arrives.
   */
  @f.a.a_2
  private RpcCall pendingRequest;

  public ReservationConfirmationPage(
      Place environment,
      ResponseHeader2 reservation,
      @f.a.a_2 List<alz> reservationPolicy,
      BaseFragmentActivity activity,
      ResourceStore resourceStore,
      f.b.b_2<LoginService> loginProvider,
      ClockProvider eventManager,
      BookRpc requestService,
      f.b.b_2<ReservationComponent> reservationProvider,
      HelpContext helpContext) {
    super(activity, environment, resourceStore);
    this.activity = activity;
    this.loginProvider = loginProvider;
    this.eventManager = eventManager;
    this.requestService = requestService;
    this.reservationProvider = reservationProvider;
    this.environment = environment;
    this.reservationDetails =
        environment.getModuleProvider(ActionType.RESTAURANT_RESERVATION);
    this.reservation = reservation;
    this.summary = new ReservationSummary(activity, reservation);
    this.firstName = new ReservationFormField(this, activity, R.string.RESERVATION_FIRST_NAME,
        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS
            | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    this.lastName = new ReservationFormField(this, activity, R.string.RESERVATION_LAST_NAME,
        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS
            | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    this.email = new ReservationFormField(this, activity, R.string.RESERVATION_EMAIL,
        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    this.phone = new ReservationFormField(this, activity, R.string.RESERVATION_PHONE_NUMBER,
        InputType.TYPE_CLASS_PHONE);
    // A non-empty policy list is turned into disclaimer text. Null or empty falls back to the
    // generic string, formatted with c of the module's d, or of tf.a when d is unset.
    this.disclaimer =
        reservationPolicy == null || reservationPolicy.isEmpty()
            ? activity.getString(
                R.string.RESERVATION_DISCLAIMER,
                (this.reservationDetails.d == null ? tf.a : this.reservationDetails.d).c)
                    : ReservationUtils.buildDisclaimerText(reservationPolicy, activity);
    this.helpContext = helpContext;

    // The back arrow goes to the activity's back handling, and the single More info action opens
    // help through getOnPrimaryClick.
    ToolbarPropertiesBuilder toolbarBuilder = new ToolbarPropertiesBuilder();
    toolbarBuilder.title = activity.getText(R.string.CONFIRM_RESERVATION);
    toolbarBuilder.navigationClickListener = new BackClickListener(activity);
    ActionButtonBuilder actionBuilder = new ActionButtonBuilder();
    actionBuilder.title = activity.getText(R.string.PLACE_MORE_INFO);
    actionBuilder.onClick = new MoreInfoClickListener(this);
    toolbarBuilder.actionButtons.add(new ActionButton(actionBuilder));

    this.actionBar = new ViewProvider(new ToolbarProperties(toolbarBuilder));

    // Built once from the module and the user's language code, then returned unchanged by
    // getLoggingParams.
    this.loggingParams =
        ReservationUtils.buildUe3Params(
            this.reservationDetails, environment.getUserInfo().languageCode, aq.Yo);
  }

  @Override
  public ReservationTextModel getHeader() {
    return this.summary;
  }

  @Override
  public CharSequence getSubtitle() {
    return this.disclaimer;
  }

  /**
   * The four slot getters map the form fields in a fixed order: top is first name, bottom is last
   * name, left is email and right is phone.
   */
  @Override
  public ActionItemModel getTopAction() {
    return this.firstName;
  }

  @Override
  public ActionItemModel getBottomAction() {
    return this.lastName;
  }

  @Override
  public ActionItemModel getLeftAction() {
    return this.email;
  }

  @Override
  public ActionItemModel getRightAction() {
    return this.phone;
  }

  @Override
  public ViewHolderItem getSlotList() {
    return this.actionBar;
  }

  /**
   * Info and action visibility are exact opposites, both driven by pending: the info view shows
   * while a request is in flight, the action otherwise.
   */
  @Override
  public Boolean isInfoShown() {
    return this.pending;
  }

  @Override
  public Boolean isActionShown() {
    return !this.pending;
  }

  /**
   * Opens the Google Help screen for the "book_table" context with the help context's signed-in
   * account, the help center URL, a copy of its help items and a theme whose color is Google blue
   * resolved against the help context. It returns dk.a on its only path, and MoreInfoClickListener
   * ignores that value.
   */
  @Override
  public dk getOnPrimaryClick() {
    com.google.android.gms.googlehelp.b_2 helpLauncher =
        this.helpContext.helpLauncherProvider.a();
    GoogleHelp help = new GoogleHelp("book_table");
    help.j = this.helpContext.loginProvider.a().getAndroidAccount();
    help.k = Uri.parse(HelpUrls.getHelpCenterUrl());
    help.m = new ArrayList<>(this.helpContext.helpItems);
    ThemeSettings settings = new ThemeSettings();
    settings.a = 1;
    settings.b = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)
        .b(this.helpContext.context);
    help.l = settings;
    helpLauncher.a(new Intent("com.google.android.gms.googlehelp.HELP")
        .setPackage("com.google.android.gms")
        .putExtra("EXTRA_GOOGLE_HELP", help));
    return dk.a;
  }

  /**
   * Submit handler: while a request is pending it only logs. Otherwise it clears earlier server
   * errors, turns on required-field checks and sends a book request only when no field reports an
   * error. It returns dk.a on every path.
   */
  @Override
  public dk getOnSecondaryClick() {
    if (pending) {
      Logger.logMessage(
          "The confirm button should be disabled when a request is pending");
    } else {
      // Errors from an earlier server reply are cleared first, so the check below reflects only
      // the required-field rule.
      KeyboardUtils.hideKeyboard(activity, null);
      firstName.errorText = null;
      lastName.errorText = null;
      email.errorText = null;
      phone.errorText = null;
      showErrors = true;
      // With errorText just cleared and showErrors now true, getDescription is non-null exactly
      // when a value is empty. For example, a blank phone yields the required message, the page is
      // refreshed to show it, and no request is sent.
      if (firstName.getDescription() != null ||
          lastName.getDescription() != null ||
          email.getDescription() != null ||
          phone.getDescription() != null) {
        if (this.onImageLoaded != null) {
          this.onImageLoaded.run();
        }

        return dk.a;
      }

      // Each field written on the request ORs its own bit into the same mask: 1 for the module
      // token, 2 for the reservation and 4 for the contact.
      apy requestBuilder = (apy) apx.a.a(br.e, null);
      com.google.ag.q token = reservationDetails.e;
      requestBuilder.G();
      apx request = (apx) requestBuilder.b_3;
      // A null token or reservation throws NullPointerException here, before anything is sent.
      if (token == null) {
        throw new NullPointerException();
      }
      request.b |= 1;
      request.d = token;
      requestBuilder.G();
      request = (apx) requestBuilder.b_3;
      if (reservation == null) {
        throw new NullPointerException();
      }
      request.c = reservation;
      request.b |= 2;

      // Contact details entered in the form.
      aqg contactBuilder = (aqg) aqf.a.a(br.e, null);
      // Values start as empty strings and createAction never stores null, so these null checks
      // throw only if a value was set to null directly. The contact bits are 1 for first name, 2
      // for last name, 4 for email and 8 for phone.
      String firstNameValue = firstName.value;
      contactBuilder.G();
      aqf contact = (aqf) contactBuilder.b_3;
      if (firstNameValue == null) {
        throw new NullPointerException();
      }
      contact.b |= 1;
      contact.d = firstNameValue;
      String lastNameValue = lastName.value;
      contactBuilder.G();
      contact = (aqf) contactBuilder.b_3;
      if (lastNameValue == null) {
        throw new NullPointerException();
      }
      contact.b |= 2;
      contact.e = lastNameValue;
      String emailValue = email.value;
      contactBuilder.G();
      contact = (aqf) contactBuilder.b_3;
      if (emailValue == null) {
        throw new NullPointerException();
      }
      contact.b |= 4;
      contact.c = emailValue;
      String phoneValue = phone.value;
      contactBuilder.G();
      contact = (aqf) contactBuilder.b_3;
      if (phoneValue == null) {
        throw new NullPointerException();
      }
      contact.b |= 8;
      contact.f = phoneValue;
      aqf builtContact = (aqf) contactBuilder.L();
      requestBuilder.G();
      request = (apx) requestBuilder.b_3;
      if (builtContact == null) {
        throw new NullPointerException();
      }
      request.e = builtContact;
      request.b |= 4;
      apx builtRequest = (apx) requestBuilder.L();

      // Any earlier request is cancelled before the new one is sent. Callbacks are asked for on
      // the UI thread, where onSuccess and onFailure update views and show dialogs.
      if (pendingRequest != null) {
        pendingRequest.cancel();
      }
      pendingRequest = requestService.send(builtRequest, this, ThreadType.UI_THREAD);
      // After the refresh the fields render disabled and the action is swapped for the info view.
      pending = true;
      if (this.onImageLoaded != null) {
        this.onImageLoaded.run();
      }
    }

    return dk.a;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }

  /**
   * Any network failure clears pending and shows a generic connection-problem dialog. The entered
   * values are kept, but the dialog leads back out of the page.
   */
  @Override
  public void onFailure(NetRequest request, RequestError error) {
    this.pending = false;
    showErrorDialog(this.activity.getString(R.string.PROBLEM_CONNECTING_TO_THE_NETWORK_TEXT));
  }

  /**
   * Sets errorShown before refreshing, so the fields render disabled behind the dialog. Touching
   * outside the dialog does not dismiss it, and its button navigates back through
   * ErrorDialogListener. Link handling is attached to the message view after show(), so links in
   * the message text can be tapped.
   */
  private void showErrorDialog(CharSequence message) {
    this.errorShown = true;
    if (this.onImageLoaded != null) {
      this.onImageLoaded.run();
    }

    AlertDialog alertDialog =
        new AlertDialog.Builder(this.activity).setMessage(message)
            .setPositiveButton(
                R.string.OK_BUTTON, new ErrorDialogListener(this))
                .create();
    alertDialog.setCanceledOnTouchOutside(false);
    alertDialog.show();
    ((TextView) alertDialog.findViewById(android.R.id.message)).setMovementMethod(
        LinkMovementMethod.getInstance());

  }

  /**
   * Handles the book reply in priority order: per-field errors first, then general messages in a
   * dialog. Only when there are neither does the booking count as made.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void onSuccess(NetRequest request, Object response) {
    apz reservationResult = (apz) response;
    pending = false;
    List fieldErrors = reservationResult.d;
    if (!fieldErrors.isEmpty()) {
      // The server rejected individual form fields.
      for (apr error : (List<apr>) fieldErrors) {
        // The field code comes from apt.a, and 0 is replaced by apt.a's value. Codes 1 to 4 select
        // first name, last name, email and phone, and any other code is ignored. For example, code
        // 3 puts error.c on the email field. When several errors name the same field, the last one
        // wins.
        int field = apt.a(error.d);
        if (field == 0) {
          field = apt.a;
        }
        switch (field) {
          case 1:
            firstName.errorText = error.c;
            break;
          case 2:
            lastName.errorText = error.c;
            break;
          case 3:
            email.errorText = error.c;
            break;
          case 4:
            phone.errorText = error.c;
            break;
          default:
            break;
        }
      }

      // Refreshing shows the server messages. Pending is already false, so the fields are editable
      // again for another submit.
      if (this.onImageLoaded != null) {
        this.onImageLoaded.run();
      }
    } else if (reservationResult.c.size() > 0) {
      showErrorDialog(
          ReservationUtils.buildDisclaimerText(
              reservationResult.c,
              this.activity));
    } else {

      // The booking is passed to ReservationService only when the account name equals the entered
      // email exactly, using case-sensitive String.equals. In every other case the flow goes
      // straight to the confirmation screen.
      Account account = loginProvider.a().getAndroidAccount();
      if (account != null && account.name.equals(email.value)) {
        Date reservedDate = ReservationUtils.parseDate(reservation.message_);
        // An unparseable reservation time is logged and recording is skipped, but the flow still
        // moves on to the confirmation fragment.
        if (reservedDate == null) {
          Logger.logMessage(
              "failed to parse reservation time: %s", reservation.message_);
        } else {
          // Formatted with date, weekday and time in full, unlike the abbreviated summary header.
          String token = DateUtils.formatDateTime(activity, reservedDate.getTime(),
              DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY
                  | DateUtils.FORMAT_SHOW_TIME);
          ReservationService reservationService =
              reservationProvider.a().getService();
          // The entry carries the formatted time inside its time message (bit 4 there) and the
          // party size from code_, flagged with bits 1 and 2 on the entry. The raw milliseconds
          // are passed to addReservation separately.
          yu entryBuilder = (yu) yt.a.a(br.e, null);
          fe timeBuilder = (fe) fd.a.a(br.e, null);
          timeBuilder.G();
          fd time = (fd) timeBuilder.b_3;
          if (token == null) {
            throw new NullPointerException();
          }
          time.b |= 4;
          time.c = token;
          entryBuilder.G();
          yt entry = (yt) entryBuilder.b_3;
          entry.f = (fd) timeBuilder.L();
          entry.b |= 1;
          int partySize = reservation.code_;
          entryBuilder.G();
          entry = (yt) entryBuilder.b_3;
          entry.b |= 2;
          entry.d = partySize;
          reservationService.addReservation(
              account,
              environment.getPlaceId(),
              (yt) entryBuilder.L(),
              reservedDate.getTime());
        }
      }
      // Reached on every reply with neither field errors nor messages. The entered email is passed
      // whether or not it matched the account.
      ReservationConfirmationFragment confirmationFragment =
          ReservationConfirmationFragment
              .newInstance(eventManager, environment, reservation, email.value);

      activity.replaceFragment(confirmationFragment, confirmationFragment.getArgs());
    }
  }
}
