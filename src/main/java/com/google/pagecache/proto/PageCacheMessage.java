/*
 * A message type with a name, a count, a GeoPoint payload and a TimingRecord header, whose one
 * defaultInstance is put into bk.ag_2 when the class loads. Method a answers selectors 1 to 7, and
 * the parser is built lazily on first request. Unlike the other message classes here, it keeps a
 * memoized initialization byte that selector 1 reads and selector 2 writes.
 */
package com.google.pagecache.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.TimingRecord;
import com.google.geo.GeoPoint;

public final class PageCacheMessage extends bk<PageCacheMessage, PageCacheMessageBuilder>
    implements dh {

  public static final PageCacheMessage defaultInstance = new PageCacheMessage();
  private static volatile dp<PageCacheMessage> $PARSER;
  public String name = "";
  public int count;
  public GeoPoint payload;
  public TimingRecord header;
  /**
   * Starts at 2, a value selector 2 never writes, so 2 means selector 2 has not run yet.
   */
  private byte memoizedIsInitialized = 2;

  private PageCacheMessage() {}

  static {
    // Placed after the defaultInstance field initializer, so the value stored is already
    // constructed and not null.
    bk.ag_2.put(PageCacheMessage.class, defaultInstance);
  }

  // Generated dispatch: the selector picks the requested operation.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Shifts the selector down by one: selector 1 reaches case 0, selector 7 reaches case 6, and
    // selector 8 falls to default.
    int ordinal = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (ordinal) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // Any non-null arg0 stores 1 and a null arg0 stores 0, replacing the starting 2.
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        return new du(defaultInstance, "", new Object[] {"", "", "", ""});
      case 3:
        return new PageCacheMessage();
      case 4:
        return new PageCacheMessageBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<PageCacheMessage> parser = $PARSER;
        if (parser == null) {
          synchronized (PageCacheMessage.class) {
            parser = $PARSER;
            if (parser == null) {
              parser = new bm<>(defaultInstance);
              $PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
