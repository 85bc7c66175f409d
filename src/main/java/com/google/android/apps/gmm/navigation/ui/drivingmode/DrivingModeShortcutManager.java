/*
 * Asks the launcher to pin a shortcut that opens MapsActivity with a driving launch URI. On
 * Android O and later, createShortcut first looks for a pinned shortcut with the same id and, if
 * one exists, only shows a toast. Otherwise it registers a ShortcutCreatedReceiver, wraps a
 * broadcast intent in an IntentSender and passes it with the shortcut to the pin request. When
 * that broadcast arrives, the receiver reads this object's public context and settings fields.
 */
package com.google.android.apps.gmm.navigation.ui.drivingmode;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.widget.Toast;

import com.google.android.apps.gmm.directions.loader.ShortcutInfoFactory;
import com.google.android.apps.gmm.launch.uri.LaunchUris;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.maps.R;
import com.google.common.logging.proto.Kind;
import com.google.maps.model.entity.travel.TravelMode;

import javax.inject.Inject;

/**
 * Manages a launcher shortcut to enter free navigation.
 *
 * <p>The shortcut intent opens MapsActivity with a driving URI.
 */
public final class DrivingModeShortcutManager {
  /**
   * Serves both to find an existing pinned shortcut and as the new shortcut's id, so the check and
   * the request refer to the same shortcut.
   */
  private static final String FREE_NAV_SHORTCUT_ID = "FreeNavShortcutId";
  /**
   * The receiver's filter and the callback intent share this action, and the two must match for
   * the receiver to fire.
   */
  private static final String FREE_NAV_SHORTCUT_CREATED_BROADCAST = "FreeNavShortcutCreated";

  public final Context context;
  public final PreferenceStore settings;

  @Inject
  public DrivingModeShortcutManager(Activity activity, PreferenceStore settings) {
    // The injected activity becomes the context for toasts, receiver registration and the shortcut
    // intent.
    this((Context) activity, settings);
  }

  private DrivingModeShortcutManager(Context context, PreferenceStore settings) {
    if (context == null) {
      throw new NullPointerException(String.valueOf("context"));
    }
    this.context = context;
    if (settings == null) {
      throw new NullPointerException(String.valueOf("settings"));
    }
    this.settings = settings;
  }

  public final void createShortcut() {
    // Below Android O the pinned-shortcut check is skipped, and a pin request is always sent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ShortcutManager shortcutManager = null;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        shortcutManager = context.getSystemService(ShortcutManager.class);
      } else {
        throw new IllegalStateException();
      }
      for (ShortcutInfo shortcutInfo : shortcutManager.getPinnedShortcuts()) {
        if (shortcutInfo.getId().equals(FREE_NAV_SHORTCUT_ID)) {
          Toast.makeText(context, R.string.DRIVING_MODE_SHORTCUT_ALREADY_CREATED,
              Toast.LENGTH_SHORT).show();
          return;
        }
      }
    }

    // Registered before the pin request so that the callback broadcast has a listener. Each call
    // registers a new receiver, which unregisters itself after its first broadcast.
    context.registerReceiver(
        new ShortcutCreatedReceiver(this), new IntentFilter(FREE_NAV_SHORTCUT_CREATED_BROADCAST));
    // With request code 1 and FLAG_CANCEL_CURRENT, a pending intent left by an earlier call with
    // the same action is cancelled and replaced.
    IntentSender shortcutCreatedCallback = PendingIntent.getBroadcast(context, 1,
        new Intent(FREE_NAV_SHORTCUT_CREATED_BROADCAST),
        PendingIntent.FLAG_CANCEL_CURRENT).getIntentSender();

    Context context = this.context;
    Intent intent = new Intent()
        .setComponent(new ComponentName(context, "com.google.android.maps.MapsActivity"));
    intent.setData(LaunchUris.create(TravelMode.DRIVE, Kind.FREE_NAV_LAUNCHER_SHORTCUT));
    intent.setAction("android.intent.action.VIEW");
    ShortcutInfoCompat shortcut = ShortcutInfoFactory.create(
        context, FREE_NAV_SHORTCUT_ID, context.getString(R.string.DRIVING_MODE_SHORTCUT_TITLE),
        R.mipmap.driving_icon, intent);
    // The system sends the IntentSender once the shortcut is pinned, which triggers
    // ShortcutCreatedReceiver.
    ShortcutManagerCompat.requestPinShortcut(this.context, shortcut, shortcutCreatedCallback);
  }
}
