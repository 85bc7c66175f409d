/*
 * Carries two int fields and answers the kind-numbered requests made through a(). Class loading
 * puts the default instance into bk.ag_2 under ProfileChange.class. The object table built in case
 * 2 includes ProfileAction's verifier, which accepts only the numbers 0 to 4.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ProfileChange extends bk<ProfileChange, ProfileChangeBuilder> implements dh {
  private static volatile dp<ProfileChange> PARSER;
  public static final ProfileChange DEFAULT_INSTANCE = new ProfileChange();
  public int attr_;
  public int action_;

  static {
    bk.ag_2.put(ProfileChange.class, DEFAULT_INSTANCE);
  }

  private ProfileChange() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Method kinds are numbered from 1.
    if (method == 0) {
      throw null;
    }
    // The offset of one maps kind 1 to case 0 and kind 7 to case 6; higher kinds throw
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0: // get memoized is-initialized
        return (byte) 1;
      case 1: // set memoized is-initialized
        return null;
      case 2: // build message info
        {
          Object[] objects = new Object[] {"", "", ProfileAction.actionVerifier()};
          String info = "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        return new ProfileChange();
      case 4: // new builder
        return new ProfileChangeBuilder();
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          dp<ProfileChange> parser = PARSER;
          if (parser == null) {
            synchronized (ProfileChange.class) {
              parser = PARSER;
              // Inside the lock, PARSER is tested again so that a thread arriving second reuses
              // the parser instead of building another one.
              if (parser == null) {
                PARSER = parser = new bm(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
