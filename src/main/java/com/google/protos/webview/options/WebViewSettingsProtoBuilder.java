/*
 * Made by WebViewSettingsProto.newBuilder or by request 5; its package-private constructor hands
 * the shared default instance to bl.
 */
package com.google.protos.webview.options;

public final class WebViewSettingsProtoBuilder extends com.google.ag.bl<WebViewSettingsProto, WebViewSettingsProtoBuilder> implements com.google.ag.dh {
    WebViewSettingsProtoBuilder() {
        super(WebViewSettingsProto.DEFAULT_INSTANCE);
    }
}
