/*
 * Carries request settings: a RequestOptions part, two booleans, an int source type, query, label
 * and language strings, and string lists of tags and keywords. a answers the numbered requests,
 * describing eight entries to du, and the static block registers DEFAULT_INSTANCE through
 * ag_2.put.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RequestInfo extends bk<RequestInfo, RequestInfoBuilder>
    implements dh {
  private RequestInfo() {
    // Both string lists start as the static dt.b object, cast through raw ce, so they are non-null
    // from construction; options_ has no default and stays null.
    this.tags_ = (ce<String>) (ce) dt.b;
    this.keywords_ = (ce<String>) (ce) dt.b;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    bm defaultInstanceBasedParser = null;
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[8];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        objects[5] = "";
        objects[6] = "";
        objects[7] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RequestInfo();
      case 4:
        return new RequestInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        if (PARSER == null) {
          synchronized (RequestInfo.class) {
            if (PARSER == null) {
              defaultInstanceBasedParser = new bm<>(DEFAULT_INSTANCE);
              PARSER = defaultInstanceBasedParser;
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public RequestOptions options_;
  public boolean enabled_;
  public boolean showHours;
  public int sourceType_;
  public String query_;
  public ce<String> tags_;
  public ce<String> keywords_;
  public String label_;
  public String language_;

  {
    // The three strings start empty; the booleans and sourceType_ rely on Java defaults of false
    // and 0.
    this.query_ = "";
    this.label_ = "";
    this.language_ = "";
  }

  private static volatile dp<RequestInfo> PARSER;
  public static final RequestInfo DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new RequestInfo();
    ag_2.put(RequestInfo.class, DEFAULT_INSTANCE);
  }
}
