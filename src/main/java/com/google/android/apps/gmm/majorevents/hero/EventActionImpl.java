/*
 * Turns one list item of a section into a clickable action with a label, a tinted icon and UE3
 * logging parameters. The item's payload case is 1 for a PhoneLink payload or 2 for a LatLngPoint2
 * payload that carries a url. Every getter reads the payload fresh from the item, falling back to
 * the payload type's default instance when the case does not match, so nothing decoded is cached
 * between calls. A click either offers a call through the shared call handler, naming the
 * section's text, or opens the url through an activity launcher. The constructor's logging key
 * feeds serverVed in the logging params.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.majorevents.events.MajorEventStyles;
import com.google.android.apps.gmm.majorevents.viewmodel.EventAction;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.RouteStep4;
import com.google.maps.fuel.RouteWaypoint;
import com.google.maps.fuel.SizeCategory;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.entity.PhoneLink;

/**
 * An action that either calls a phone number or opens a website.
 */
public class EventActionImpl implements EventAction {

  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/majorevents/g/b");

  /**
   * Copied into serverVed by getLoggingParams unless bf.a returns true for it, and only for
   * payload kinds that get a leaf VE.
   */
  private final String loggingKey;
  /**
   * Only its text is read, passed as the name in the call confirmation.
   */
  private final RouteStep4 sectionProto;
  /**
   * payloadCase decides which payload is meaningful: 1 is PhoneLink, 2 is LatLngPoint2, and any
   * other value gives an empty label and the website icon.
   */
  private final RouteWaypoint itemProto;
  private final Activity activity;
  /**
   * Used twice on the call path: its activity field for the telephony check, then the handler
   * itself to show the confirmation.
   */
  private final CallActionHandler intentHelper;

  EventActionImpl(
      String loggingKey, RouteStep4 sectionProto, RouteWaypoint itemProto, Activity activity,
      CallActionHandler intentHelper) {
    this.loggingKey = loggingKey;
    this.sectionProto = sectionProto;
    this.itemProto = itemProto;
    this.activity = activity;
    this.intentHelper = intentHelper;
  }

  @Override
  public CharSequence getLabel() {
    // The inner ternaries repeat the outer test, so a cast only runs when the case matches; case 2
    // yields the LatLngPoint2 label, and case 0 yields "".
    return itemProto.payloadCase == 1 ?
        (itemProto.payloadCase == 1 ? (PhoneLink) itemProto.payload : PhoneLink.DEFAULT_INSTANCE).label :
        itemProto.payloadCase == 2 ?
            (itemProto.payloadCase == 2 ? (LatLngPoint2) itemProto.payload : LatLngPoint2.DEFAULT_INSTANCE).label :
        "";
  }

  @Override
  public DrawableValue getIcon() {
    int payloadKind = itemProto.payloadCase;
    // The phone icon is wrapped in LargeScreenDrawable with the same drawable passed in both
    // arguments; the website icon is returned unwrapped.
    if (payloadKind == 1) {
      DrawableValue phoneIcon =
          AndroidResource.tintedDrawable(R.drawable.ic_qu_phone, MajorEventStyles.ACCENT_COLOR);
      return new LargeScreenDrawable(new Object[]{phoneIcon}, phoneIcon);
    } else if (payloadKind == 2) {
      return AndroidResource.tintedDrawable(R.drawable.ic_qu_website, MajorEventStyles.ACCENT_COLOR);
    } else {
      return AndroidResource.tintedDrawable(R.drawable.ic_qu_website, MajorEventStyles.ACCENT_COLOR);
    }
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // A non-empty resolved url always takes the web branch; otherwise a call is offered only when
    // the phone uri is non-empty and the device has telephony, and the click does nothing when
    // either check fails.
    if ((itemProto.payloadCase == 2 ? (LatLngPoint2) itemProto.payload : LatLngPoint2.DEFAULT_INSTANCE).url.isEmpty()) {
      if (!(itemProto.payloadCase == 1 ? (PhoneLink) itemProto.payload : PhoneLink.DEFAULT_INSTANCE).uri.isEmpty()
          && CallActionHandler.hasTelephony(intentHelper.activity)) {
        CallActionHandler handler = intentHelper;
        String name = sectionProto.text;
        PhoneLink contact = this.itemProto.payloadCase == 1 ? (PhoneLink) this.itemProto.payload : PhoneLink.DEFAULT_INSTANCE;
        // The PhoneLink label is passed as the number argument, while the separately parsed uri is
        // passed as the target.
        String phoneNumber = contact.label;
        Uri parsed = Uri.parse((this.itemProto.payloadCase == 1 ? (PhoneLink) this.itemProto.payload : PhoneLink.DEFAULT_INSTANCE).uri);
        String signature = (this.itemProto.payloadCase == 1 ? (PhoneLink) this.itemProto.payload : PhoneLink.DEFAULT_INSTANCE).signature;
        Activity hostActivity = activity;
        // Shows a confirmation instead of starting the call here; the trailing null is passed as
        // is.
        handler.showCallConfirmation(name, phoneNumber, parsed, signature, hostActivity, null);
      }
    } else {
      Activity hostActivity = activity;
      String uriString2 =
          (itemProto.payloadCase == 2 ? (LatLngPoint2) itemProto.payload : LatLngPoint2.DEFAULT_INSTANCE)
              .url;
      ActivityLauncher launcher = new ActivityLauncher(hostActivity);
      // Parsing and launching run only when bf.a returns false for the url; runWithFallback also
      // receives the URI's string form.
      if (!bf.a(uriString2)) {
        Uri uri = Uri.parse(uriString2);
        if (uri != null) {
          UriViewRunnable run = new UriViewRunnable(launcher, uri);
          launcher.runWithFallback(run, uri.toString());
        }
      }
    }
    // Every path, including the one where nothing was launched, returns the same shared instance.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // caseNumber comes from SizeCategory.fromNumber on payloadCase. After subtracting 1,
    // caseNumber 2 gives discriminant 1 and leaf pp, caseNumber 3 gives 2 and leaf pq. Any other
    // value logs the item and returns EMPTY without applying the logging key.
    int caseNumber = SizeCategory.fromNumber(itemProto.payloadCase);
    int discriminant = caseNumber - 1;
    if (caseNumber == 0) {
      throw null;
    }
    switch (discriminant) {
      case 1:
        builder.clientLeafVe = aq.pp;
        break;
      case 2:
        builder.clientLeafVe = aq.pq;
        break;
      default:
        Logger.logMessage(
            "Unknown ActionListItem type, unable to create impression params, %s", itemProto);
        return Ue3LoggingParams.EMPTY;
    }

    if (!bf.a(loggingKey)) {
      String server = loggingKey;
      builder.serverVed = server;
    }

    // The final check only logs: when bf.a holds for both server fields and no leaf VE is set, the
    // params are still returned.
    Ue3LoggingParams result = builder.build();
    if (bf.a(result.serverEi)
        && bf.a(result.serverVed)
        && result.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return result;
  }
}
