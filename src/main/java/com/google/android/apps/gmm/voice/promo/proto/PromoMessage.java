/*
 * Message type with four public numeric fields, whose single default instance is created and
 * registered in bk.ag_2 at class load. a() dispatches on a method code: 0 throws
 * NullPointerException, and 1 through 7 return a byte, null, a du descriptor, a new message, a new
 * builder, the default instance or the shared parser; other codes throw
 * UnsupportedOperationException.
 */
package com.google.android.apps.gmm.voice.promo.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PromoMessage extends bk<PromoMessage, PromoMessageBuilder>
    implements dh {

  public static final PromoMessage DEFAULT_INSTANCE;
  private static volatile dp<PromoMessage> parser;

  public int startDelay;
  public int promptType;
  public int maxShows;
  public long lastShownMillis;

  static {
    PromoMessage promoMessage = new PromoMessage();
    DEFAULT_INSTANCE = promoMessage;
    bk.ag_2.put(PromoMessage.class, promoMessage);
  }

  private PromoMessage() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[4];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new PromoMessage();
      case 4:
        return new PromoMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<PromoMessage> dp;
        // Double-checked locking: the volatile field lets the unlocked read see a parser published
        // by another thread, and the lock ensures only one bm is created.
        if ((dp = parser) == null) {
          synchronized (PromoMessage.class) {
            if ((dp = parser) == null) {
              bm newParser = new bm<>(DEFAULT_INSTANCE);
              parser = newParser;
              dp = newParser;
            }
          }
        }
        return dp;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
