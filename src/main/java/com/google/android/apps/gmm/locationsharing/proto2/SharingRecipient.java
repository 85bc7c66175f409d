/*
 * Describes a recipient with an int priority plus display name, email, invite code and avatar URL
 * strings, all four starting empty. The a method returns defaultInstance, new instances,
 * SharingRecipientBuilder objects, a du table of five entries or the parser. It throws for
 * methodToInvoke 0 and for values past 7.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SharingRecipient extends bk<SharingRecipient, SharingRecipientBuilder>
    implements dh {

  public int priority;

  public String displayName;
  public String email;
  public String inviteCode;

  public String avatarUrl;
  public static final SharingRecipient defaultInstance = new SharingRecipient();
  private static volatile dp<SharingRecipient> parser;

  private SharingRecipient() {
    this.displayName = "";
    this.email = "";
    this.inviteCode = "";
    // Empty strings keep every string field non-null on defaultInstance and on each instance that
    // case 3 creates.
    this.avatarUrl = "";
  }

  @Override
  protected final Object a(int methodToInvoke, Object obj) {
    Object obj1 = null;
    int i = methodToInvoke - 1;
    if (methodToInvoke != 0) {
      switch (i) {

        case 0:
          obj1 = Byte.valueOf((byte) 1);
          break;

        case 1:
          break;

        case 2:
          // Five string entries, the same count as the five instance fields, and no class object
          // appears.
          Object[] info = {"", "", "", "", ""};
          SharingRecipient defaultMessage = defaultInstance;
          obj1 = new du(defaultMessage, "", info);
          break;

        case 3:
          obj1 = new SharingRecipient();
          break;

        case 4:
          obj1 = new SharingRecipientBuilder();
          break;

        case 5:
          obj1 = defaultInstance;
          break;

        case 6:
          obj1 = parser;
          if (obj1 == null) {
            synchronized (SharingRecipient.class) {
              obj1 = parser;
              if (obj1 == null) {
                obj1 = new bm(defaultInstance);
                parser = (dp<SharingRecipient>) obj1;

              }
            }
          }
          break;

        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }

    return obj1;
  }

  static {
    bk.ag_2.put(SharingRecipient.class, defaultInstance);
  }
}
