/*
 * Receives the page's parameter map, schedules JsBridgeRunnable on the activity's UI thread, and
 * returns an empty result at once, without waiting for the picker to open.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.a.ao;

import java.util.Map;

final class JsBridgeCallback implements ao {
    public final AddAPlaceJsBridge bridge;

    JsBridgeCallback(AddAPlaceJsBridge addAPlaceJsBridge) {
        this.bridge = addAPlaceJsBridge;
    }

    @Override
    public final Object a(Object input) {
        Map params = (Map) input;
        this.bridge.activity.runOnUiThread(new JsBridgeRunnable(this, params));
        return ResultMaps.EMPTY_RESULT;
    }
}
