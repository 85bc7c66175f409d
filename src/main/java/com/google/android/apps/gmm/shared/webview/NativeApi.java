/*
 * Declares the two JavascriptInterface entry points a page calls: one invokes a named native
 * function, the other hands back an integer result.
 */
package com.google.android.apps.gmm.shared.webview;

import android.webkit.JavascriptInterface;

import com.google.android.apps.common.proguard.UsedByReflection;

@UsedByReflection
public interface NativeApi {

    @JavascriptInterface
    @UsedByReflection
    public void callFunction(String methodName, String callbackId, String args);

    @JavascriptInterface
    @UsedByReflection
    public void returnValue(String methodName, String returnType, int result);
}
