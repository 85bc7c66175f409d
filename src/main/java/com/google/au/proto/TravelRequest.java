/*
 * Holds five boolean flags and a requestType int, plus bitField0, all left at Java defaults by the
 * empty constructor, and answers numbered requests through a(int, Object). The du it builds
 * carries RequestType.verifier() as the last array entry. The static block creates
 * DEFAULT_INSTANCE and records it in bk.ag_2 keyed by TravelRequest.class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TravelRequest extends bk<TravelRequest, TravelRequestBuilder> implements dh {
  private TravelRequest() {}

  // Generated-message operations, selected by index starting at 1.
  @Override
  protected final Object a(int method, Object arg0) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
            // The last entry is RequestTypeVerifier.INSTANCE, which accepts 0 through 3; the
            // starting requestType of 0 is among the accepted numbers, since forNumber(0) is
            // WALKING.
            Object[] objects = new Object[] {
      "",
      "",
      "",
      "",
      "",
      "",
      RequestType.verifier(),
            };
            return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new TravelRequest();
      case 4:
        return new TravelRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        dp<TravelRequest> parser = PARSER;
        // Only a caller that finds PARSER null locks the class, and the second read there stops
        // two threads from each storing a parser.
        if (parser == null) {
          synchronized (TravelRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new bm<TravelRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int bitField0;
  public boolean includeTraffic;
  public boolean includeIndoor;
  public int requestType;
  public boolean includeFerries;
  public boolean includeTolls;
  public boolean areRoutesSupportedEverywhere;

  // Implementation details
  public static final TravelRequest DEFAULT_INSTANCE;
  static {
    TravelRequest defaultInstance = new TravelRequest();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(TravelRequest.class, defaultInstance);
  }

  private static volatile dp<TravelRequest> PARSER;
}
