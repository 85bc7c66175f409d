/*
 * Asks, through c_2.a, for a home-screen shortcut that opens the timeline in MapsActivity, and
 * listens for a broadcast saying the shortcut was created. A ShortcutCreatedReceiver bound to the
 * builder's TimelineShortcutHelper is registered first, so the broadcast sent by the pending
 * intent can reach it.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.a.a.c_2;
import android.view.View;

import com.google.android.apps.gmm.directions.loader.ShortcutFactory;
import com.google.android.apps.gmm.mapsactivity.timeline.ShortcutCreatedReceiver;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineShortcutHelper;
import com.google.android.apps.maps.R;

public final class HomeScreenShortcutClickListener implements View.OnClickListener {

  private final TimelineMenuBuilder builder;

  @Override
  public final void onClick(View view) {
    TimelineMenuBuilder timelineMenuBuilder = builder;
    TimelineShortcutHelper timelineShortcutHelper = timelineMenuBuilder.shortcutHelper;
    BroadcastReceiver shortcutCreatedReceiver = new ShortcutCreatedReceiver(timelineShortcutHelper);
    IntentFilter intentFilter = new IntentFilter(TimelineShortcutHelper.SHORTCUT_WAS_CREATED_KEY);
    // Registered on each click, before the request is made, so the creation broadcast is not
    // missed.
    timelineShortcutHelper.activity.registerReceiver(shortcutCreatedReceiver, intentFilter);
    Activity activity = timelineShortcutHelper.activity;
    // A fresh shortcut id is drawn on every click.
    String newShortcutId = TimelineShortcutHelper.newShortcutId();
    String string = timelineShortcutHelper.activity.getString(R.string.TIMELINE);
    Activity activity2 = timelineShortcutHelper.activity;
    // The shortcut intent targets MapsActivity with a VIEW action, the timeline URI and a
    // homescreen_shortcut extra set to true. The callback is a broadcast pending intent with
    // request code 1 for the same key the receiver filters on.
    c_2.a(activity,
        ShortcutFactory.create(activity, newShortcutId, string, R.mipmap.timeline_shortcut, new Intent().setComponent(new ComponentName(timelineShortcutHelper.activity, "com.google.android.maps.MapsActivity")).setAction("android.intent.action.VIEW").setData(TimelineShortcutHelper.TIMELINE_URI).putExtra("homescreen_shortcut", true)),
        PendingIntent.getBroadcast(activity2, 1, new Intent(TimelineShortcutHelper.SHORTCUT_WAS_CREATED_KEY), 268435456).getIntentSender());
  }

  public HomeScreenShortcutClickListener(TimelineMenuBuilder timelineMenuBuilder) {
    builder = timelineMenuBuilder;
  }
}
