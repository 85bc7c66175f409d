/*
 * A screening attribute made of an icon, a label and a URL. Asking it for its click action opens
 * the URL through the activity held by the UrlLauncher.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import android.app.Activity;
import android.net.Uri;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ScreeningAttribute;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;

import javax.annotation.Nullable;

public final class LinkItem implements ScreeningAttribute {
  private final ImageModel image;
  private final String label;
  private final String url;
  private final UrlLauncher activityHolder;

  LinkItem(
      @Nullable String image,
      String label,
      String url,
      UrlLauncher activityHolder) {
    // The image string, which may be null, is wrapped in an ImageModel with FULLY_QUALIFIED mode
    // and 0 as the last argument.
    this.image = new ImageModel(image, FifeImageMode.FULLY_QUALIFIED, 0);
    this.label = label;
    this.url = url;
    this.activityHolder = activityHolder;
  }

  @Override
  public ImageModel getIcon() {
    return image;
  }

  @Override
  public CharSequence getLabel() {
    return label;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // The launch happens during this call rather than later, so each call to getClickAction runs
    // the URI launch again.
    UrlLauncher launcher = activityHolder;
    String str = url;
    Activity activity = launcher.activity;
    ActivityLauncher activityLauncher = new ActivityLauncher(activity);
    // A null or empty url skips the launch, but the call still returns the shared instance.
    if (!Strings.isNullOrEmpty(str)) {
      Uri parse = Uri.parse(str);
      if (parse != null) {
        UriViewRunnable uriViewRunnable = new UriViewRunnable(activityLauncher, parse);
        // runWithFallback receives both the runnable and the URL string.
        activityLauncher.runWithFallback(uriViewRunnable, parse.toString());
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }
}
