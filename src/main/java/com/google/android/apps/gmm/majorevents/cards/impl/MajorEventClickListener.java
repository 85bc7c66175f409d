/*
 * Handles a tap on a major event card and re-reads the event's CardBackground at click time. A
 * non-empty action token is logged through the CardActionListener. Otherwise, when bit 0x8 of
 * background.index is set, the rating URL is opened through an ActivityLauncher. MajorEventCard2
 * creates this listener only when one of those two cases can apply.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.gmm.majorevents.cards.model.CardActionListener;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.common.base.Strings;
import com.google.maps.entity.RatingInfo;
import com.google.maps.entity.AddressDefaults;
import com.google.maps.fuel.CardBackground;
import com.google.maps.fuel.LayoutConfig;

/**
 * Listener that forwards the card's action token to the action listener, or otherwise opens the
 * event's link.
 */
final class MajorEventClickListener implements View.OnClickListener {

    private final LayoutConfig event;
    private final Activity activity;
    /**
     * The action token; an empty string selects the link branch.
     */
    private final String label;
    private final CardActionListener actions;

    MajorEventClickListener(String label, CardActionListener actions,
                            LayoutConfig event, Activity activity) {
        this.label = label;
        this.actions = actions;
        this.event = event;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
      CardBackground background =
              this.event.background == null ? CardBackground.DEFAULT_INSTANCE : this.event.background;
      if (!label.isEmpty()) {
            CardActionListener cardActionListener = this.actions;
            String string = this.label;

            // An unrecognized status number falls back to MAJOR_EVENT.
            AddressDefaults serverVe = AddressDefaults.forNumber(background.status);
            if (serverVe == null) {
                serverVe = AddressDefaults.MAJOR_EVENT;
            }
            cardActionListener.logAction(string, serverVe, true);
        }
      else if ((background.index & 0x8) == 0x8) {
          RatingInfo rating = background.rating == null ? RatingInfo.DEFAULT_INSTANCE : background.rating;
          String url = rating.url;

          ActivityLauncher activityLauncher = new ActivityLauncher(activity);
          // A null or empty URL, or one for which Uri.parse returns null, makes the tap do
          // nothing.
          if (!Strings.isNullOrEmpty(url)) {
                    Uri parse = Uri.parse(url);
                    if (parse != null) {
                        UriViewRunnable uriViewRunnable = new UriViewRunnable(activityLauncher, parse);
                        activityLauncher.runWithFallback(uriViewRunnable, parse.toString());
                    }
          }
      }
    }

}
