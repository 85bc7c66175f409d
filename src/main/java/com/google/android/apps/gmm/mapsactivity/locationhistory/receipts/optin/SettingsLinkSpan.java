/*
 * Clickable span for the settings link in the opt-in description. A tap calls openSettings on the
 * timeline listener, and the text is drawn in blue without an underline.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;

/**
 * Clickable span that opens the settings.
 */
final class SettingsLinkSpan extends ClickableSpan {
  private final TimelineActionListener timelineActionListener;
  private final Activity activity;

  SettingsLinkSpan(TimelineActionListener timelineActionListener, Activity activity) {
    this.timelineActionListener = timelineActionListener;
    this.activity = activity;
  }

  @Override
  public void onClick(View widget) {
    timelineActionListener.openSettings();
  }

  @Override
  public void updateDrawState(TextPaint drawState) {
    // The activity is used only to resolve the color resource at draw time.
    drawState.setColor(
        AndroidResource.cachedColor(R.color.qu_google_blue_500).getColor(activity));
    drawState.setUnderlineText(false);
  }
}
