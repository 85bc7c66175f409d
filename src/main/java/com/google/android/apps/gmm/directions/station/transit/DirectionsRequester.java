/*
 * Builds and sends a next-departures request for a transit station and tracks the single
 * outstanding result callback. request passes no user event to requestWithScreenSize, which builds
 * the search parameters from getStation(), the display size and fixed filters. send then stores
 * the callback as pendingCallback and hands the parameters to the StationRouteCallback. Subclasses
 * choose the station by overriding getStation and the callback wrapping by overriding
 * wrapCallback; each wrapper clears pendingCallback when its outcome arrives.
 */
package com.google.android.apps.gmm.directions.station.transit;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.directions.api.DepartureSearchParams;
import com.google.android.apps.gmm.directions.api.DepartureSearchParamsBuilder;
import com.google.android.apps.gmm.directions.api.StationRouteCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.en;
import com.google.common.util.a.bj;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.proto.ImageFormat;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitMode;
import com.google.maps.proto.UserActionEvent;
import com.google.au.proto.ViewMode;

import java.util.Collections;

public class DirectionsRequester {
    public static final TransitMode travelMode = TransitMode.LOCAL;

    private final FeatureId station;
    private final DisplayMetrics displayMetrics;
    private final StationRouteCallback api;
    private static final en<ImageFormat> imageFormats = en.a(ImageFormat.PNG, ImageFormat.JPG);
    /**
     * Set by send and reset to null by the matching CallbackWrapper once its result or error
     * arrives.
     */
    @f.a.a_2
    public bj<TileDetails> pendingCallback;

    DirectionsRequester(StationRouteCallback api, Resources resources, FeatureId station) {
        this.api = api;
        this.station = station;
        this.displayMetrics = resources.getDisplayMetrics();
    }

    public void request(bj<TileDetails> callback) {
        this.requestWithScreenSize(null, callback);
    }

    /**
     * userApiEvent is passed through to setStationProto and is null when reached through request.
     * The cursor carries the screen size in pixels; for example, a 1080 by 2340 display gives
     * width 1080 under flag bit 1 and height 2340 under flag bit 2.
     */
    public final void requestWithScreenSize(@f.a.a_2 UserActionEvent userApiEvent, bj<TileDetails> tileDetailsCallback) {
        DepartureSearchParamsBuilder builder =
            DepartureSearchParams.builder()
                .setOrigin(getStation())
                .setRequestType(ViewMode.NEXT_DEPARTURES_DETAILED)
                .setFilters(Collections.singletonList(travelMode))
                .setLimit(32);

        ScreenPointBuilder screenPointBuilder = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
        int pixels = displayMetrics.widthPixels;
        screenPointBuilder.G();
        ScreenPoint screenPoint = (ScreenPoint) screenPointBuilder.b_3;
        screenPoint.flags |= 1;
        screenPoint.width = pixels;
        pixels = displayMetrics.heightPixels;
        screenPointBuilder.G();
        screenPoint = (ScreenPoint) screenPointBuilder.b_3;
        screenPoint.flags |= 2;
        screenPoint.height = pixels;

        DepartureSearchParamsBuilder paramsBuilder = builder.setCursor((ScreenPoint) (bk) screenPointBuilder.L());
        DepartureSearchParamsBuilder withFormats = paramsBuilder.setExtras(imageFormats);
        paramsBuilder = withFormats.setStationProto(userApiEvent);

        send(paramsBuilder.build(), this.wrapCallback(tileDetailsCallback));
    }


    public final void send(DepartureSearchParams params, bj<TileDetails> callback) {
        ThreadType.UI_THREAD.verifyThread(true);
        ThreadType.UI_THREAD.verifyThread(true);
        // A callback still pending from an earlier send causes api.onStart() to be called before
        // the new callback replaces it in pendingCallback.
        if (this.pendingCallback != null) {
            this.api.onStart();
        }

        this.pendingCallback = callback;
        api.onResult(params, true, this.wrapCallback(callback));
    }

    protected FeatureId getStation() {
        return this.station;
    }

    protected bj<TileDetails> wrapCallback(bj<TileDetails> callback) {
        return new CallbackWrapper(this, callback);
    }
}
