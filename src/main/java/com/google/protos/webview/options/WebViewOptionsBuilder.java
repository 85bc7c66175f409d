/*
 * Created by WebViewOptions's request 5; its constructor hands WebViewOptions.DEFAULT_INSTANCE to
 * the bl superclass.
 */
package com.google.protos.webview.options;

public final class WebViewOptionsBuilder extends com.google.ag.bl<WebViewOptions, WebViewOptionsBuilder> implements com.google.ag.dh {
    WebViewOptionsBuilder() {
        super(WebViewOptions.DEFAULT_INSTANCE);
    }
}
