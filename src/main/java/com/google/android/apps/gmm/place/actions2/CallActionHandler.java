/*
 * Starts a phone call to a place. callPlace picks a number from the Place according to its flags,
 * notifies the HereManager, and looks up an extension only when confirmation is requested.
 * showCallConfirmation then either opens the dialer at once or shows an AlertDialog with the
 * number and extension; that dialog's positive button reaches dialNumber through
 * CallConfirmListener. dialNumber logs the InteractionEvent, when one is given, before firing an
 * ACTION_DIAL intent, so the dialer opens with the number filled in rather than placing the call.
 * hasTelephony is a separate static check that stands apart from this flow.
 */
package com.google.android.apps.gmm.place.actions2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.analytics.InteractionEvent;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.au.proto.ModeType;
import com.google.serving.data.proto.PhoneNumberDetails;
import com.google.au.proto.RouteDetails;
import com.google.settings.proto.StatusCode;

import dagger.Lazy;

/**
 * Supports initiating a call action for a place. When requested, a confirmation dialog shows the
 * extension number of the place if it has one.
 */
public final class CallActionHandler {

  /**
   * Receives the InteractionEvent in dialNumber, and only when that event is non-null.
   */
  private final EventLogger ueLogger;
  /**
   * Despite its name this holds the AccountManager2; callPlace only uses it as a gate through
   * isEnabled().
   */
  private final AccountManager2 logger;
  /**
   * Lazy, so the HereManager is obtained only once a usable number has been found.
   */
  private final Lazy<HereManager> iamHereProvider;
  /**
   * Host for both the confirmation dialog and the dialer intent launched by callPlace.
   */
  public final Activity activity;

  @f.b.a_2
  public CallActionHandler(
      Activity activity,
      EventLogger logger,
      AccountManager2 accountManager,
      Lazy<HereManager> iamHereProvider) {
    this.activity = activity;
    // The injected EventLogger goes to ueLogger and the AccountManager2 to logger; the two names
    // are crossed relative to the parameters.
    this.ueLogger = logger;
    this.logger = accountManager;
    this.iamHereProvider = iamHereProvider;
  }

  /**
   * Initiates a call to the place if provided in result. Displays an extension dialog if there is
   * one.
   */
  public final void callPlace(
      ResultCallback<Place> result,
      boolean useCertainContactData,
      boolean requiresConfirm,
      boolean useProvider) {
    // When isEnabled() is false the whole call flow does nothing: no notification, no dialog, no
    // dialer.
    if (logger.isEnabled()) {
      Place place = result.get();
      String phoneNumber;
      // With useCertainContactData the contact numbers are used with no fallback. Otherwise,
      // useProvider=true with a null provider number falls back to getPhoneNumber(), so a place
      // with only a plain number can still be called.
      if (useCertainContactData) {
        phoneNumber =
            useProvider ? place.getContactProviderPhoneNumber() : place.getContactPhoneNumber();
      } else {
        if (useProvider) {
          phoneNumber = place.getProviderPhoneNumber();
          if (phoneNumber == null) {
            // Fall back to use place phone number
            phoneNumber = place.getPhoneNumber();
          }
        } else {
          phoneNumber = place.getPhoneNumber();
        }
      }

      // If this check on the chosen number fails, the method returns without notifying, logging or
      // dialing.
      if (!bf.a(phoneNumber)) {
        iamHereProvider.get().showNotification(
            result != null ? result.get() : null,
            StatusCode.EIGHT, EventCode.PLACE_CALL);

        String nameOfPlace = place.getName();
        Uri data = Uri.parse("tel: " + phoneNumber);

        // The extension stays null unless requiresConfirm is set, and a null extension makes
        // showCallConfirmation go straight to the dialer.
        String extension = null;
        if (requiresConfirm) {
          SerializablePlaceData placeData = place.placeDetails;
          boolean hasBusiness = place.isBusiness();
          // The custom extension is consulted only for businesses; for other places null is passed
          // to the check instead. The value of customExtension is never used as the extension
          // itself.
          if (bf.a(hasBusiness ? placeData.customExtension : null)) {
            PhoneNumberDetails details =
                place.detailsProto.parseValue(
                        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                        RouteDetails.DEFAULT_INSTANCE)
                    .phoneNumberDetails;
            // A missing phoneNumberDetails is replaced by DEFAULT_INSTANCE, so reading extensions
            // cannot hit a null message.
            if (!(details == null ? PhoneNumberDetails.DEFAULT_INSTANCE : details)
                .extensions.isEmpty()) {
              PhoneNumberDetails firstDetails =
                  place.detailsProto.parseValue(
                          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                          RouteDetails.DEFAULT_INSTANCE)
                      .phoneNumberDetails;
              // Only the first extension is shown. The emptiness check above guarantees that
              // get(0) has an element, since both parses use the same default instance.
              extension =
                  (firstDetails == null ? PhoneNumberDetails.DEFAULT_INSTANCE : firstDetails)
                      .extensions.get(0);
            }
          }
        }

        // The event is built here but logged only when dialNumber actually runs, either directly
        // or after the user confirms.
        showCallConfirmation(
            nameOfPlace,
            phoneNumber,
            data,
            extension,
            activity,
            InteractionEvent.create(ModeType.TYPE_WALK, place, false));
      }
    }
  }

  /**
   * Dials the number directly if there is no extension; otherwise shows a dialog with the number
   * and the extension that dials the number if confirmed.
   */
  public final void showCallConfirmation(
      String placeName,
      String phoneNumber,
      Uri phoneNumberUri,
      @f.a.a_2 String extension,
      Activity activity,
      @f.a.a_2 InteractionEvent ueParams) {
    // No dialog is shown in this case, so ueParams is logged immediately by dialNumber.
    if (bf.a(extension)) {
      // The extension is null or empty, so we can just go directly to the dialer.
      dialNumber(phoneNumberUri, activity, ueParams);
      return;
    }
    // The dialog message is the number, two spaces, then the extension, each colored from its own
    // resource: alpha_87 for the number and alpha_54 for the extension. For example, number
    // 555-0100 with extension 12 gives "555-0100  12".
    SpannableStringBuilder dialogInfo = new SpannableStringBuilder();
    SpannableString phoneNumberStr = new SpannableString(phoneNumber + "  ");
    ForegroundColorSpan phoneNumberForegroundColorSpan =
        new ForegroundColorSpan(AndroidResource.color(R.color.qu_black_alpha_87)
            .resolveColor(activity));
    phoneNumberStr.setSpan(phoneNumberForegroundColorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    dialogInfo.append(phoneNumberStr);
    SpannableString extensionStr = new SpannableString(extension);
    ForegroundColorSpan extensionForegroundColorSpan =
        new ForegroundColorSpan(AndroidResource.color(R.color.qu_black_alpha_54)
            .resolveColor(activity));
    // This span covers the whole extension text, from 0 to extension.length().
    extensionStr.setSpan(extensionForegroundColorSpan, 0, extension.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    dialogInfo.append(extensionStr);
    // The title is the place name. The positive button dials the same URI with the same ueParams
    // through CallConfirmListener, and the negative button only dismisses.
    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
        .setTitle(placeName)
        .setMessage(dialogInfo)
        .setPositiveButton(R.string.CALL, new CallConfirmListener(
            this, phoneNumberUri, activity, ueParams))
        .setNegativeButton(R.string.CANCEL_BUTTON, new DismissDialogListener());
    builder.create().show();
  }

  /**
   * Starts phone dialer given a phone number.
   */
  public final void dialNumber(Uri phoneNumber, Activity activity, @f.a.a_2 InteractionEvent ueParams) {
    // A null ueParams skips logging, but the dialer still opens.
    if (ueParams != null) {
      ueLogger.logBuilders(ueParams);
    }
    // ACTION_DIAL only fills in the number in the dialer; the user still places the call there.
    activity.startActivity(new Intent(Intent.ACTION_DIAL, phoneNumber));
  }

  /**
   * Returns whether the device supports telephony and has an activity that can dial.
   */
  @Deprecated
  public static boolean hasTelephony(Context context) {
    // Both conditions must hold: the telephony feature, and at least one activity resolving a bare
    // ACTION_DIAL intent (query flags 0).
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        && !context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_DIAL), 0)
        .isEmpty();
  }
}
