/*
 * Public, unlike the other builders, and passes TabOptions.DEFAULT_INSTANCE to the bl constructor
 * rather than a WebViewOptions default.
 */
package com.google.protos.client;

public final class WebViewOptionsBuilder extends com.google.ag.bl<com.google.protos.tabs.options.TabOptions, WebViewOptionsBuilder> implements com.google.ag.dh {
    public WebViewOptionsBuilder() {
        super(com.google.protos.tabs.options.TabOptions.DEFAULT_INSTANCE);
    }
}
