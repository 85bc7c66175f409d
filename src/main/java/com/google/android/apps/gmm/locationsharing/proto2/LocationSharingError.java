/*
 * Describes an error with int code and detail fields and a message string. Its a method puts
 * LocationSharingErrorCode.getVerifier() into the table it passes to du. The remaining cases
 * return defaultInstance, new instances, LocationSharingErrorBuilder objects or the shared parser.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationSharingError extends bk<LocationSharingError, LocationSharingErrorBuilder>
    implements dh {

  public int code;

  public int detail;

  public String message;
  public static final LocationSharingError defaultInstance = new LocationSharingError();
  private static volatile dp<LocationSharingError> parser;

  private LocationSharingError() {
    // message starts as an empty string rather than null, so defaultInstance and new instances
    // never hold a null message.
    this.message = "";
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
          // The fourth entry is ErrorCodeVerifier.INSTANCE, which accepts 0 to 4. For example, 2
          // maps to ERROR_TIMEOUT and is accepted, while 7 maps to 0 and is rejected.
          Object[] info = {"", "", "", LocationSharingErrorCode.getVerifier()};
          LocationSharingError defaultMessage = defaultInstance;
          obj1 = new du(defaultMessage, "", info);
          break;

        case 3:
          obj1 = new LocationSharingError();
          break;

        case 4:
          obj1 = new LocationSharingErrorBuilder();
          break;

        case 5:
          obj1 = defaultInstance;
          break;

        case 6:
          obj1 = parser;
          if (obj1 == null) {
            synchronized (LocationSharingError.class) {
              obj1 = parser;
              if (obj1 == null) {
                obj1 = new bm(defaultInstance);
                parser = (dp<LocationSharingError>) obj1;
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
    bk.ag_2.put(LocationSharingError.class, defaultInstance);
  }
}
