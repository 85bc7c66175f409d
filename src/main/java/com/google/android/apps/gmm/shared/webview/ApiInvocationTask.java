/*
 * Runs one JavaScript-to-native API call: it looks up apiName in NativeApiImpl's functions, parses
 * the JSON arguments, invokes the action's function and answers through callbackHandler under the
 * caller's callbackId. Each outcome gets one status: MODE_ONE for an immediate result, MODE_FOUR
 * for unparseable arguments and MODE_TWO for an unknown name. When the function returns null, no
 * reply is sent yet.
 */
package com.google.android.apps.gmm.shared.webview;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.a.bf;
import com.google.common.c.nw;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

final class ApiInvocationTask implements Runnable {
    private final String apiName;
    private final String callbackId;
    private final String jsonArgs;
    private final NativeApiImpl nativeApi;

    @Override
    public final void run() {
        NativeApiImpl nativeApi = this.nativeApi;
        String apiName = this.apiName;
        String callbackId = this.callbackId;
        String jsonArgs = this.jsonArgs;
        if (nativeApi.functions.containsKey(apiName)) {
            Map<String, Object> args;
            try {
                args = JsonUtil.parseJsonToMap(jsonArgs);
            } catch (JSONException e) {
                Logger.logException(e);
                JsCallbackHandler callbackHandler = nativeApi.callbackHandler;
                int status = WebViewKinds.MODE_FOUR;
                String message = bf.b(e.getMessage());
                com.google.common.c.bf.a("err", message);
                callbackHandler.sendCallback(callbackId, status, nw.a(1, new Object[]{"err", message}));
                return;
            }
            Action action = nativeApi.functions.get(apiName);
            Map<String, Object> map = (Map) action.getFunction().a(args);
            if (map != null) {
                nativeApi.callbackHandler.sendCallback(callbackId, WebViewKinds.MODE_ONE, map);
            } else {
                // A null result sends nothing now; instead the callbackId is parked in
                // pendingCallbacks, keyed by the action's class name.
                nativeApi.pendingCallbacks.put(action.getClass().getName(), callbackId);
            }
        } else {
            nativeApi.callbackHandler.sendCallback(callbackId, WebViewKinds.MODE_TWO, new HashMap());
        }
    }

    ApiInvocationTask(NativeApiImpl nativeApiImpl, String apiName, String callbackId, String jsonArgs) {
        this.nativeApi = nativeApiImpl;
        this.apiName = apiName;
        this.callbackId = callbackId;
        this.jsonArgs = jsonArgs;
    }
}
