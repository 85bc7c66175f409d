/*
 * Wraps a repeated list of TransitAgencyConfig entries and serves numbered requests through a(int,
 * Object). Method 3 lists TransitAgencyConfig.class in its objects array, so the element type
 * reaches du. The other methods return a new instance, a builder, the default or a shared PARSER
 * value.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TransitConfigList extends
    bk<TransitConfigList, TransitConfigListBuilder> implements
    dh {
  private TransitConfigList() {
  }
  /**
   * Starts as the shared dt.b value; the cast through raw ce is unchecked and only changes the
   * static type.
   */
  public ce<TransitAgencyConfig> configs
      = (ce<TransitAgencyConfig>) (ce) dt.b;

  // Protobuf runtime hook; the index selects the requested operation.
  @Override
  protected final Object a(int method, Object arg) {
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
          Object[] objects = new Object[] {
            "",
            TransitAgencyConfig.class,
          };
          String info =
              "";
          return new du(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TransitConfigList();
      }
      case 4: {
        return new TransitConfigListBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<TransitConfigList> parser = PARSER;
        if (parser == null) {
          // Locks on the class only while PARSER is null, so the one bm is built once even under
          // concurrent first calls.
          synchronized (TransitConfigList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<TransitConfigList>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final TransitConfigList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransitConfigList();
  }

  private static volatile dp<TransitConfigList> PARSER;

  static {
    bk.ag_2.put(TransitConfigList.class, DEFAULT_INSTANCE);
  }

}
