/*
 * StopDetail pairs a q data value with int start and end, and answers the shared a(int, Object)
 * dispatch; its mtd 3 du receives the VehicleType verifier after three string entries, and mtd 7
 * returns a parser built at most once under the class lock.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class StopDetail extends bk<StopDetail, StopDetailBuilder> implements dh {
  public q data;
  public int start;
  public int end;

  private StopDetail() {
    // data starts as q.a; start and end default to 0, and nothing here checks that start is at
    // most end.
    data = q.a;
  }

  @Override
  protected final Object a(int mtd, Object argObj) {
    if (mtd == 0) {
      throw null;
    }
    switch (mtd - 1) {
      case 0: {
            return (byte) 1;
          }
      case 1: {
            return null;
          }
      case 2: {
            // VehicleType.getVerifier accepts only 0 through 5, the inputs toValue maps to nonzero
            // constants.
            Object[] args = new Object[]{"", "", "", VehicleType.getVerifier()};
            return new du(DEFAULT_INSTANCE, "", args);
          }
      case 3: {
            return new StopDetail();
          }
      case 4: {
            return new StopDetailBuilder();
          }
      case 5: {
            return DEFAULT_INSTANCE;
          }
      case 6: {
            dp<StopDetail> parser = PARSER;
            if (parser == null)
              synchronized (StopDetail.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new bm<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            return parser;
          }
    }
    throw new UnsupportedOperationException();
  }

  public static final StopDetail DEFAULT_INSTANCE = new StopDetail();
  private static volatile dp<StopDetail> PARSER;

  
  static {
  	ag_2.put(StopDetail.class, DEFAULT_INSTANCE);
  }
}
