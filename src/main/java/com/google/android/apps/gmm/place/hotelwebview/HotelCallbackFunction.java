package com.google.android.apps.gmm.place.hotelwebview;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.a.ao;

import java.util.Map;

/**
 * Callback function that applies the values sent by the web view on the UI thread.
 */
final class HotelCallbackFunction implements ao {

    public final HotelWebViewCallbacks hotelCallbacks;

    HotelCallbackFunction(HotelWebViewCallbacks hotelCallbacks) {
        this.hotelCallbacks = hotelCallbacks;
    }

    @Override
    public final Object a(Object input) {
        Map<String, Object> map = (Map) input;

        // The values are only queued for the UI thread. The empty result is returned before they
        // are applied.
        this.hotelCallbacks.fragment.runOnUiThread(new HotelDataUpdater(this, map));

        return ResultMaps.EMPTY_RESULT;
    }
}
