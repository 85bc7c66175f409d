/*
 * Message with a data field and a text field, each marked in flags by PostTripEntryBuilder (bit 1
 * for data, bit 2 for text). a(int, Object) serves its generic operations by a numbered selector.
 */
package com.google.android.apps.gmm.ugc.posttrip.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class PostTripEntry extends bk<PostTripEntry, PostTripEntryBuilder>
    implements dh {
  private static volatile dp<PostTripEntry> PARSER;
  public static final PostTripEntry DEFAULT_INSTANCE;
  public int flags;
  public q data_ = q.a;
  public String text_ = "";

  static {
    PostTripEntry newInstance = new PostTripEntry();
    DEFAULT_INSTANCE = newInstance;
    bk.ag_2.put(PostTripEntry.class, DEFAULT_INSTANCE);
  }

  private PostTripEntry() {}

  @Override
  protected final Object a(int i, Object obj) {
    if (i == 0) {
      throw null;
    }
    // Unlike PostTripData, this message keeps no initialization state: selector i = 1 always
    // returns 1, and i = 2 returns null without reading obj.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", ""};
        PostTripEntry postTripEntry = DEFAULT_INSTANCE;
        return new du(postTripEntry, "", objects);
      case 3:
        return new PostTripEntry();
      case 4:
        return new PostTripEntryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is built at most once under this class's monitor and published through the
        // volatile PARSER field.
        dp<PostTripEntry> parser = PARSER;
        if (parser == null) {
          synchronized (PostTripEntry.class) {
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
