/*
 * Opens a URL string by parsing it into a Uri and running a UriViewRunnable for it through
 * ActivityLauncher with a fallback; openUrl is static and uses only the context it is given.
 */
package com.google.android.apps.gmm.shared.launch;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.common.a.bf;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Class for starting activities.
 */
public final class UrlLauncher {

  public final Activity activity;

  @Inject
  public UrlLauncher(Activity activity) {
    this.activity = activity;
  }

  public static boolean openUrl(Context context, @Nullable String url) {
    ActivityLauncher launcher = new ActivityLauncher(context);
    // Parsing happens only when bf.a(url) is false; otherwise false is returned without launching
    // anything.
    if (!bf.a(url)) {
      Uri uri = Uri.parse(url);
      if (uri != null) {
        return launcher.runWithFallback(/* runnable= */ new UriViewRunnable(launcher, uri),
                uri.toString());
      }
    }
    return false;
  }
}
