/*
 * Carries an int and a string, with the string starting out empty rather than null, and answers
 * the kind-numbered requests made through a(). Class loading registers the default instance in
 * bk.ag_2. Case 2 builds a two-entry object table with no verifier in it, and the parser is
 * created lazily and then shared.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ProfileAttribute extends bk<ProfileAttribute, ProfileAttributeBuilder>
    implements dh {
  private static volatile dp<ProfileAttribute> PARSER;
  public static final ProfileAttribute DEFAULT_INSTANCE = new ProfileAttribute();
  public int kind_;
  public String value_ = "";

  static {
    bk.ag_2.put(ProfileAttribute.class, DEFAULT_INSTANCE);
  }

  private ProfileAttribute() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Method kinds are numbered from 1.
    if (method == 0) {
      throw null;
    }
    // Kind 1 reaches case 0 and kind 7 reaches case 6; kind 8 or higher throws
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0: // get memoized is-initialized
        // Returns a constant 1 because this type keeps no memo byte, so case 1 has nothing to
        // record.
        return (byte) 1;
      case 1: // set memoized is-initialized
        return null;
      case 2: // build message info
        {
          Object[] objects = new Object[] {"", ""};
          String info = "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        return new ProfileAttribute();
      case 4: // new builder
        return new ProfileAttributeBuilder();
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          dp<ProfileAttribute> parser = PARSER;
          if (parser == null) {
            synchronized (ProfileAttribute.class) {
              parser = PARSER;
              // Testing PARSER a second time under the class lock ensures only one parser is ever
              // created, even when threads race.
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
