/*
 * Opens the post card's reportUrl in a Custom Tab, using the activity from the card's UrlLauncher.
 * The toolbar colour is set through the TOOLBAR_COLOR extra from quantum_googblue500.
 * runWithFallback receives both the Custom Tab runnable and the raw URL. A null or empty reportUrl
 * makes the click do nothing.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;
import android.support.c.j_2;
import android.view.View;

import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.CustomTabsRunnable;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;

final class ReportClickListener implements View.OnClickListener {
  private final PostCard card;

  ReportClickListener(PostCard card) {
    this.card = card;
  }

  @Override
  public final void onClick(View view) {
    UrlLauncher urlLauncher = card.host;
    String toLaunch = card.reportUrl;
    Activity activity = urlLauncher.activity;
    ActivityLauncher launcher = new ActivityLauncher(activity);

    if (!Strings.isNullOrEmpty(toLaunch)) {
      j_2 builder = new j_2();
      int toolbarColor = launcher.context.getResources().getColor(R.color.quantum_googblue500);
      builder.b.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
      if (!Strings.isNullOrEmpty(toLaunch)) {
        launcher.runWithFallback(new CustomTabsRunnable(launcher, builder, toLaunch), toLaunch);
      }
    }
  }
}
