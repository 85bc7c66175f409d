/*
 * Holds a boolean, a com.google.ag.ce of PlaceDetails named steps, a UserActionEvent, an Object
 * label_ and an int priority_. It also keeps a cached byte, which code 1 reads and code 2 writes.
 * Case 2's array also carries PlaceDetails.class, the element type of steps, and the
 * RoutePreference verifier.
 */
package com.google.maps.proto;

import com.google.maps.routing2.PlaceDetails;

public final class RouteOption extends
    com.google.ag.bk<RouteOption, RouteOptionBuilder> implements
    com.google.ag.dh {
  private RouteOption() {
    // Each new instance, DEFAULT_INSTANCE included, starts with the same object from
    // com.google.ag.dt.b. The raw-type cast is unchecked.
    steps = (com.google.ag.ce<PlaceDetails>) (com.google.ag.ce) com.google.ag.dt.b;
    this.priority_ = 0;
  }
  private static volatile com.google.ag.dp<RouteOption> PARSER;
  /**
   * Starts at 2; case 1 overwrites it with 0 for a null arg or 1 otherwise.
   */
  private byte memoizedIsInitialized = 2;
  // Generated-message operations, selected by a 1-based operation code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objects = {"", "", "", "", PlaceDetails.class, "", "", RoutePreference.getVerifier()};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new RouteOption();
      }
      case 4: {
        return new RouteOptionBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {
          synchronized (RouteOption.class) {
            if (PARSER == null) {
              PARSER = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  public static final RouteOption DEFAULT_INSTANCE = new RouteOption();

  public boolean avoidTolls;
  public com.google.ag.ce<PlaceDetails> steps;
  public UserActionEvent actionInfo;
  public Object label_;
  public int priority_;
  public int bitField;
  static {
    com.google.ag.bk.ag_2.put(RouteOption.class, DEFAULT_INSTANCE);
  }

}
