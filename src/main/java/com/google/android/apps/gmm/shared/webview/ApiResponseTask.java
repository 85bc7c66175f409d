/*
 * Settles a pending native request when its response arrives. resultCode is mapped to a status
 * through WebViewKinds.getAllModes(), and the future stored under apiName in
 * callbackHandler.pendingRequests is removed. That future is then cancelled for any status other
 * than MODE_ONE, or otherwise given the JSON-parsed callbackId string.
 */
package com.google.android.apps.gmm.shared.webview;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.a.cx;

import java.util.Map;

import org.json.JSONException;

final class ApiResponseTask implements Runnable {
    private final String apiName;
    private final String callbackId;
    private final NativeApiImpl nativeApi;
    private final int resultCode;

    @Override
    public final void run() {
        NativeApiImpl nativeApi = this.nativeApi;
        String apiName = this.apiName;
        String callbackId = this.callbackId;
        int resultCode = this.resultCode;
        try {
            JsCallbackHandler callbackHandler = nativeApi.callbackHandler;
            // A resultCode outside the array's range throws ArrayIndexOutOfBoundsException, which
            // the JSONException handler does not catch.
            int status = WebViewKinds.getAllModes()[resultCode];
            if (callbackHandler.pendingRequests.containsKey(apiName)) {
                // The entry is removed before it is settled, so a second response for the same
                // apiName finds nothing and does nothing.
                cx<Map<String, Object>> future = (cx<Map<String, Object>>) callbackHandler.pendingRequests.remove(apiName);
                if (future == null) {
                    throw new NullPointerException();
                }
                if (status != WebViewKinds.MODE_ONE) {
                    future.cancel(true);
                } else {
                    future.b(JsonUtil.parseJsonToMap(callbackId));
                }
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }
    }

    ApiResponseTask(NativeApiImpl nativeApiImpl, String apiName, String callbackId, int resultCode) {
        this.nativeApi = nativeApiImpl;
        this.apiName = apiName;
        this.callbackId = callbackId;
        this.resultCode = resultCode;
    }
}
