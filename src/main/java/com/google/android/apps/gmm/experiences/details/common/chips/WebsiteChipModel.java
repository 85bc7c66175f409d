/*
 * Builds a chip for a website entity that opens the entity's URL string e on tap and has no
 * secondary action. The label prefers field b and falls back to e itself.
 */
package com.google.android.apps.gmm.experiences.details.common.chips;

import android.app.Activity;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.maps.proto.kf;

public final class WebsiteChipModel extends BaseChipModel {
  public WebsiteChipModel(kf entity, int icon,
      Ue3LoggingParams visualElementLoggingParams, UrlLauncher urlLauncher) {
    super(
        createIcon(icon, R.drawable.ic_qu_website),
        !entity.b.isEmpty() ? entity.b : entity.e,
        visualElementLoggingParams,
        () -> {
          String str = entity.e;
          Activity activity = urlLauncher.activity;
          ActivityLauncher activityLauncher = new ActivityLauncher(activity);
          // When bf.a(e) is true nothing is launched, so a chip labelled from b can still do
          // nothing on tap.
          if (!bf.a(str)) {
            Uri uri = Uri.parse(str);
            if (uri != null) {
              // The string form of the parsed URI is passed beside the view runnable as the
              // fallback argument.
              activityLauncher.runWithFallback(
                  new UriViewRunnable(activityLauncher, uri), uri.toString());
            }
          }
        },
        null);
  }
}
