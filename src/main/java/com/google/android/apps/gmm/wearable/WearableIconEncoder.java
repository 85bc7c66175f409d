/*
 * Renders a route step's turn icon as a 52 by 52 ARGB_8888 PNG, tinted qu_google_blue_accent_400
 * when highlighted and secondary_grey otherwise, and returns the bytes wrapped by q.a.
 */
package com.google.android.apps.gmm.wearable;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.ag.q;
import com.google.android.apps.gmm.directions.icons2.TurnIcons;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.maps.R;

public final class WearableIconEncoder {
    public static q encodeIcon(Application application, RouteStep routeStep, boolean highlighted) {
        byte[] renderTurnIconBytes;
        int color = application.getResources().getColor(highlighted ? R.color.qu_google_blue_accent_400 : R.color.secondary_grey);
        renderTurnIconBytes = TurnIcons.renderTurnIconBytes(routeStep, color, 52, 52, Bitmap.Config.ARGB_8888, Bitmap.CompressFormat.PNG);
        return q.a(renderTurnIconBytes);
    }
}
