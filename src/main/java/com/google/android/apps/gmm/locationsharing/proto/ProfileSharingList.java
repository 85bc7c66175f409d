/*
 * Data class with one repeated field, profiles, a ce of SharingProfile. The default instance is
 * stored in bk.ag_2 as the class loads; the override of a returns a flag byte, a du description
 * naming SharingProfile.class, fresh instances or ProfileSharingListBuilder objects, the default,
 * or a parser built at most once under the class lock.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ProfileSharingList extends bk<
    ProfileSharingList,
    ProfileSharingListBuilder> implements dh {
  /**
   * Private, so instances come only from the static block and dispatch case 3.
   */
  private ProfileSharingList() {}
  public static final ProfileSharingList DEFAULT_INSTANCE;
  static {
    ProfileSharingList defaultInstance = new ProfileSharingList();
    bk.ag_2.put(ProfileSharingList.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  /**
   * Every new instance starts from the same dt.b object, cast through the raw ce type so it can be
   * assigned as a ce of SharingProfile; the cast is unchecked.
   */
  public ce<SharingProfile> profiles
      = (ce<SharingProfile>) (ce) dt.b;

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
        // The second entry is SharingProfile.class, the same class as the element type of
        // profiles.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            SharingProfile.class,
        };
        String info = "";
        return
            new du(DEFAULT_INSTANCE, info,
            objects);
      }
      case 3: {
        return new ProfileSharingList();
      }
      case 4: {
        return new ProfileSharingListBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<ProfileSharingList> parser
            = PARSER;
        // The first check avoids locking once PARSER is set, and the second, under the lock, stops
        // two threads from each creating a bm.
        if (parser == null) {
          synchronized (ProfileSharingList.class) {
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
  /**
   * volatile makes a parser written under the lock visible, fully built, to readers that skip the
   * lock.
   */
  private static volatile dp<ProfileSharingList> PARSER;
}
