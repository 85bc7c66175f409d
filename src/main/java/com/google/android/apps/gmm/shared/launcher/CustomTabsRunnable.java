/*
 * Opens a URL through a Custom Tabs builder when run, using the launcher only for its Context.
 * Nothing is caught here, so an exception from the launch leaves run and reaches the caller, such
 * as ActivityLauncher.runWithFallback.
 */
package com.google.android.apps.gmm.shared.launcher;

import android.content.Context;
import android.net.Uri;
import android.support.c.i_2;
import android.support.c.j_2;

/** Runnable for launching a {@link Uri} view in Custom Tabs. */
public final class CustomTabsRunnable implements Runnable {
  private final ActivityLauncher launcher;
  private final j_2 tabsBuilder;
  private final String url;

  public CustomTabsRunnable(
      ActivityLauncher ActivityLauncher, j_2 tabsBuilder, String url) {
    this.launcher = ActivityLauncher;
    this.tabsBuilder = tabsBuilder;
    this.url = url;
  }

  @Override
  public final void run() {
    ActivityLauncher activityLauncher = launcher;
    j_2 customTabsIntentBuilder = this.tabsBuilder;
    String url = this.url;
    // The builder's a value is written into its b under the instant-apps extra key before i_2 is
    // built from b.
    customTabsIntentBuilder.b.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", customTabsIntentBuilder.a);
    i_2 customTabsIntent = new i_2(customTabsIntentBuilder.b, null);
    Context context = activityLauncher.context;
    Uri parse = Uri.parse(url);
    // Uri.parse does not check the string, so a malformed url still reaches the launch call.
    customTabsIntent.a.setData(parse);
    android.support.v4.a.c_2.a(context, customTabsIntent.a, customTabsIntent.b);
  }
}
