package com.google.android.apps.gmm.shared.webview.api.config;

import com.google.ag.bl;
import com.google.ag.dh;
import com.google.protos.webview.options.WebViewOptions;
import com.google.protos.webview.options.WebViewOptionsBuilder;

/**
 * Class to initialize a {@link WebViewConfigProto}.
 */
public final class WebViewConfigProtoBuilder
    extends bl<WebViewConfigProto, WebViewConfigProtoBuilder>
    implements dh {
  /** Starts from the default {@link WebViewConfigProto}. */
  WebViewConfigProtoBuilder() {
    super(WebViewConfigProto.DEFAULT_INSTANCE);
  }

  /** Fluently sets a tab URL on a {@link WebViewConfigProto}. */
  public final WebViewConfigProtoBuilder setUrl(String url) {
    this.G();
    WebViewConfigProto conf = (WebViewConfigProto) this.b_3;
    if (url == null) {
      throw new NullPointerException();
    }
    int bitFlag = 0x1;
    conf.bits |= bitFlag;
    conf.url = url;
    return this;
  }

  /** Fluently sets a tab options object on a {@link WebViewConfigProto}. */
  public final WebViewConfigProtoBuilder setOptions(WebViewOptionsBuilder options) {
    this.G();
    WebViewConfigProto conf = (WebViewConfigProto) this.b_3;
    WebViewOptions value = (WebViewOptions) options.L();
    conf.options = value;
    int bitFlag = 0x80;
    conf.bits |= bitFlag;
    return this;
  }
}
