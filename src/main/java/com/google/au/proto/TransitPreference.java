/*
 * Holds four boolean flags, a version number and two strings, plus bitField0, and answers numbered
 * requests through a(int, Object). The du it builds takes an array that carries
 * ModeType2.verifier() alongside the other entries. The static block builds DEFAULT_INSTANCE, with
 * version 1, and records it in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitPreference extends bk<TransitPreference, TransitPreferenceBuilder> implements dh {
  private TransitPreference() {
    // version starts at 1 and both strings start non-null, while the four flags keep the Java
    // default of false.
    this.version = 1;
    this.name = "";
    this.description = "";
  }

  // Generated-message operations, selected by index starting at 1.
  @Override
  protected final Object a(int method, Object arg0) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        // Reports 1 on every call; case 1 ignores its argument.
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
            // The third entry is ModeTypeVerifier2.INSTANCE, whose a(int) accepts 0 through 4 and
            // rejects anything else.
            Object[] objects = new Object[] {
      "",
      "",
      ModeType2.verifier(),
      "",
      "",
      "",
      "",
      "",
      "",
            };
            return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new TransitPreference();
      case 4:
        return new TransitPreferenceBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        dp<TransitPreference> parser = PARSER;
        if (parser == null) {
          synchronized (TransitPreference.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new bm<TransitPreference>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int bitField0;
  public boolean avoidFerries;
  public boolean avoidTolls;
  public boolean avoidHighways;
  public boolean avoidIndoor;
  public int version;
  public String name;
  public String description;

  // Implementation details
  public static final TransitPreference DEFAULT_INSTANCE;
  static {
    TransitPreference defaultInstance = new TransitPreference();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(TransitPreference.class, defaultInstance);
  }

  private static volatile dp<TransitPreference> PARSER;
}
