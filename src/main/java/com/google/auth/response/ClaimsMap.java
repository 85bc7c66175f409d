/*
 * Message whose single field is a string-to-string metadata map, which starts as cz.a. In a, case
 * 2 passes StringMapMetadata.METADATA to du along with the default instance. The other cases
 * follow the numbering used by the sibling messages: a fresh instance, a builder, the default
 * instance and a lazily made parser.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClaimsMap extends bk<ClaimsMap, ClaimsMapBuilder> implements dh {
  public static final ClaimsMap defaultInstance;
  private static volatile dp<ClaimsMap> PARSER;
  public cz<String, String> metadata;

  private ClaimsMap() {
    this.metadata = cz.a;
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object object = null;
    int index = method - 1;
    if (method == 0) {
      // method numbers start at 1
      throw null;
    }
    switch (index) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        object = new du(defaultInstance, "", new Object[]{"", StringMapMetadata.METADATA});
        break;
      case 3:
        object = new ClaimsMap();
        break;
      case 4:
        object = new ClaimsMapBuilder();
        break;
      case 5:
        object = defaultInstance;
        break;
      case 6:
        dp<ClaimsMap> parser = PARSER;
        if (parser == null) {
          synchronized (ClaimsMap.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(defaultInstance);
              PARSER = parser;
            }
          }
        }
        object = parser;
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return object;
  }

  static {
    // The static block runs once, when the class is initialized. ClaimsMapBuilder's constructor
    // reads ClaimsMap.defaultInstance, which triggers that initialization, so defaultInstance and
    // its bk.ag_2 entry exist before the builder gets it.
    defaultInstance = new ClaimsMap();
    bk.ag_2.put(ClaimsMap.class, defaultInstance);
  }
}
