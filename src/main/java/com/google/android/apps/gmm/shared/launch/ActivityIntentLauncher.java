/*
 * Launches an activity for a Placement by reading a PlacementInfo from it, building an Intent from
 * its DataProvider, and running that Intent through ActivityLauncher with a fallback.
 */
package com.google.android.apps.gmm.shared.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.IntentRunnable;
import com.google.android.apps.gmm.shared.util.intents.IntentBuilder;
import com.google.maps.proto.DataProvider;
import com.google.maps.proto.PlacementInfo;
import com.google.maps.entity.Placement;

import javax.inject.Inject;

public class ActivityIntentLauncher {
  public final Activity activity;

  public static boolean launchIntent(Context context, Placement placement) {
    DataProvider dataProvider = parseVeMetadata(placement).dataProvider;
    Intent intent = IntentBuilder.buildIntent(
            dataProvider == null ? DataProvider.DEFAULT_INSTANCE : dataProvider);
    ActivityLauncher launcher = new ActivityLauncher(context);
    if (intent != null) {
      return launcher.runWithFallback(new IntentRunnable(launcher, intent), intent);
    }
    // With no Intent, nothing is launched and the result is false.
    return false;
  }

  public static PlacementInfo parseVeMetadata(Placement placement) {
    try {
      return bk.b(
              PlacementInfo.DEFAULT_INSTANCE, placement.G());
    } catch (cf e) {
      return PlacementInfo.DEFAULT_INSTANCE;
    }
  }

  @Inject
  public ActivityIntentLauncher(Activity activity) {
    this.activity = activity;
  }
}
