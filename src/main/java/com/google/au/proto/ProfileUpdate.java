/*
 * Carries a title, a description, a list of ProfileChange entries and a bit field, and answers the
 * kind-numbered requests made through a(). Both strings start empty and the list starts as dt.b,
 * so none of these three fields is null in a new instance. Case 2 names ProfileChange.class in its
 * object table, and the parser is built on the first request and reused after that.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ProfileUpdate extends bk<ProfileUpdate, ProfileUpdateBuilder> implements dh {
  private static volatile dp<ProfileUpdate> PARSER;
  public static final ProfileUpdate DEFAULT_INSTANCE = new ProfileUpdate();
  public int bitField0_;
  public String title_ = "";
  public String description_ = "";
  public ce<ProfileChange> changes_ = (ce<ProfileChange>) (ce) dt.b;

  static {
    bk.ag_2.put(ProfileUpdate.class, DEFAULT_INSTANCE);
  }

  private ProfileUpdate() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Method kinds are numbered from 1.
    if (method == 0) {
      throw null;
    }
    // After the shift, kind 1 selects case 0 and kind 7 selects case 6; anything beyond that
    // throws UnsupportedOperationException.
    switch (method - 1) {
      case 0: // get memoized is-initialized
        // Returns a constant 1, and case 1 stores nothing, so repeated calls always agree.
        return (byte) 1;
      case 1: // set memoized is-initialized
        return null;
      case 2: // build message info
        {
          Object[] objects = new Object[] {
              "", "", "", "", ProfileChange.class
          };
          String info = "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        return new ProfileUpdate();
      case 4: // new builder
        return new ProfileUpdateBuilder();
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          dp<ProfileUpdate> parser = PARSER;
          if (parser == null) {
            synchronized (ProfileUpdate.class) {
              parser = PARSER;
              // The second test under the class lock means racing first callers end up sharing one
              // parser.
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
