/*
 * Message type holding a repeated list of RoadRequest attributes, as built by
 * AttributeEditState.toProto. Its a method dispatches on a method number, and the single default
 * instance is created and registered in a static block.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.RoadRequest;

public final class AttributeList
    extends bk<AttributeList, AttributeListBuilder>
    implements dh {
  public static final AttributeList defaultInstance;
  private static volatile dp<AttributeList> parser;
  public ce<RoadRequest> attributes = (ce<RoadRequest>) (ce) dt.b;

  private AttributeList() {

  }

  static {
    AttributeList instance = new AttributeList();
    defaultInstance = instance;
    bk.ag_2.put(AttributeList.class, instance);
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Method numbers run from 1 to 7. Zero fails with NullPointerException and anything above 7
    // with UnsupportedOperationException.
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "", new Object[] { "", RoadRequest.class });
      case 3:
        return new AttributeList();
      case 4:
        return new AttributeListBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The parser is created lazily, once. The volatile field and the second check inside the
        // lock make concurrent callers share one instance.
        dp<AttributeList> result = parser;
        if (result == null) {
          synchronized (AttributeList.class) {
            result = parser;
            if (result == null) {
              parser = result = new bm<AttributeList>
                  (defaultInstance);
            }
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
