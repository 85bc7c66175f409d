/*
 * Message class for a thanks response, holding an Operation, a page token, counts and a state,
 * with all generic message work routed through the single dispatch method a.
 */
package com.google.android.apps.gmm.ugc.thanks.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.fuel.Operation;

public final class ThanksResponse extends bk<ThanksResponse, ThanksResponseBuilder>
  implements dh {

  public static final ThanksResponse defaultInstance;
  private volatile static dp<ThanksResponse> parser;
  public Operation placeInfo;
  public String nextPageToken = "";
  public int totalCount;
  public int pageIndex;
  public int pageSize;
  public int state;
  private byte memoizedInitialized;

  static {
    defaultInstance = new ThanksResponse();
    // The default instance is built once and registered under its class in ag_2; the builder and
    // dispatch cases 2 and 6 hand it out.
    ag_2.put(ThanksResponse.class, defaultInstance);
  }

  private ThanksResponse() {
    memoizedInitialized = 2;
  }

  // Lite message dispatch: initialization state, message info, new instances, builder and parser.
  @Override protected final Object a(final int operation, final Object object) {
    // Operation codes start at 1, so code 1 reads the initialization byte, code 2 sets it, and so
    // on up to code 7 for the parser.
    switch (operation - 1) {
    case 0:
      return memoizedInitialized;

    case 1:
      // Stores 1 for any non-null object and 0 for null.
      memoizedInitialized = (byte) (object == null ? 0 : 1);
      return null;

    case 2:
      return new du(defaultInstance, "", new Object[] { "", "", "", "", "", "" });

    case 3:
      return new ThanksResponse();

    case 4:
      return new ThanksResponseBuilder();

    case 5:
      return defaultInstance;

    case 6:
      // Double-checked creation on the volatile field builds the parser at most once, even with
      // concurrent callers.
      if ((parser == null)) {
        synchronized (ThanksResponse.class) {
          if ((parser == null)) {
            parser = new bm(defaultInstance) ;
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }
}
