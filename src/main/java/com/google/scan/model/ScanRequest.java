/*
 * ScanRequest carries a bitField, a list of RegionInfo, a Size and a ScanResult2. DEFAULT_INSTANCE
 * is built once at class load, and ScanRequestBuilder starts from it. Method a returns, depending
 * on op, that default, new ScanRequests, builders, or a single parser built lazily.
 */
package com.google.scan.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ScanRequest extends bk<ScanRequest, ScanRequestBuilder> implements dh {
  public int bitField;

  /**
   * Every ScanRequest starts with regions pointing at the same dt.b object, cast through the raw
   * ce type.
   */
  public ce<RegionInfo> regions = (ce<RegionInfo>) (ce) dt.b;

  public Size size;
  public ScanResult2 result;

  private ScanRequest() {}

  public static final ScanRequest DEFAULT_INSTANCE;
  private static volatile dp<ScanRequest> PARSER;

  static {
    DEFAULT_INSTANCE = new ScanRequest();
    bk.ag_2.put(ScanRequest.class, DEFAULT_INSTANCE);
  }

  // Answers the message runtime's requests; op selects which one.
  @Override
  protected final Object a(int op, Object arg) {
    Object result;
    int callType = op - 1;
    // op 0 throws NullPointerException, and op 8 or above falls to UnsupportedOperationException.
    if (op == 0) throw null;
    switch (callType) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        Object[] objects = {"", "", RegionInfo.class, "", ""};
        ScanRequest message = DEFAULT_INSTANCE;
        result = new du(message, "", objects);
        break;
      case 3:
        result = new ScanRequest();
        break;
      case 4:
        result = new ScanRequestBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        // The recheck under ScanRequest.class means concurrent first calls still end up sharing
        // one parser.
        if (result == null) {
          synchronized (ScanRequest.class) {
            result = PARSER;
            if (result == null) {
              result = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<ScanRequest>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
