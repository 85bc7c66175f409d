/*
 * Describes a message with a sequence number and a oneof kept as kind and payload, dispatching
 * each operation through the numbered method a. Its field description lists three string entries
 * followed by ResponseDetail.class from another package. Case 3 returns a fresh instance and case
 * 4 a builder, while the registered DEFAULT_INSTANCE is what HeaderBuilder and the parser start
 * from.
 */
package com.google.ah.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Header extends bk<Header, HeaderBuilder> implements dh {

  /**
   * Which field of the oneof is set; 0 when none is.
   */
  public int kind = 0;

  public int sequence;

  /**
   * The value of the oneof field selected by {@link #kind}.
   */
  public Object payload;


  private Header() {
  }
    
  /**
   * Starts at 2 until case 1 stores 1 for a non-null arg or 0 for null.
   */
  private byte memoizedIsInitialized = 2;

  // Generated-message dispatch: methodId is the operation's ordinal plus one, 0 standing for null.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int methodId, Object arg) {
    int switchingValue = methodId - 1;
    if (methodId == 0) {
      // throw null raises NullPointerException, so methodId 0 never reaches the switch.
      throw null;
    }
    switch (switchingValue) {
      case 0: {
        return Byte.valueOf(memoizedIsInitialized);
      }
      case 1: {
        memoizedIsInitialized = (byte) ((arg != null) ? 1 : 0);
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
            com.google.photos.response.detail.ResponseDetail.class,
        };
        // Every message type in this package passes an empty description string like this one.
        final String terseDefaultInstanceDescription = "";
        return new du(
            DEFAULT_INSTANCE, terseDefaultInstanceDescription, objects);
      }
      case 3: {
        return new Header();
      }
      case 4: {
        return new HeaderBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Volatile read first, then a re-check under the class lock, so at most one parser is ever
        // published.
        dp<Header> parser = PARSER;
        if (parser == null) {
          synchronized (Header.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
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

  public static final Header DEFAULT_INSTANCE;
  static {
    Header defaultInstance = new Header();
    DEFAULT_INSTANCE = defaultInstance;
    ag_2.put(Header.class, defaultInstance);
  }

  private static volatile dp<Header> PARSER;

}
