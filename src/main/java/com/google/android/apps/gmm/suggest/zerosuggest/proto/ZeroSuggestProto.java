package com.google.android.apps.gmm.suggest.zerosuggest.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ZeroSuggestProto extends bk<ZeroSuggestProto, ZeroSuggestProtoBuilder>
    implements dh {

  public static final ZeroSuggestProto defaultInstance = new ZeroSuggestProto();
  private static volatile dp<ZeroSuggestProto> parser;

  private ZeroSuggestProto() { }

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    dp<ZeroSuggestProto> parser;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[0];
        return new du(defaultInstance, "\u0001\0", objects);
      case 3:
        return new ZeroSuggestProto();
      case 4:
        return new ZeroSuggestProtoBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Lazily creates the shared parser.
        parser = ZeroSuggestProto.parser;
        if (parser == null) {
          synchronized (ZeroSuggestProto.class) {
            parser = ZeroSuggestProto.parser;
            if (parser == null) {
              parser = new bm<>(defaultInstance);
              ZeroSuggestProto.parser = parser;
            }
          }
        }
        return parser;
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }

  static {
    bk.ag_2.put(ZeroSuggestProto.class, defaultInstance);
  }
}
