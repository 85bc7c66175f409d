/*
 * Message class holding the webview configuration fields; one default instance is created when the
 * class loads and registered with bk.ag_2.put under this class, and the a method answers the base
 * class's numbered requests.
 */
package com.google.android.apps.gmm.shared.webview.api.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.protos.webview.options.WebViewOptions;

public final class WebViewConfigProto
    extends bk<WebViewConfigProto, WebViewConfigProtoBuilder>
    implements dh {

  public static final WebViewConfigProto DEFAULT_INSTANCE;
  private static volatile dp<WebViewConfigProto> PARSER;

  static {
    DEFAULT_INSTANCE = new WebViewConfigProto();
    bk.ag_2.put(WebViewConfigProto.class, DEFAULT_INSTANCE);
  }

  /**
   * Presence bits set by WebViewConfigProtoBuilder: 0x1 when url is set, 0x80 when options are
   * set.
   */
  public int bits;

  public boolean enabled;

  public String url = "";

  public int mode = 2;

  public boolean fullscreen;

  public String title = "";

  public boolean instantApps;

  public boolean prefetch;

  public boolean closeOnBack;

  public boolean hideToolbar;

  public boolean showTitle;

  public int version = -432917966;
  public WebViewOptions options;

  /**
   * Instances come only from DEFAULT_INSTANCE and case 3 of a.
   */
  private WebViewConfigProto() {}

  @Override
  protected final Object a(int whichMethod, Object otherComponents) {
    Object value = null;;
    if (whichMethod == 0) {
      throw null;
    }
    // Cases are whichMethod minus one: 1 gives byte 1, 2 gives null, 3 to 7 give the du, a new
    // instance, a new builder, the default and the parser; anything else throws.
    switch (whichMethod - 1) {
      case 0:
        value = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        {
          Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
          value = new du(DEFAULT_INSTANCE, "", objects);
          break;
        }
      case 3:
        value = new WebViewConfigProto();
        break;
      case 4:
        value = new WebViewConfigProtoBuilder();
        break;
      case 5:
        value = DEFAULT_INSTANCE;
        break;
      // PARSER is volatile and checked again under the class lock, so at most one parser is ever
      // created.
      case 6:
        value = PARSER;
        if (value == null) {
          synchronized (WebViewConfigProto.class) {
            value = PARSER;
            if (value == null) {
              dp<WebViewConfigProto> parser;
              parser = new bm<WebViewConfigProto>(DEFAULT_INSTANCE);
              value = parser;
              PARSER = (dp<WebViewConfigProto>) value;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return value;
  }
}
