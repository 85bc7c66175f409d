/*
 * Passes WebViewOptions.DEFAULT_INSTANCE to the bl constructor; created by request 5 of
 * WebViewOptions.a().
 */
package com.google.protos.client;

public final class WebViewOptionsBuilder2 extends com.google.ag.bl<WebViewOptions, WebViewOptionsBuilder2> implements com.google.ag.dh {
    WebViewOptionsBuilder2() {
        super(WebViewOptions.DEFAULT_INSTANCE);
    }
}
