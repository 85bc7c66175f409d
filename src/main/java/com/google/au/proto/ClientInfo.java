/*
 * ClientInfo holds an int mode, a label, several other strings and an int, and answers the seven
 * integer codes through a. Case 2 places Mode.getVerifier() in its array after the first two
 * entries, linking it to ModeVerifier, which accepts only 1 to 4. The default instance is built
 * and registered in bk.ag_2 when the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientInfo extends bk<ClientInfo, ClientInfoBuilder> implements dh {
  private ClientInfo() {
    // mode_ starts at 1, the value of Mode.MODE_ONE, so a new instance already holds a number
    // ModeVerifier accepts; the Java default 0 would be rejected.
    mode_ = 1;
    label_ = "";
  }
  public int bitField0_;
  public int mode_;
  public String label_;
  /** Presence bits 2, 4, 8, 16, 32 and 16384 in bitField0_. */
  public String clientName = "";
  public String appVersion = "";
  public String systemInfo = "";
  public String sdkVersion = "";
  public String deviceInfo = "";
  public int gmsVersion;
  @Override
  protected final Object a(int method, Object arg) {
    // Code 3 becomes case 2 and returns the du; code 0 throws before the switch.
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        return new du(DEFAULT_INSTANCE, "",
            new Object[] { "", "", Mode.getVerifier(), "", });
      }
      case 3: {
        return new ClientInfo();
      }
      case 4: {
        return new ClientInfoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<ClientInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ClientInfo.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<ClientInfo>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  public static final ClientInfo DEFAULT_INSTANCE;
  static {
    ClientInfo defaultInstance = new ClientInfo();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ClientInfo.class, defaultInstance);
  }
  private static volatile dp<ClientInfo> PARSER;
}
