/*
 * Data class with an int sequence, an int visibility, a nested SharingProfile and a long timestamp
 * as public fields. A default instance is stored in bk.ag_2 when the class loads; the override of
 * a maps integer codes to a flag byte, null, a du description whose objects end with the
 * ProfileVisibility verifier, new instances or builders, the default, or a shared parser.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SharingUpdate extends bk<
    SharingUpdate,
    SharingUpdateBuilder> implements dh {
  /**
   * Private, so only the static block and dispatch case 3 create instances.
   */
  private SharingUpdate() {}
  public static final SharingUpdate DEFAULT_INSTANCE;
  static {
    SharingUpdate defaultInstance = new SharingUpdate();
    bk.ag_2.put(SharingUpdate.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public int sequence;
  /**
   * A plain int, starting at 0, rather than a ProfileVisibility value.
   */
  public int visibility;
  /**
   * Null until set, since it has no initializer.
   */
  public SharingProfile profile;
  public long timestampMillis;

  // Dispatches the generated-message operations by their one-based index.
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Code 0 is rejected by throw null, which Java turns into a NullPointerException.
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
        // Four entries, then ProfileVisibilityVerifier.INSTANCE, which passes 0 to 4 and fails 5
        // because ProfileVisibility.forNumber(5) returns null.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
            ProfileVisibility.internalGetVerifier(),
        };
        String info = "";
        return
            new du(DEFAULT_INSTANCE, info,
            objects);
      }
      case 3: {
        return new SharingUpdate();
      }
      case 4: {
        return new SharingUpdateBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<SharingUpdate> parser
            = PARSER;
        // The lock is taken only while PARSER is unset, and the inner check keeps a second waiting
        // thread from replacing the first thread's bm.
        if (parser == null) {
          synchronized (SharingUpdate.class) {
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
   * volatile lets threads that read PARSER without the lock see the stored parser fully built.
   */
  private static volatile dp<SharingUpdate> PARSER;
}
