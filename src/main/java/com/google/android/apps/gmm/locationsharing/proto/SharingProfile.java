/*
 * Data class describing a profile through an int sequence and status, two boolean flags, a
 * LocationSharingError value and four strings, all public and mutable. ProfileSharingList holds
 * these in its profiles list and SharingUpdate holds one in its profile field. A default instance
 * is put into bk.ag_2 at class load, and the override of a maps integer codes to a flag byte,
 * null, a du description, new instances or builders, the default, or a lazily made parser.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingError;

public final class SharingProfile extends bk<
    SharingProfile,
    SharingProfileBuilder> implements dh {
  /**
   * Private, so only the static block and dispatch case 3 create instances.
   */
  private SharingProfile() {}
  public static final SharingProfile DEFAULT_INSTANCE;
  static {
    SharingProfile defaultInstance = new SharingProfile();
    bk.ag_2.put(SharingProfile.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public int sequence;
  public int status;
  public boolean isEnabled;
  public boolean isPending;
  /**
   * Null until set; unlike the string fields, it has no initializer.
   */
  public LocationSharingError profile;
  /**
   * Each string field starts with a non-null initializer, so reading one on a fresh instance never
   * yields null.
   */
  public String userId = "";
  public String photoUrl = "";
  public String name = "";
  public String email = "";

  // Dispatches the generated-message operations by their one-based index.
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Code 0 has no case; throw null raises a NullPointerException.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Eight entries, with no class reference or verifier among them.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
        };
        String info = "";
        return
            new du(DEFAULT_INSTANCE, info,
            objects);
      }
      case 3: {
        return new SharingProfile();
      }
      case 4: {
        return new SharingProfileBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<SharingProfile> parser
            = PARSER;
        // The lock-free check serves every call after the first; the recheck under the lock keeps
        // racing threads from each building a bm.
        if (parser == null) {
          synchronized (SharingProfile.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
  private static volatile dp<SharingProfile> PARSER;
}
