/*
 * Builder for this package's WebViewOptions; its package-private constructor passes
 * WebViewOptions.DEFAULT_INSTANCE to the com.google.ag.bl superclass.
 */
package com.google.protos.gmm.server;

public final class WebViewOptionsBuilder extends com.google.ag.bl<WebViewOptions, WebViewOptionsBuilder> implements com.google.ag.dh {
    WebViewOptionsBuilder() {
        super(WebViewOptions.DEFAULT_INSTANCE);
    }
}
