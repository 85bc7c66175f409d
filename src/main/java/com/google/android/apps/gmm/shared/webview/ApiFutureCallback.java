/*
 * Relays the outcome of an asynchronous native API call back to JavaScript through NativeApiImpl's
 * callbackHandler, tagged with the callbackId given at construction.
 */
package com.google.android.apps.gmm.shared.webview;

import com.google.common.a.bf;
import com.google.common.c.nw;
import com.google.common.util.a.bj;

import java.util.HashMap;
import java.util.Map;

final class ApiFutureCallback implements bj {
    private final String callbackId;
    private final NativeApiImpl nativeApi;

    ApiFutureCallback(NativeApiImpl nativeApiImpl, String callbackId) {
        this.nativeApi = nativeApiImpl;
        this.callbackId = callbackId;
    }

    @Override
    public final void a(Throwable throwable) {
        JsCallbackHandler callbackHandler = this.nativeApi.callbackHandler;
        String callbackId = this.callbackId;
        int status = WebViewKinds.MODE_THREE;
        String message = bf.b(throwable.getMessage());
        com.google.common.c.bf.a("err", message);
        // Failure reply: status MODE_THREE with a one-entry map from "err" to the processed
        // exception message.
        callbackHandler.sendCallback(callbackId, status, nw.a(1, new Object[]{"err", message}));
    }

    @Override
    public final void a_(@f.a.a_2 Object result) {
        // A result that is not a Map throws ClassCastException here; a null result is sent as an
        // empty map with MODE_ONE.
        Map map = (Map) result;
        this.nativeApi.callbackHandler.sendCallback(this.callbackId, WebViewKinds.MODE_ONE, map == null ? new HashMap() : map);
    }
}
