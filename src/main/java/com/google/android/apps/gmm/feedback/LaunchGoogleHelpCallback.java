/*
 * Once the help center screenshot arrives, builds a GoogleHelp request for the stored help center
 * id. It fills in the controller's current account, the support URL, theme settings using the blue
 * colour resolved against the activity, feedback options built from the bitmap, and an extras
 * provider. The request is then sent in a HELP intent aimed at the com.google.android.gms package.
 * A NullPointerException while sending goes to the controller's error handler rather than reaching
 * the caller.
 */
package com.google.android.apps.gmm.feedback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.apps.gmm.feedback.report.ScreenshotCallback;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.internal.fx;

import java.io.File;

/**
 * A callback that is called with the help center screenshot.
 */
final class LaunchGoogleHelpCallback implements ScreenshotCallback {

  private final FeedbackController feedbackController;
  private final String helpCenterId;

  LaunchGoogleHelpCallback(FeedbackController feedbackController, String helpCenterId) {
    this.feedbackController = feedbackController;
    this.helpCenterId = helpCenterId;
  }

  @Override
  public void onScreenshot(@f.a.a_2 Bitmap bitmap) {
    String helpCenterId = this.helpCenterId;
    GoogleHelp googleHelp = new GoogleHelp(helpCenterId);
    googleHelp.j = FeedbackController.toHelpAccount(feedbackController.accountProvider.getCurrentAccount());
    googleHelp.k = Uri.parse(HelpUrls.getSupportUrl());

    ThemeSettings themeSettings = new ThemeSettings();
    themeSettings.a = 1;
    themeSettings.b =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500).b(feedbackController.activity);
    googleHelp.l = themeSettings;

    // The bitmap goes unchanged to createFeedbackOptions, and the null check below shows the
    // result may be null.
    FeedbackOptions feedbackOptions = FeedbackController.createFeedbackOptions(bitmap);
    File cacheDir = feedbackController.activity.getCacheDir();
    // The null check guards only this field; the next call still receives the options when they
    // are null.
    if (feedbackOptions != null) {
      googleHelp.d = feedbackOptions.n;
    }
    googleHelp.b = fx.a(feedbackOptions, cacheDir);
    googleHelp.b.j = GoogleHelp.class.getSimpleName();
    googleHelp.c = FeedbackController.createExtrasProvider();

    try {
      Intent intent = new Intent("com.google.android.gms.googlehelp.HELP")
          .setPackage("com.google.android.gms")
          .putExtra("EXTRA_GOOGLE_HELP", googleHelp);
      new com.google.android.gms.googlehelp.b_2(feedbackController.activity).a(intent);
    } catch (NullPointerException ex) {
      feedbackController.handleError(ex);
    }
  }
}
