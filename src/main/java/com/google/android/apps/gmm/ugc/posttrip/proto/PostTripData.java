/*
 * Message holding post-trip data: lists of requests, route details and entries, a hasMore flag, a
 * count, a place info and an incident batch summary. PostTripDataBuilder builds it, and a(int,
 * Object) serves its generic operations by a numbered selector.
 */
package com.google.android.apps.gmm.ugc.posttrip.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.gmm.navigation.proto.IncidentBatch;
import com.google.au.proto.RouteDetails;

public final class PostTripData extends bk<PostTripData, PostTripDataBuilder>
    implements dh {
  private static volatile dp<PostTripData> PARSER;
  public static final PostTripData DEFAULT_INSTANCE;
  public ce<PostTripRequest> requests_ = (ce<PostTripRequest>) (ce) dt.b;
  public boolean hasMore_;
  public ce<RouteDetails> photos_ = (ce<RouteDetails>) (ce) dt.b;
  public int count_;
  public com.google.maps.geo.SegmentInfo placeInfo_;
  public IncidentBatch summary_;
  public ce<PostTripEntry> entries_ = (ce<PostTripEntry>) (ce) dt.b;
  /**
   * Starts at 2. Selector i = 2 replaces it with 0 when obj is null and with 1 otherwise, and
   * selector i = 1 returns the current value.
   */
  private byte memoizedIsInitialized = 2;

  static {
    PostTripData newInstance = new PostTripData();
    DEFAULT_INSTANCE = newInstance;
    bk.ag_2.put(PostTripData.class, DEFAULT_INSTANCE);
  }

  private PostTripData() {}

  @Override
  protected final Object a(int i, Object obj) {
    // Selector 0 throws; the rest are shifted down by one, so i = 4 makes a new PostTripData, i =
    // 5 a new builder, i = 6 returns the default instance and i = 7 the parser. Any other value
    // throws UnsupportedOperationException.
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
        return null;
      case 2:
        Object[] objects = {"", "", "", "", RouteDetails.class, "", "", PostTripRequest.class, "", PostTripEntry.class};
        PostTripData postTripData = DEFAULT_INSTANCE;
        return new du(postTripData, "", objects);
      case 3:
        return new PostTripData();
      case 4:
        return new PostTripDataBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created lazily with double-checked locking on the class. Because PARSER is
        // volatile, a thread that reads it as non-null sees a fully constructed parser.
        dp<PostTripData> parser = PARSER;
        if (parser == null) {
          synchronized (PostTripData.class) {
            parser = PARSER;
            if (parser == null) {
              bm newParser = new bm(DEFAULT_INSTANCE);
              PARSER = newParser;
              parser = newParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
