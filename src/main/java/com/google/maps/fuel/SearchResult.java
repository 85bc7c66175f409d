/*
 * Holds four ints, an Object-typed payload and a UserActionEvent, and answers a(method, arg) by
 * code; code 1 reads memoizedIsInitialized and code 2 sets it. Code 3 builds a du over the default
 * instance and a nine-entry list that mixes strings, Leg.class and two CollaboratorType verifiers.
 * Later codes yield a new result, a new SearchResultBuilder2, the shared default, and a bm built
 * once into PARSER.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.CollaboratorType;
import com.google.maps.entity.Leg;

public final class SearchResult extends com.google.ag.bk<SearchResult, SearchResultBuilder2> implements com.google.ag.dh {
  public static final SearchResult DEFAULT_INSTANCE = new SearchResult();

  /**
   * Set explicitly to 0, the same value Java gives the other int fields by default.
   */
  public int offset = 0;
  public Object payload;
  public int count;
  public UserActionEvent region;
  public int pageSize;
  public int sortOrder;
  private byte memoizedIsInitialized = 2;

  private SearchResult() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1: {
        // a(2, null) leaves 0 and a(2, x) leaves 1; before any such call, a(1, ...) returns 2.
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
            Leg.class,
            "",
            CollaboratorType.getVerifier(),
            "",
            "",
            CollaboratorType.getVerifier(),
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new SearchResult();
      }
      case 4: {
        return new SearchResultBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<SearchResult> parser = PARSER;
        if (parser == null) {
          synchronized (SearchResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<SearchResult>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private static volatile com.google.ag.dp<SearchResult> PARSER;

  static {
    com.google.ag.bk.ag_2.put(SearchResult.class, DEFAULT_INSTANCE);
  }
}
