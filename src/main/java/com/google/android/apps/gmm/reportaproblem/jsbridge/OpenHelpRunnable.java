/*
 * Runs on the UI thread to launch Google Help for the "android_rap" context. It draws nearly
 * everything from the bridge's help context: the help launcher, the signed-in account, the
 * suggestions and the activity used to resolve the theme color. It adds the app's fallback support
 * URL and sends the result in an intent addressed to the Google Play services package.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.GoogleHelpLauncher;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.util.ArrayList;

/**
 * Implementation of {@code Runnable} to open the Google Help screen for reporting a problem.
 */
final class OpenHelpRunnable implements Runnable {

  private final HelpFunction parent;

  /* package */ OpenHelpRunnable(HelpFunction parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    HelpContext helpConfig = parent.owner.helpConfig;
    GoogleHelpLauncher helpClient = helpConfig.helpProvider.get();
    GoogleHelp help = new GoogleHelp("android_rap");
    help.j = helpConfig.loginLazy.get().getAndroidAccount();
    help.k = Uri.parse(HelpUrls.fallbackSupportUrl());
    // Copies the suggestions into a new ArrayList, so the help object's list is separate from the
    // help context's collection.
    help.m = new ArrayList<>(helpConfig.suggestions);
    ThemeSettings settings = new ThemeSettings();
    settings.a = 1;
    // The color resource is resolved against the hosting activity from the help context.
    settings.b = AndroidResource.cachedColor(R.color.qu_google_blue_500)
        .getColor(helpConfig.activity);
    help.l = settings;
    helpClient.launch(
        new Intent("com.google.android.gms.googlehelp.HELP")
            .setPackage("com.google.android.gms")
            .putExtra("EXTRA_GOOGLE_HELP", help));
  }
}
