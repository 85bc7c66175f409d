/*
 * Turns a click on the station card's shortcut control into a home-screen shortcut that reopens
 * this station. It reads the card's loaded station response and builds a VIEW intent from the
 * response's tile key, attribution and camera coordinates, adding its etag when a flag allows it.
 * ShortcutIntents.create then wraps that intent with the card's station icon. On newer platforms
 * the result goes to c_2.a directly; otherwise a legacy install broadcast is sent and the home
 * screen is opened.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.a.a.c_2;
import android.view.View;

import com.google.android.apps.gmm.directions.util.ShortcutIntents;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.transit.intents.StationIntents;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.TileDetails;

final class AddShortcutClickListener implements View.OnClickListener {
    private final TransitStationCard card;

    AddShortcutClickListener(TransitStationCard card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        TransitStationCard card = this.card;
        TileDetails response = card.response;
        // The control can be clicked before a response has loaded; that case is logged and no
        // shortcut is made.
        if (response == null) {
            Logger.logMessage("Create shortcut clicked before it should be visible");
            return;
        }

		Context cardContext = card.context;
		String tileKey = response.tileKey;
		String attribution = response.attribution;
		CoordinatePair coordinates = response.cameraInfo;
		// Missing camera info falls back to the default instance's coordinates, so the LatLng2 is
		// always built from a non-null pair.
		if(coordinates == null)
			coordinates = CoordinatePair.defaultInstance;
		else
			coordinates = response.cameraInfo;

		// 0x2000 equals 8192, so the etag is passed only when that single flag bit is set, and
		// null otherwise.
		Intent viewIntent = StationIntents.createStationIntent(cardContext, tileKey, attribution,
				new LatLng2(coordinates.latitude, coordinates.longitude),
				(response.flags & 0x2000) == 8192 ? response.etag : null);
		viewIntent.setAction("android.intent.action.VIEW");
		// Requires API 26 or later and a true c_2.a(card.context); if either fails, the legacy
		// path below is used.
		if (Build.VERSION.SDK_INT >= 26 && c_2.a(card.context)) {
			c_2.a(card.context, ShortcutIntents.create(card.context, attribution, tileKey,
					card.createStationIcon(response), viewIntent), null);
		} else {
			Context context = card.context;
			Intent intent = c_2.a(context, ShortcutIntents.create(context, attribution, tileKey,
					card.createStationIcon(response), viewIntent));
			// The legacy path sends an INSTALL_SHORTCUT broadcast and then starts a MAIN/HOME
			// intent to show the home screen.
			intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
			card.context.sendBroadcast(intent);
			Activity activity = card.activity;
			Intent intent2 = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
			activity.startActivity(intent2);
		}
    }
}
