/*
 * Builds and checks intents for Tango apps. One method tests whether a settings activity resolves
 * and keeps the answer in static fields, and another builds an intent for a navigator activity
 * that carries latitude, longitude and an optional title. Both capability checks always return
 * false.
 */
package com.google.android.apps.gmm.util.tango;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.a.bf;

public final class TangoIntents {

    /**
     * This one Intent is shared across calls, and hasTangoSettingsActivity sets its class name
     * before resolving it.
     */
    private static Intent tangoIntent = new Intent();
    private static volatile boolean tangoSettingsChecked = false;
    private static volatile boolean tangoSettingsPresent = false;

    // The lookup result is cached after the first call.
    public static final boolean hasTangoSettingsActivity(Context context) {
      if (tangoSettingsChecked) {
        return tangoSettingsPresent;
      }
      tangoIntent.setClassName("com.google.tango", "com.google.atap.tango.TangoSettingsActivity");
      tangoSettingsPresent = tangoIntent.resolveActivityInfo(context.getPackageManager(), 0) !=
          null;
      // The flag is written after the result, so a caller that reads the flag as true through the
      // volatile fields also sees the stored result.
      tangoSettingsChecked = true;
      return tangoSettingsPresent;
    }

    public static boolean isDeviceTangoCapable() {
      return false;
    }

    public static Intent createNavigatorIntent(LatLng2 latlng, @f.a.a_2 String title) {
      Intent intent = new Intent();
      intent.setComponent(new ComponentName("com.google.tango.navigator",
          "com.google.unity.GoogleUnityActivity"));
      intent.putExtra("lat", latlng.latitude);
      intent.putExtra("lng", latlng.longitude);
      if (!bf.a(title)) {
        intent.putExtra("title", title);
      }
      return intent;
    }
    
    public static boolean isArSupported() {
      return false;
    }
  }
