/*
 * Holds an integer version and a UserActionEvent origin. Like Ack, it extends bo rather than bk,
 * and its builder LocationBuilder extends bn. Method a answers operations 1 to 7. Operations 1 and
 * 2 read and write a byte cache that starts at 2, and operation 3's du carries two strings.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class Location2 extends
    com.google.ag.bo<
        Location2, LocationBuilder> implements dh {
  /**
   * The empty constructor leaves version_ at 0 and origin_ null.
   */
  private Location2() {}
  public int version_;
  public UserActionEvent origin_;

  // Dispatches on the operation index; index 0 is invalid.
  @java.lang.Override
  protected final java.lang.Object a(int method, java.lang.Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        // For example, passing any object stores 1 and a later operation 1 returns 1, while
        // passing null stores 0.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
          };
          return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new Location2();
      }
      case 4: {
        return new LocationBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Location2> parser = PARSER;
        if (parser == null) {
          synchronized (Location2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.ag.bm<Location2>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  private byte memoizedIsInitialized = 2;


  public static final Location2 DEFAULT_INSTANCE;
  static {
    Location2 defaultInstance = new Location2();
    com.google.ag.bk.ag_2.put(Location2.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<Location2> PARSER;


}
