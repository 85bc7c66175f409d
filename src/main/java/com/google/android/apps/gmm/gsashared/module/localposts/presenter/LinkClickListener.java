/*
 * Opens a local post's link when its card is clicked. On each click with a post present, it first
 * records a TAP interaction tagged LOCAL_POST_LINK, with the post's ei and ved, through the
 * model's postSource. It then reads the link URL. When bf.a does not hold for the URL, it opens it
 * as a custom tab through an ActivityLauncher built on the UrlLauncher's activity, with a toolbar
 * color taken from resources.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.CustomTabsRunnable;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.InteractionType;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.PostLink;

/**
 * Listens on click of an {@link PostCardModelImpl} with a link and triggers directly opening
 * that link.
 */
final class LinkClickListener implements View.OnClickListener {
  private final PostCardModelImpl model;

  LinkClickListener(PostCardModelImpl model) {
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    // With no post, the click does nothing: neither the log entry nor the launch happens.
    if (model.post != null) {
      LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder();
      loggingParamsBuilder.visualElement = EventCode.LOCAL_POST_LINK;
      LocalPost post = model.post;
      loggingParamsBuilder.sourceName = post.ei;
      loggingParamsBuilder.sourceId = post.ved;
      LoggingParams loggingParams = new LoggingParams(loggingParamsBuilder);
      model.postSource.createLoggingId(loggingParams, InteractionType.TAP, null);

      UrlLauncher urlLauncher = model.clock;
      PostLink link = model.post.link;
      // A null link falls back to PostLink.DEFAULT_INSTANCE, so reading url cannot throw here. The
      // TAP log above has already been recorded even when no URL ends up being opened.
      String url = (link == null ? PostLink.DEFAULT_INSTANCE : link).url;
      Activity activity = urlLauncher.activity;
      ActivityLauncher activityLauncher = new ActivityLauncher(activity);
      if (!bf.a(url)) {
        android.support.c.j_2 customTabsBuilder = new android.support.c.j_2();
        int color = activityLauncher.activity.getResources().getColor(R.color.quantum_googblue500);
        customTabsBuilder.b.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        if (!bf.a(url)) {
          activityLauncher.openUrl(
              new CustomTabsRunnable(activityLauncher, customTabsBuilder, url), url);
        }
      }
    }
  }
}
