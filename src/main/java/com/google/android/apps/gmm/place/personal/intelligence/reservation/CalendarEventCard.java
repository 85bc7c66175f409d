/*
 * Presents one calendar event from a RoadRoute proto as a dismissible card. The title,
 * description, participants, entity id and email link are read from route fields on every call and
 * formatted with string resources from the hosting activity. Dismissal comes from DismissibleCard;
 * this class supplies only the calendar-specific dialog and error strings.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import android.net.Uri;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.personal.intelligence.api.CalendarEventModel;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.maps.proto.Label4;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.RoadLabel;
import com.google.maps.proto.RoadRoute;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Wraps a {@link RoadRoute} proto with the details of a calendar event and exposes them via
 * {@link CalendarEventModel} attributes.
 */
public final class CalendarEventCard extends DismissibleCard implements CalendarEventModel {

  private final RoadRoute route;

  public CalendarEventCard(
      RoadRoute route,
      ReservationsCardModel model,
      BaseFragmentActivity fragment,
      EventLogger eventLogger,
      TactilePersonalIntelligenceRpcType network) {

    super(model, fragment, eventLogger, network);
    this.route = route;
  }

  @Override
  @Nullable
  public String getTitle() {
    // Bit 1 of flags marks the summary as present; when it is clear the title is null even if
    // summary holds text.
    return (route.flags & 1) == 0 ? null : route.summary;
  }

  @Override
  public String getDescription() {
    String descriptionText = route.title;
    // For a recurring event (active set) the raw title is wrapped in the recurring-event string;
    // otherwise it is returned as is.
    return route.active
        ? fragment.getString(R.string.PERSONAL_CALENDAR_EVENT_RECURRING, descriptionText)
        : descriptionText;
  }

  @Override
  @Nullable
  public String getParticipantsText() {
    // No steps means a null result. With steps present the formatted list is wrapped even when
    // every step yields an empty name.
    return route.steps.size() == 0
        ? null
        : fragment.getString(
            R.string.PERSONAL_CALENDAR_WITH_PARTICIPANTS_TEXT,
            formatParticipantList(route.steps));
  }

  @Override
  public String getEntityId() {
    // A missing bounds message falls back to the default instance's text. DismissibleCard and
    // DismissAction call isEmpty on this value, so it decides whether the card can be dismissed.
    return (route.bounds == null ? Label4.DEFAULT_INSTANCE : route.bounds).text;
  }

  @Override
  public Boolean hasEmail() {
    return !(route.origin == null ? LatLngPoint2.DEFAULT_INSTANCE : route.origin).url.isEmpty();
  }

  @Override
  public String getEmailLabel() {
    return fragment.getString(R.string.PERSONAL_CALENDAR_EVENT_EMAIL);
  }

  @Override
  public DefaultInstanceHolder onEmailClick() {
    BaseFragmentActivity activity = fragment;
    // The same origin url that hasEmail tests is parsed as a Uri and opened through
    // ActivityLauncher. An empty url opens nothing, and the holder is returned either way.
    String emailId = (route.origin == null ? LatLngPoint2.DEFAULT_INSTANCE : route.origin).url;
    ActivityLauncher launcher = new ActivityLauncher(activity);

    if (!Strings.isNullOrEmpty(emailId)) {
      // Open the event's link.
      Uri uri = Uri.parse(emailId);
      if (uri != null) {
        launcher.launch(new UriViewRunnable(launcher, uri), uri.toString());
      }
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  protected int getDismissTitleRes() {
    return R.string.PERSONAL_INTELLIGENCE_DISMISS_CALENDAR_EVENT_DIALOG_TITLE;
  }

  @Override
  protected int getDismissInfoRes() {
    return R.string.PERSONAL_INTELLIGENCE_DISMISS_CALENDAR_EVENT_DIALOG_INFO;
  }

  @Override
  protected int getDismissErrorRes() {
    return R.string.PERSONAL_INTELLIGENCE_DISMISS_CALENDAR_EVENT_ERROR_TEXT;
  }

  /** @return The formatted participant list. */
  private String formatParticipantList(Iterable<RoadLabel> roadLabels) {
    List<String> names = new ArrayList<>();

    for (RoadLabel participant : roadLabels) {
      // Bit 1 of index selects code; otherwise bit 2 selects name. A label with neither bit, or
      // with an empty chosen field, is left out of names.
      String participantName =
          (participant.index & 1) != 0
              ? participant.code
              : (participant.index & 2) == 2
                  ? participant.name
                  : "";

      if (!Strings.isNullOrEmpty(participantName)) {
        names.add(participantName);
      }
    }

    switch (names.size()) {
      case 0:
        return "";
      case 1:
        return names.get(0);
      case 2:
        return fragment.getString(
            R.string.PERSONAL_CALENDAR_TWO_PARTICIPANTS, names.get(0), names.get(1));
      case 3:
        return fragment.getString(
            R.string.PERSONAL_CALENDAR_THREE_PARTICIPANTS,
            names.get(0),
            names.get(1),
            names.get(2));
      default:
        // Beyond three names only the first two are shown by name. With five names, remaining is 5
        // - 2 = 3, which picks the plural form and is also its argument, and that count string
        // fills the third slot.
        int remaining = names.size() - 2;
        String remainingCount =
            fragment
                .getResources()
                .getQuantityString(
                    R.plurals.PERSONAL_CALENDAR_OTHER_PARTICIPANTS_COUNT,
                    remaining,
                    remaining);
        return fragment.getString(
            R.string.PERSONAL_CALENDAR_MANY_PARTICIPANTS,
            names.get(0),
            names.get(1),
            remainingCount);
    }
  }
}
