/*
 * Variant of the pending-edit row for the user's own edit. It keeps the parent's summary, icon and
 * description logic but uses a fixed title, reports itself as a user edit, and replaces the report
 * action with acting on the edited value. Phone edits on a device with telephony call the place,
 * website edits open the proposed URL, and other types do nothing. isApproved is redefined to
 * match exactly the cases where the action does something.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import android.app.Activity;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.maps.proto.FieldValue;
import com.google.maps.proto.RouteRecord;
import com.google.maps.proto.entity.EditFieldType;

/**
 * Information about a pending user edit to be displayed in the info card.
 */
public final class UserPendingEditInfo extends PendingEditInfo {

  /**
   * Kept here as well because the parent's copies are private.
   */
  private final Activity activity;
  private final CallActionHandler placeEditor;
  private final RouteRecord placeDetails;
  private final ResultCallback<Place> placemarkRef2;

  public UserPendingEditInfo(Activity activity,
      ReportMapIssueNavigator reportMapIssueNavigator,
      RouteRecord proposal,
      Ue3LoggingParams loggingParams,
      ResultCallback<Place> placemarkRef2,
      CallActionHandler placeEditor) {
    // Always built in non-factual mode, so the inherited isActionable uses the status-based rule.
    super(
        activity,
        reportMapIssueNavigator,
        proposal,
        loggingParams,
        placemarkRef2,
        false);
    this.placeDetails = proposal;
    this.activity = activity;
    this.placemarkRef2 = placemarkRef2;
    this.placeEditor = placeEditor;
  }

  @Override
  public final CharSequence getTitle() {
    return activity.getString(R.string.PLACE_PENDING_USER_EDIT_TITLE);
  }

  @Override
  public final Boolean isUserEdit() {
    return true;
  }

  @Override
  public final DefaultInstanceHolder onActionClicked() {
    EditFieldType type =
        EditFieldType.forNumber(placeDetails.bits);

    // Phone edits reach the call handler only when the device has telephony; otherwise they fall
    // through to the website check and end with no action.
    if ((type == null
            ? EditFieldType.UNDEFINED : type)
            == EditFieldType.PHONE_NUMBER
        && CallActionHandler.hasTelephony(this.placeEditor.activity)) {
      placeEditor.callPlace(placemarkRef2, false, false, true);
    } else {
      EditFieldType type2 =
          EditFieldType.forNumber(placeDetails.bits);

      if ((type2 == null
              ? EditFieldType.UNDEFINED : type2)
              == EditFieldType.WEBSITE) {
        Activity activity = this.activity;
        FieldValue details =
            placeDetails.start == null
                ? FieldValue.DEFAULT_INSTANCE
                : placeDetails.start;
        String websiteUrl = details.value;

        if (!websiteUrl.startsWith("http://") && !websiteUrl.startsWith("https://")) {
          String str = String.valueOf(websiteUrl);

          websiteUrl = str.length() == 0 ? new String("http://") : "http://".concat(str);
        }

        ActivityLauncher activityLauncher = new ActivityLauncher(activity);
        if (!bf.a(websiteUrl)) {
          Uri uri = Uri.parse(websiteUrl);

          if (uri != null) {
            // The URI's string is passed along with the view runnable to the launcher's
            // runWithFallback.
            activityLauncher.runWithFallback(
                new UriViewRunnable(activityLauncher, uri),
                uri.toString());
          }
        }
      }
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isApproved() {
    EditFieldType type =
        EditFieldType.forNumber(placeDetails.bits);

    boolean approved;
    // True for phone edits on a device with telephony and for website edits; false in every other
    // case, including phone edits without telephony.
    if ((type == null
            ? EditFieldType.UNDEFINED : type)
            == EditFieldType.PHONE_NUMBER
        && CallActionHandler.hasTelephony(this.placeEditor.activity)) {
      approved = true;
    } else {
      EditFieldType type2 =
          EditFieldType.forNumber(placeDetails.bits);
      approved = (type2 == null
          ? EditFieldType.UNDEFINED : type2)
          == EditFieldType.WEBSITE;
    }
    return approved;
  }
}
