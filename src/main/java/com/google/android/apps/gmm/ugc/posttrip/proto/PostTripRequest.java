/*
 * Message holding a route segment, a data field and an index. PostTripRequestBuilder builds it
 * without setters, and a(int, Object) serves its generic operations by a numbered selector.
 */
package com.google.android.apps.gmm.ugc.posttrip.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class PostTripRequest extends bk<PostTripRequest, PostTripRequestBuilder>
    implements dh {
  private static volatile dp<PostTripRequest> PARSER;
  public static final PostTripRequest DEFAULT_INSTANCE;
  public com.google.maps.gmm.navigation.proto.RouteSegment place_;
  public q data_ = q.a;
  public int index_;

  static {
    PostTripRequest newInstance = new PostTripRequest();
    DEFAULT_INSTANCE = newInstance;
    bk.ag_2.put(PostTripRequest.class, DEFAULT_INSTANCE);
  }

  private PostTripRequest() {}

  @Override
  protected final Object a(int i, Object obj) {
    if (i == 0) {
      throw null;
    }
    // Selector i = 1 always reports 1 and i = 2 ignores obj, so this type keeps no initialization
    // state. Selectors i = 4 and 5 create a message and a builder, and i = 6 returns the default
    // instance.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", ""};
        PostTripRequest postTripRequest = DEFAULT_INSTANCE;
        return new du(postTripRequest, "", objects);
      case 3:
        return new PostTripRequest();
      case 4:
        return new PostTripRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<PostTripRequest> parser = PARSER;
        // The parser is built at most once under the class lock and published through the volatile
        // PARSER field.
        if (parser == null) {
          synchronized (PostTripRequest.class) {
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
