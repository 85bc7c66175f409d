/*
 * Opens the regular-routes help screen when clicked. Everything comes from the route card's
 * HelpContext: the launcher provider, the signed-in account name, the suggestions, and the
 * activity used to resolve the theme color. The finished request goes out as an intent limited to
 * the Google Play services package.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.GoogleHelpLauncher;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.util.ArrayList;

final class HelpClickListener implements View.OnClickListener {
  private final RouteCardImpl routeCard;

  HelpClickListener(RouteCardImpl routeCard) {
    this.routeCard = routeCard;
  }

  @Override
  public final void onClick(View view) {
    HelpContext helpContext = routeCard.helpContext;
    GoogleHelpLauncher launcher = helpContext.helpProvider.get();
    GoogleHelp googleHelp = new GoogleHelp("regular_routes");
    googleHelp.j = helpContext.loginLazy.get().getAccountName();
    googleHelp.k = Uri.parse(HelpUrls.getHelpUrl());
    // Copies the suggestions into a new ArrayList, so the request does not share the context's
    // collection.
    googleHelp.m = new ArrayList<>(helpContext.suggestions);
    ThemeSettings themeSettings = new ThemeSettings();
    themeSettings.a = 1;
    // Resolves the blue theme color against the help context's activity each time the listener is
    // clicked.
    themeSettings.b =
        AndroidResource
            .cachedColor(R.color.qu_google_blue_500)
            .resolveColor(helpContext.activity);
    googleHelp.l = themeSettings;
    Intent intent =
        new Intent("com.google.android.gms.googlehelp.HELP")
            .setPackage("com.google.android.gms")
            .putExtra("EXTRA_GOOGLE_HELP", googleHelp);
    launcher.launch(intent);
  }
}
