/*
 * Builds an Android calendar-insert intent from the experience data held on an
 * ExperienceInfoModule, then launches it. The description is the module's description, followed by
 * a website section and a maps-link section when each is present. The location prefers the address
 * over the location name. Fields are read when run is called, so the module must already hold the
 * values from updateFromProto.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;

import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.IntentRunnable;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;

final class CalendarEventInserter implements Runnable {

  private final ExperienceInfoModule module;

  CalendarEventInserter(ExperienceInfoModule module) {
    this.module = module;
  }

  @Override
  public final void run() {
    StringBuilder builder = new StringBuilder(module.description.length());
    builder.append(module.description);
    // Example: description "Tour" with website "w" becomes "Tour", a blank line, the VIEW_WEBSITE
    // text, then "w" on its own line.
    if (!bf.a(module.website)) {
      builder.append("\n\n").append(module.activity.getString(R.string.VIEW_WEBSITE))
          .append("\n").append(module.website);
    }
    // The maps link is added only when updateFromProto stored a present share link, which depends
    // on a presence bit in the response.
    if (module.shareAction.shareLink.a()) {
      builder.append("\n\n").append(module.activity.getString(R.string.OPEN_IN_MAPS))
          .append("\n").append(module.shareAction.getLinkToken());
    }
    Intent addCalendarEventIntent =
        new Intent(Intent.ACTION_INSERT, Events.CONTENT_URI)
            .putExtra(Events.TITLE, module.title)
            .putExtra(Events.DESCRIPTION, builder.toString())
            .putExtra(
                Events.EVENT_LOCATION,
                module.address.isEmpty() ? module.locationName : module.address);
    // Zero or negative times are treated as unset, so no begin or end extra is sent.
    if (module.startTime > 0) {
      addCalendarEventIntent.putExtra(
          CalendarContract.EXTRA_EVENT_BEGIN_TIME, module.startTime);
    }
    if (module.endTime > 0) {
      addCalendarEventIntent.putExtra(
          CalendarContract.EXTRA_EVENT_END_TIME, module.endTime);
    }
    ActivityLauncher launcher = new ActivityLauncher(
        module.activityIntentLauncher.get().activity);
    if (addCalendarEventIntent != null) {
      launcher.runWithFallback(
          new IntentRunnable(launcher, addCalendarEventIntent),
          addCalendarEventIntent);
    }
  }
}
