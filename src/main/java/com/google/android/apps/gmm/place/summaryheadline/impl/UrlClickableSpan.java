/*
 * Makes one quick-fact source clickable. setPlacemark builds one span per source. A click opens
 * the source's url through an ActivityLauncher with a fallback, and drawing colors the text with
 * qu_google_blue_500 resolved against the activity.
 */
package com.google.android.apps.gmm.place.summaryheadline.impl;

import android.app.Activity;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.maps.proto.LatLngPoint2;

final class UrlClickableSpan extends ClickableSpan {
  private final Activity activity;
  private final LatLngPoint2 sourceLink;

  UrlClickableSpan(Activity activity, LatLngPoint2 latLngPoint2) {
    this.activity = activity;
    this.sourceLink = latLngPoint2;
  }

  @Override
  public final void onClick(View view) {
    Activity activity = this.activity;
    String str = this.sourceLink.url;
    ActivityLauncher activityLauncher = new ActivityLauncher(activity);
    // Nothing is launched when the url fails the bf.a check or does not parse.
    if (!bf.a(str)) {
      Uri uriParse = Uri.parse(str);
      if (uriParse != null) {
        activityLauncher.runWithFallback(new UriViewRunnable(activityLauncher, uriParse), uriParse.toString());
      }
    }
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    // Overrides ClickableSpan's default drawing without calling it, so the text gets this color
    // and no default underline.
    textPaint.setColor(AndroidResource.color(R.color.qu_google_blue_500).resolveColor(this.activity));
  }
}
